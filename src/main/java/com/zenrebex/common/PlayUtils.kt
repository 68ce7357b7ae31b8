package com.zenrebex.common

object PlayUtils {

  /**
   * The store page of the app with this package name.
   */
  @JvmStatic
  fun getPlayUrl(packageName: String): String = "https://play.google.com/store/apps/details?id=$packageName"
}
