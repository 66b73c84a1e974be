/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, where only
 * the visible page is resumed. It also records which fragment instance is attached at each
 * position, from instantiateItem until destroyItem, so callers can fetch live pages through
 * itemFragment.
 */
package com.brarelia.cui.vp

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommonPagerAdapter(fm: FragmentManager, val content: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val registeredFragment = SparseArray<Fragment>()
    /**
     * Reads the tracking map, so it reflects only positions currently between instantiateItem and
     * destroyItem.
     */
    val itemFragment: (position:Int) -> Fragment = {
        registeredFragment[it]
    }

    override fun getCount(): Int {
        return if (content.isNotEmpty()) content.size else 0
    }

    override fun getItem(position: Int): Fragment {
        return content[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Records the instance that super returns, which may already be held for the position
        // instead of newly taken from getItem.
        registeredFragment.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragment.remove(position)
    }
}
