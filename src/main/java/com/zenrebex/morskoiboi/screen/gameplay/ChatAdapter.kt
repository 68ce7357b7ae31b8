/*
 * ListView adapter over an in-memory list of chat lines. add and clear change the list and call
 * notifyDataSetChanged so the attached list redraws. Each row is the platform's simple_list_item_1
 * TextView, reused when the list passes one back.
 */
package com.zenrebex.morskoiboi.screen.gameplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The chat lines of the current game, oldest first.
 */
class ChatAdapter(private val inflater: LayoutInflater) : BaseAdapter() {

    private val messages = ArrayList<String>()

    fun add(message: String) {
        messages.add(message)
        notifyDataSetChanged()
    }

    fun clear() {
        messages.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = messages.size

    override fun getItem(position: Int): String = messages[position]

    /**
     * The position doubles as the id, since lines are only appended or all cleared.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because every row this adapter creates is a simple_list_item_1 TextView.
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        view.text = messages[position]
        return view
    }
}
