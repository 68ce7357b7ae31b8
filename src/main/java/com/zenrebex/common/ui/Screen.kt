package com.zenrebex.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One screen of the single-activity UI. ScreenManager attaches it to the container and keeps its
 * view until the next screen replaces it.
 */
abstract class Screen {

  /**
   * The view returned by the last onAttach; read it only while the screen is attached.
   */
  lateinit var view: View
    private set

  abstract fun onAttach(inflater: LayoutInflater, container: ViewGroup): View

  open fun onDetach() {}

  internal fun attach(inflater: LayoutInflater, container: ViewGroup): View {
    view = onAttach(inflater, container)
    return view
  }
}
