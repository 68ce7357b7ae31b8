package com.zenrebex.common.ui

/**
 * A screen that handles the back key itself; other screens leave it to the activity.
 */
interface BackPressListener {
  fun onBackPressed()
}
