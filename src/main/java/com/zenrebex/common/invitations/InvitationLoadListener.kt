/*
 * Callback that receives the invitations produced by MultiplayerApiClient.loadInvitations.
 */
package com.zenrebex.common.invitations

interface InvitationLoadListener {
  fun onLoaded(invitations: Collection<GameInvitation>)
}
