package com.zenrebex.battleship.player;

import com.zenrebex.battleship.Cell;
import com.zenrebex.battleship.PokeResult;
import com.zenrebex.battleship.Rules;
import com.zenrebex.battleship.Vector;
import com.zenrebex.battleship.board.Board;
import com.zenrebex.common.ChatListener;
import com.zenrebex.template1.BaseOpponent;

import java.util.Random;

/**
 * The local player's side of a match: its own board, its picture of the enemy board, whose turn
 * it is and the statistics for the score. All state stays readable, so a screen attached later
 * (e.g. after the Android side already shot) can draw it.
 */
public class PlayerOpponent implements Opponent {
    private static final PlayerListener NO_LISTENER = new PlayerListener() {};

    private final String name;
    private final Rules rules = new Rules();
    private final Board board = new Board();
    private final Board enemyBoard = new Board();
    private Opponent opponent;
    private ChatListener chatListener;
    private PlayerListener listener = NO_LISTENER;
    private boolean finished;
    private boolean playerTurn;
    /** The aim of the shot awaiting its result, else null. */
    private Vector pendingAim;
    private int shotsFired;
    private int combo;
    private int longestCombo;
    private long gameStartTime;

    private final Bidding bidding = new Bidding(new Random()) {
        @Override
        protected void sendBid(int bid) {
            opponent.onEnemyBid(bid);
        }

        @Override
        protected void onDecided(boolean shootFirst) {
            playerTurn = shootFirst;
            gameStartTime = System.currentTimeMillis();
            listener.onGameStarted();
            if (playerTurn) listener.onPlayersTurn();
            else listener.onOpponentsTurn();
        }
    };

    public PlayerOpponent(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setOpponent(BaseOpponent opponent) {
        this.opponent = (Opponent) opponent;
    }

    /** The player's own fleet. */
    public Board getBoard() {
        return board;
    }

    /** What is known of the enemy board (sunk ships, hits, misses and known empty cells). */
    public Board getEnemyBoard() {
        return enemyBoard;
    }

    public ChatListener getChatListener() {
        return chatListener;
    }

    public void setChatListener(ChatListener chatListener) {
        this.chatListener = chatListener;
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    /** The fleet is placed on getBoard(): sends this side's bid (once). */
    public void markReady() {
        if (!bidding.isReady()) bidding.bid();
    }

    public boolean isPlayerTurn() {
        return playerTurn && !finished;
    }

    /** Ignored unless it is the player's turn, no shot awaits its result and the cell is unknown. */
    public void shoot(int x, int y) {
        Vector aim = new Vector(x, y);
        if (!isPlayerTurn() || pendingAim != null || enemyBoard.getCell(aim) != Cell.EMPTY) return;
        pendingAim = aim;
        shotsFired++;
        opponent.onShotAt(aim);
    }

    /** The turn timer expired: the turn goes to the opponent. */
    public void passTurn() {
        if (!isPlayerTurn()) return;
        playerTurn = false;
        combo = 0;
        listener.onOpponentsTurn();
        opponent.go();
    }

    public void resign() {
        if (finished) return;
        finished = true;
        opponent.onEnemyResigned();
    }

    public void sendChatMessage(String text) {
        opponent.onNewMessage(text);
    }

    public int getShotsFired() {
        return shotsFired;
    }

    /** The longest run of hits and kills without a miss. */
    public int getLongestCombo() {
        return longestCombo;
    }

    /** System.currentTimeMillis() when the game started (the bids were decided), 0 before. */
    public long getGameStartTime() {
        return gameStartTime;
    }

    @Override
    public void onEnemyBid(int bid) {
        bidding.onEnemyBid(bid);
    }

    @Override
    public void onShotAt(Vector aim) {
        PokeResult result = rules.shoot(board, aim);
        listener.onShotAt(result);
        if (rules.isDefeated(board)) {
            finished = true;
            listener.onLost();
        } else if (result.isMiss()) {
            playerTurn = true;
            listener.onPlayersTurn();
        }
        opponent.onShotResult(result);
    }

    @Override
    public void onShotResult(PokeResult result) {
        pendingAim = null;
        rules.markResult(enemyBoard, result);
        if (result.isMiss()) {
            combo = 0;
            playerTurn = false;
        } else {
            longestCombo = Math.max(longestCombo, ++combo);
        }
        listener.onShotResult(result);
        if (rules.isDefeated(enemyBoard)) {
            finished = true;
            listener.onWin();
        } else if (result.isMiss()) {
            listener.onOpponentsTurn();
        }
    }

    @Override
    public void go() {
        if (finished) return;
        playerTurn = true;
        listener.onPlayersTurn();
    }

    @Override
    public void onEnemyResigned() {
        if (finished) return;
        finished = true;
        listener.onWin();
    }

    @Override
    public void onNewMessage(String text) {
        chatListener.showChatCrouton(text);
    }
}
