package com.zenrebex.template1.screen

/**
 * A screen view that can stop taking input while a dialog covers it.
 */
interface Disableable {
  fun disable()

  fun enable()
}
