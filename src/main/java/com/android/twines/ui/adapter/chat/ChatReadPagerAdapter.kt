/*
 * Pages through a fixed list of fragments given by the caller, so the page count equals the list
 * size.
 */
package com.android.twines.ui.adapter.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ChatReadPagerAdapter(fragmentManager: FragmentManager, val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return fragments.count()
    }

    override fun getItem(position: Int): Fragment {
        // A position outside 0 until fragments.size throws IndexOutOfBoundsException.
        return fragments.get(position)
    }

}
