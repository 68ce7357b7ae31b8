/*
 * Keeps the player's pending invitations in a map keyed by id, in arrival order, and passes
 * changes on to the registered InvitationListeners. Invitations arrive two ways. The callback
 * registered with the api client in init adds or removes one at a time. loadListener replaces the
 * whole map each time loadInvitations answers, which every registerInvitationListener call asks
 * for.
 */
package com.zenrebex.common.multiplayer

import com.zenrebex.common.googleapi.InvitationCallback
import com.zenrebex.common.invitations.GameInvitation
import com.zenrebex.common.invitations.InvitationListener
import com.zenrebex.common.invitations.InvitationLoadListener

/**
 * The player's pending invitations, kept up to date from the api client, for the screens that
 * show the invitation mark.
 */
class InvitationManager(private val apiClient: MultiplayerApiClient) {

  private val pending = LinkedHashMap<String, GameInvitation>()
  private val listeners = LinkedHashSet<InvitationListener>()

  /**
   * A copy, so later changes to the map don't show through a set already handed out.
   */
  val invitationIds: Set<String>
    get() = pending.keys.toSet()

  private val callback = object : InvitationCallback {
    override fun onInvitationReceived(invitation: GameInvitation) {
      pending[invitation.id] = invitation
      // Only the new invitation is passed on here, with no onInvitationsUpdated. toList() copies
      // the listeners so that one may unregister during the loop.
      listeners.toList().forEach { it.onInvitationReceived(invitation) }
    }

    override fun onInvitationRemoved(invitationId: String) {
      // Ids not held are ignored, so listeners hear nothing for them.
      if (pending.remove(invitationId) != null) notifyUpdated()
    }
  }

  private val loadListener = object : InvitationLoadListener {
    override fun onLoaded(invitations: Collection<GameInvitation>) {
      // The load replaces rather than merges, so invitations missing from the result are dropped.
      pending.clear()
      invitations.forEach { pending[it.id] = it }
      notifyUpdated()
    }
  }

  init {
    apiClient.registerInvitationListener(callback)
  }

  /** Also reloads the invitations, so the new listener hears the current ones. */
  fun registerInvitationListener(listener: InvitationListener) {
    listeners.add(listener)
    apiClient.loadInvitations(loadListener)
  }

  fun unregisterInvitationListener(listener: InvitationListener) {
    listeners.remove(listener)
  }

  private fun notifyUpdated() {
    val ids = invitationIds
    listeners.toList().forEach { it.onInvitationsUpdated(ids) }
  }
}
