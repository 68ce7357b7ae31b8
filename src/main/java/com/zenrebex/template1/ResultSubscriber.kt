package com.zenrebex.template1

import android.content.Intent

/**
 * Receives every activity result the GameActivity gets.
 */
interface ResultSubscriber {
  fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
}
