package com.zenrebex.common

import android.content.Intent
import android.net.Uri

object Sharing {
  private const val EMAIL = "feedback@mail.example"

  fun createShareIntent(packageName: String, greeting: String): Intent {
    return Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      // The Play URL is appended with no separator, so the greeting needs its own trailing space.
      putExtra(Intent.EXTRA_TEXT, greeting + PlayUtils.getPlayUrl(packageName))
    }
  }

  /**
   * @return an intent that can be used to start an app's installed email client
   */
  fun getEmailIntent(chooserTitle: String, subject: String, version: String): Intent {
    // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
    val sel = Intent(Intent.ACTION_SENDTO)
    sel.data = Uri.parse("mailto:$EMAIL")
    // Subject "Bug" with version "X" becomes "Bug (X)".
    sel.putExtra(Intent.EXTRA_SUBJECT, "$subject ($version)")
    return Intent.createChooser(sel, chooserTitle)
  }
}
