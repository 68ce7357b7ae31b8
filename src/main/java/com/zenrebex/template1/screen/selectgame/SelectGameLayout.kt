/*
 * Lays out the game-selection screen, binds its inflated children and sends three button clicks to
 * a replaceable SelectGameActions callback. Until setScreenActions is called, clicks go to a
 * do-nothing object, so no null checks are needed. The binding exists only after onFinishInflate,
 * so playerName, the invitation methods and hideBluetooth must not run before then.
 */
package com.zenrebex.template1.screen.selectgame

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrebex.common.invitations.InvitationShowListener
import com.zenrebex.template1.databinding.SelectGameContentBinding
import com.zenrebex.template1.view.PaintedRelativeLayout

open class SelectGameLayout(context: Context, attrs: AttributeSet) : PaintedRelativeLayout(context, attrs), InvitationShowListener {

    private lateinit var binding: SelectGameContentBinding
    private var screenActions: SelectGameActions = object: SelectGameActions {}

    var playerName: String
        get() = binding.playerName.text.toString()
        set(value) {
            binding.playerName.setText(value)
        }

    fun setScreenActions(screenActions: SelectGameActions) {
        this.screenActions = screenActions
    }

    /**
     * Every method has an empty default, so an implementer overrides only the choices it handles.
     */
    interface SelectGameActions {
        fun vsAndroid() {}
        fun viaBlueTooth() {}
        fun viaInternet() {}
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SelectGameContentBinding.bind(this)

        binding.vsAndroid.setOnClickListener { screenActions.vsAndroid() }
        binding.viaBluetooth.setOnClickListener { screenActions.viaBlueTooth() }
        binding.viaInternet.setOnClickListener { screenActions.viaInternet() }
    }

    override fun hideInvitation() {
        binding.viaInternet.hideInvitation()
    }

    override fun showInvitation() {
        binding.viaInternet.showInvitation()
    }

    fun hideBluetooth() {
        // GONE takes the button out of the layout entirely, unlike INVISIBLE, which would keep its
        // space.
        binding.viaBluetooth.visibility = View.GONE
    }
}
