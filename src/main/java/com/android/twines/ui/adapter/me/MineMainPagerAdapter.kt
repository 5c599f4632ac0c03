/*
 * Feeds a ViewPager2 with fragments kept in insertion order, so page n is the n-th fragment added.
 */
package com.android.twines.ui.adapter.me

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MineMainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Sends no notify call, so the pager sees only pages added before it reads the item count.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

}
