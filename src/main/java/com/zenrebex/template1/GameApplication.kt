package com.zenrebex.template1

import android.app.Application
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.template1.di.ActivityComponent
import com.zenrebex.template1.di.ApplicationComponent

/**
 * The application of a game: it owns the application graph and builds one activity graph per
 * GameActivity.
 */
abstract class GameApplication : Application() {

  abstract val applicationComponent: ApplicationComponent

  abstract fun buildActivityComponent(activity: AppCompatActivity, container: ViewGroup): ActivityComponent

  override fun onCreate() {
    super.onCreate()
    instance = this
  }

  companion object {
    private lateinit var instance: GameApplication

    /**
     * The running application; valid once its onCreate has started.
     */
    @JvmStatic
    fun get(): GameApplication = instance
  }
}
