/*
 * Factory contract for the game's screens, each returned as a GameScreen.
 */
package com.zenrebex.template1

import com.zenrebex.template1.screen.GameScreen

interface ScreenCreator {

  fun newMainScreen(): GameScreen
  fun newSelectGameScreen(): GameScreen
  fun newSettingsScreen(): GameScreen
  fun newHelpScreen(): GameScreen

  fun newBluetoothScreen(): GameScreen
  fun newDeviceListScreen(): GameScreen
  fun newInternetGameScreen(): GameScreen

  /**
   * These three build screens for a single match, so each takes the game and the Session holding
   * both opponents.
   */
  fun newGameScreen(game: Game, session: Session): GameScreen
  fun newGameplayScreen(game: Game, session: Session): GameScreen
  fun newLostScreen(game: Game, session: Session): GameScreen
}
