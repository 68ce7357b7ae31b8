/*
 * Checks that RtmApiClient treats a failed Play Games task as no result. Each client it calls
 * returns already failed tasks, all four entry points are called, and once the main looper has
 * run, no activity has been started for a result and the invitation listener has not been called.
 */
package com.zenrebex.common.googleapi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zenrebex.common.invitations.GameInvitation
import com.zenrebex.common.invitations.InvitationLoadListener
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RtmApiClientTest {

    /** Play Games' tasks can fail (a network error): no screen starts, no listener hears, nothing crashes. */
    @Test
    fun failedTasksAreNotReadAsResults() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failure = RuntimeException("network")
        val client = RtmApiClient(activity)
        // The multiplayer client is assigned directly: an anonymous subclass whose intent tasks
        // have already failed with the same exception.
        client.mRealTimeMultiplayerClient = object : RealTimeMultiplayerClient(activity) {
            override fun getSelectOpponentsIntent(min: Int, max: Int, automatch: Boolean): Task<Intent> = Tasks.forException(failure)
            override fun getWaitingRoomIntent(room: Room, min: Int): Task<Intent> = Tasks.forException(failure)
        }
        // The invitations client is set through reflection on its declared field. getDeclaredField
        // throws NoSuchFieldException if the field name no longer matches.
        RtmApiClient::class.java.getDeclaredField("mInvitationsClient").apply { isAccessible = true }
            .set(client, object : InvitationsClient(activity) {
                override fun loadInvitations(): Task<Collection<GameInvitation>> = Tasks.forException(failure)
                override fun getInvitationInboxIntent(): Task<Intent> = Tasks.forException(failure)
            })
        var loaded = false

        client.selectOpponents(1, 1, 1)
        client.showWaitingRoom(2, Room("room1"), 2)
        client.showInvitationInbox(3)
        client.loadInvitations(object : InvitationLoadListener {
            override fun onLoaded(invitations: Collection<GameInvitation>) {
                loaded = true
            }
        })
        // Runs whatever the client queued on the main thread. Without this, the assertions could
        // pass only because nothing had run yet.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(loaded)
    }
}
