/*
 * Extends the select-game layout with a rank badge, a help button and a tutorial overlay. The
 * overlay is measured and laid out over the same bounds as the layout and is pointed at the badge.
 * Clicks go to the BattleshipSelectGameActions set through setScreenActions. The overlay view must
 * be passed to setTutView before the first measure, because onMeasure and onLayout use it without
 * a check.
 */
package com.zenrebex.morskoiboi.screen.selectgame

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.zenrebex.morskoiboi.R
import com.zenrebex.morskoiboi.Rank
import com.zenrebex.template1.screen.selectgame.SelectGameLayout

class BattleshipSelectGameLayout(context: Context, attrs: AttributeSet) : SelectGameLayout(context, attrs) {

    private lateinit var tutView: View
    private lateinit var rankText: TextView
    private lateinit var screenActions: BattleshipSelectGameActions
    private lateinit var playerRank: ImageView
    private val gotItAction: View.OnClickListener = View.OnClickListener { screenActions.dismissTutorial() }
    /**
     * Reused on each layout to receive the badge's on-screen coordinates.
     */
    private val location = IntArray(2)

    internal fun setScreenActions(screenActions: BattleshipSelectGameActions) {
        super.setScreenActions(screenActions)
        this.screenActions = screenActions
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val stub = findViewById<ViewStub>(R.id.stub)
        stub.inflate()

        rankText = findViewById(R.id.score_text)

        findViewById<View>(R.id.help).setOnClickListener { screenActions.showHelp() }

        playerRank = findViewById(R.id.player_score)
        playerRank.setOnClickListener { screenActions.showRanks() }
    }

    fun setRank(rank: Rank) {
        rankText.setText(rank.nameRes)
        playerRank.setImageResource(rank.bitmapRes)
        // Ranks ordered below ENSIGN get the enlisted background, and ENSIGN and above get the
        // officer one.
        if (rank < Rank.ENSIGN) {
            playerRank.setBackgroundResource(R.drawable.enlisted_rank_background)
        } else {
            playerRank.setBackgroundResource(R.drawable.officer_rank_background)
        }
    }

    fun setTutView(view: View): View {
        tutView = view
        return view
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        tutView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        tutView.layout(l, t, r, b)

        // Position the tutorial overlay relative to the on-screen rank badge
        playerRank.getLocationOnScreen(location)

        val tapView = tutView.findViewById<View>(R.id.tap)
        // The tap marker sits at the badge's horizontal centre and top edge, so a badge at x 100
        // with width 60 puts it at x 130.
        tapView.x = (location[0] + playerRank.width / 2).toFloat()
        tapView.y = location[1].toFloat()

        val showRankText = tutView.findViewById<View>(R.id.show_rank_text)
        // Centres the text vertically in the space above the badge: a badge top of 400 and a text
        // height of 40 give y 180.
        showRankText.y = (location[1] / 2 - showRankText.height / 2).toFloat()

        val padding = resources.getDimension(R.dimen.tut_screen_padding)

        val okButton = tutView.findViewById<View>(R.id.got_it_button)
        okButton.setOnClickListener(gotItAction)
        okButton.y = tapView.y + tapView.height + padding
        // Places the button just under the tap marker and aligns it to the right, inset by the
        // padding plus the horizontal margin.
        okButton.x = width - okButton.width - (padding + resources.getDimension(R.dimen.battleship_margin_horizontal))
    }

    interface BattleshipSelectGameActions : SelectGameLayout.SelectGameActions {

        fun dismissTutorial()

        fun showHelp()

        fun showRanks()
    }
}
