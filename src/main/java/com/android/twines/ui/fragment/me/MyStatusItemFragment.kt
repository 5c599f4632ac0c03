/*
 * Shows the MyStatusListBean items passed in the fragment arguments under "data", in a
 * three-column grid with 10dp spacing.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.GridLayoutManager

import app.util.DensityUtil2

import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.widget.recyclerview.GrideSpaceItemDecoration
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.databinding.FragmentMyStatusItemBinding
import com.android.twines.ui.adapter.me.MyStatusAdpapter
import com.android.twines.viewmodel.state.MyStatusItemViewModel

class MyStatusItemFragment : BaseFragment<MyStatusItemViewModel,FragmentMyStatusItemBinding>(){

    private val adapter by lazy{ MyStatusAdpapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The decoration's column count of 3 must match the grid span on the next line, or the
        // spacing will be wrong.
        mDatabind.rvStatus.addItemDecoration(GrideSpaceItemDecoration(DensityUtil2.dpToPx(requireContext(), 10f),3))
        mDatabind.rvStatus.setupRecyclerView(GridLayoutManager(mDatabind.rvStatus.context,3),adapter)
        arguments?.getParcelableArrayList<Parcelable>("data")?.let {

            // If the arguments or the key are missing, the adapter stays empty. The cast is
            // unchecked, so a wrong element type fails only when an item is read.
            @Suppress("UNCHECKED_CAST")
            adapter.setList(it as ArrayList<MyStatusListBean>)
        }
    }

}
