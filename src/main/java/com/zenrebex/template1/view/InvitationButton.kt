package com.zenrebex.template1.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zenrebex.common.invitations.InvitationShowListener
import com.zenrebex.template1.R

/**
 * A button that can show a mark (a drawable at its end) while an invitation is pending.
 */
class InvitationButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs), InvitationShowListener {

  override fun showInvitation() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.core_invitation_mark, 0)
  }

  override fun hideInvitation() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
  }
}
