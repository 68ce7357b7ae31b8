/*
 * Turns invitation events into a show or hide signal. Both callbacks ignore their payload and
 * re-read the pending ids from InvitationManager instead.
 */
package com.zenrebex.common.multiplayer

import com.zenrebex.common.invitations.GameInvitation
import com.zenrebex.common.invitations.InvitationListener
import com.zenrebex.common.invitations.InvitationShowListener

import org.commons.logger.Ln
import org.commons.logger.LoggerUtils

class InvitationToShowListener(private val invitationManager: InvitationManager,
                               private val listener: InvitationShowListener) : InvitationListener {

  override fun onInvitationReceived(invitation: GameInvitation) {
    updateInvitations()
  }

  override fun onInvitationsUpdated(invitationIds: Set<String>) {
    updateInvitations()
  }

  /**
   * The decision follows the manager's current id set, not the callback argument. An empty set
   * hides the indicator, and one or more ids shows it.
   */
  private fun updateInvitations() {
    if (invitationManager.invitationIds.isEmpty()) {
      Ln.v("there are no pending invitations")
      listener.hideInvitation()
    } else {
      Ln.v("there is a pending invitation")
      listener.showInvitation()
    }
  }

  override fun toString(): String {
    return LoggerUtils.getSimpleName(this)
  }
}
