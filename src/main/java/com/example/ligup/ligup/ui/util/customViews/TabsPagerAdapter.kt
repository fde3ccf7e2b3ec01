package com.example.ligup.ligup.ui.util.customViews

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * One page per fragment of the list. The list is read on every call, so fragments added to it
 * later show after notifyDataSetChanged.
 */
class TabsPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed; the
     * other pages stay at most started.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The count is read from the list each time, so it must match the list when
     * notifyDataSetChanged is called.
     */
    override fun getCount(): Int = fragments.size
}
