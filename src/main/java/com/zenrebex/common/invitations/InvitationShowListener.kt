/*
 * Receives show and hide signals for a pending-invitation indicator.
 */
package com.zenrebex.common.invitations

interface InvitationShowListener {
  fun hideInvitation()

  fun showInvitation()
}
