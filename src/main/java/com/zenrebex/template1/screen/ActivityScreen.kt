/*
 * Base Screen that keeps the hosting activity and gives subclasses shortcuts to its layout
 * inflater, string resources and support fragment manager.
 */
package com.zenrebex.template1.screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zenrebex.common.ui.Screen

abstract class ActivityScreen protected constructor(protected val activity: AppCompatActivity) : Screen() {
    protected val fragmentManager: FragmentManager = activity.supportFragmentManager

    protected fun inflate(inflater: LayoutInflater, layoutId: Int): View {
        // A null parent means the root's XML layout params are dropped and the view is not
        // attached anywhere.
        return inflater.inflate(layoutId, null)
    }

    protected fun inflate(resId: Int, container: ViewGroup): View {
        return inflate(layoutInflater(), resId, container)
    }

    protected fun inflate(
        inflater: LayoutInflater,
        resId: Int,
        container: ViewGroup
    ): View {
        // attachToRoot is false, so the container only supplies layout params and callers must add
        // the view themselves.
        return inflater.inflate(resId, container, false)
    }

    protected fun getString(resId: Int): String {
        return activity.getString(resId)
    }

    protected fun getString(resId: Int, vararg formatArgs: Any): String {
        return activity.getString(resId, *formatArgs)
    }

    protected fun layoutInflater(): LayoutInflater {
        return activity.layoutInflater
    }
}
