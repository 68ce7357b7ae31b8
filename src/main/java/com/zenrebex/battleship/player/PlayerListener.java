package com.zenrebex.battleship.player;

import com.zenrebex.battleship.PokeResult;

/** Everything that happens to the local player; every method does nothing unless overridden. */
public interface PlayerListener {
    default void onGameStarted() {}

    default void onPlayersTurn() {}

    default void onOpponentsTurn() {}

    /** The player's own shot, already marked on the enemy board. */
    default void onShotResult(PokeResult result) {}

    /** The opponent's shot, already on the player's board. */
    default void onShotAt(PokeResult result) {}

    default void onWin() {}

    default void onLost() {}
}
