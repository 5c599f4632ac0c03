/*
 * Shows animoji items in a bottom sheet as a horizontally paged grid with a dot indicator, and
 * records the chosen item in an AbstractAnimojiDataFactory. onCreateView wires the list, the
 * paging helper and the adapter, then loads the constructor's factory when it is non-null. Page
 * changes reach the indicator helper, which moves the dots. Item clicks write the new selection
 * back to the factory.
 */
package com.android.twines.app.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.horizontalPage.HorizontalPageLayoutManager
import com.android.twines.app.widget.horizontalPage.PagingScrollHelper
import com.android.twines.app.widget.navigator.GiftNavigator
import com.android.twines.ui.adapter.chat.AnimojiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import com.faceunity.nama.entity.AnimojiItem
import com.faceunity.nama.infe.AbstractAnimojiDataFactory
import kotlin.math.ceil
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The factory defaults to the call's beauty manager, which the callers pass, so the system can
 * recreate the dialog with no arguments.
 */
class AnimojiControlDialog(private val dataFactory: AbstractAnimojiDataFactory? = TelephoneManger.instance.beautyManager) :
    BottomSheetDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var magicIndicator: MagicIndicator
    private val indicatorHelper by lazy { FragmentContainerHelper() }
    private val adapter by lazy { AnimojiAdapter() }
    private lateinit var root: ConstraintLayout
    private val scrollHelper: PagingScrollHelper by lazy { PagingScrollHelper() }
    /**
     * Set only by setDataFactory; a click before any factory is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataFactory: AbstractAnimojiDataFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_animoji_list, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        magicIndicator = view.findViewById(R.id.magic_indicator)
        root = view.findViewById<ConstraintLayout>(R.id.root)!!
        // Posted so the parent lookup runs after the returned view is attached; the cast throws if
        // root's parent is null or not a View.
        root.post {
            clearParentBackground()
        }
        setupRecyclerView()
        return view
    }

    private fun clearParentBackground() {
        val parent = root.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupRecyclerView() {
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        val layoutManager = HorizontalPageLayoutManager(3, 4)

        recyclerView.adapter = adapter
        scrollHelper.run {
            setUpRecyclerView(recyclerView)
            setOnPageChangeListener { page ->
                onPageSelected(page)
            }
        }
        recyclerView.layoutManager = layoutManager
        // Comes after the layout manager assignment so the helper works with the paging layout
        // manager in place.
        scrollHelper.updateLayoutManager()
        scrollHelper.startPosition = 0
        recyclerView.isHorizontalScrollBarEnabled = true

        // A null factory leaves the grid empty until setDataFactory is called.
        dataFactory?.let { setDataFactory(it) }
    }

    private fun onPageSelected(page: Int) {
        indicatorHelper.handlePageSelected(page, false)
    }

    /**
     * Callable only after onCreateView, since it uses the lateinit magicIndicator and the adapter
     * attached to the list.
     */
    fun setDataFactory(dataFactory: AbstractAnimojiDataFactory) {
        this.mDataFactory = dataFactory
        adapter.setNewInstance(dataFactory.items())
        // A negative stored position, such as -1, is shown as 0, the first item.
        adapter.setSelectedPosition(mDataFactory.selectedPosition().coerceAtLeast(0))
        setupIndicator(dataFactory.items())
    }

    /**
     * Builds one dot per page, e.g. 25 items give 25/12 ≈ 2.08, rounded up to 3 dots; an empty
     * list gives 0.
     */
    private fun setupIndicator(giftList: List<AnimojiItem>) {
        // Twelve animoji per indicator page, matching the three-by-four grid
        val pageCount = ceil(giftList.size.toFloat() / 12).toInt()
        val navigator = GiftNavigator(context)
        navigator.setCircleCount(pageCount)
        navigator.setNormalCircleColor(Color.parseColor("#D9CBB8"))
        navigator.setSelectedCircleColor(Color.parseColor("#CEA07D"))

        magicIndicator.navigator = navigator
        // Attaching lets handlePageSelected in onPageSelected move this navigator's selected dot.
        indicatorHelper.attachMagicIndicator(magicIndicator)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Clicking the item the factory already holds as selected does nothing; otherwise the
        // highlight, the stored position and the factory's selection callback are updated in that
        // order.
        if (mDataFactory.selectedPosition() != position) {
            // this.adapter reaches the field, because the parameter named adapter shadows it.
            this.adapter.setSelectedPosition(position)
            mDataFactory.updateSelectedPosition(position)
            mDataFactory.onItemSelected(this.adapter.getItem(position))
        }
    }

}
