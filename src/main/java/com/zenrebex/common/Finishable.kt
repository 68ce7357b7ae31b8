/*
 * Contract for objects with a finish operation that returns a Boolean result.
 */
package com.zenrebex.common

interface Finishable {
  fun finish(): Boolean
}
