package com.zenrebex.template1

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenrebex.common.ui.BackPressListener
import com.zenrebex.template1.databinding.GameLayoutBinding
import com.zenrebex.template1.di.ActivityComponent

/**
 * The single activity of a game: screens are swapped in its container by the GameScreenManager.
 * It starts on the main screen.
 */
abstract class GameActivity : AppCompatActivity() {

  private lateinit var activityComponent: ActivityComponent
  private val subscribers = mutableListOf<ResultSubscriber>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = GameLayoutBinding.inflate(layoutInflater)
    setContentView(binding.root)

    activityComponent = GameApplication.get().buildActivityComponent(this, binding.container)
    activityComponent.adProvider.showBanner(binding.banner.banner)
    activityComponent.gameScreenManager.setScreen(activityComponent.screenCreator.newMainScreen())
  }

  /**
   * The graph of this activity, built in onCreate.
   */
  fun getActivityComponent(): ActivityComponent = activityComponent

  /**
   * The subscriber gets every activity result from now on.
   */
  fun subscribeForResults(subscriber: ResultSubscriber) {
    subscribers.add(subscriber)
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    subscribers.forEach { it.onResult(requestCode, resultCode, data) }
    activityComponent.gameScreenManager.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * The current screen is detached as when another replaces it, so a game in play ends and an
   * online opponent is told.
   */
  override fun onDestroy() {
    activityComponent.gameScreenManager.currentScreen?.onDetach()
    super.onDestroy()
  }

  /**
   * A screen that is a BackPressListener handles Back itself; on any other screen Back leaves.
   */
  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    val screen = activityComponent.gameScreenManager.currentScreen
    if (screen is BackPressListener) {
      screen.onBackPressed()
    } else {
      super.onBackPressed()
    }
  }
}
