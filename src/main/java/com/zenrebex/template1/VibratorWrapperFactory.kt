/*
 * Creates VibratorWrapper instances on demand for code that needs vibration.
 */
package com.zenrebex.template1

import com.zenrebex.common.VibratorWrapper

interface VibratorWrapperFactory {
  fun create(): VibratorWrapper
}
