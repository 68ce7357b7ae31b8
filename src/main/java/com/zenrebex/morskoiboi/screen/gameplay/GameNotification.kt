/*
 * Posts a turn notification only while the activity is below RESUMED, and cancel() removes it.
 * Each post sets up the channel on API 26 and later, plus a PendingIntent that reopens the same
 * activity class. The fixed ID makes a new post replace the previous one instead of adding
 * another.
 */
package com.zenrebex.morskoiboi.screen.gameplay

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import com.zenrebex.morskoiboi.R

/**
 * Tells the player it is their turn while the activity is not in front; a tap brings it back.
 */
class GameNotification(private val activity: AppCompatActivity) {

    private val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showYourTurn() {
        // While the activity is resumed the player can see the board, so nothing is posted.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist from API 26. Creating the same channel id again on each post is
            // accepted by the platform.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, activity.getString(R.string.gameplay_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // SINGLE_TOP with REORDER_TO_FRONT brings the existing activity forward rather than
        // starting a new copy.
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // FLAG_IMMUTABLE exists only from API 23. UPDATE_CURRENT makes an existing pending intent
        // with request code 0 take this intent's data.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        val notification = NotificationCompat.Builder(activity, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(activity.getString(R.string.gameplay_your_turn))
            .setContentText(activity.getString(R.string.gameplay_notification_text))
            .setContentIntent(PendingIntent.getActivity(activity, 0, intent, flags))
            .setAutoCancel(true)
            .build()
        manager.notify(ID, notification)
    }

    fun cancel() {
        manager.cancel(ID)
    }

    private companion object {
        const val CHANNEL = "turn"
        const val ID = 1
    }
}
