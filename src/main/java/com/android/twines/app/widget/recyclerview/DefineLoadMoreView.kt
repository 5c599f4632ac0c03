/*
 * Footer view that SwipeRecyclerView drives through its LoadMoreView callbacks, switching between
 * the spinner and the message text. It starts hidden. onLoading shows the spinner. onLoadFinish
 * hides the footer while more pages remain, or else shows an end text. onWaitToLoadMore and
 * onLoadError each show a text. A tap starts loading only once a listener has been stored.
 */
package com.android.twines.app.widget.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.strings.LocalizationManager
import com.android.twines.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Footer of a SwipeRecyclerView list: a spinner while the next page loads, then the end-of-list
 * or error text. A tap while waiting loads the next page.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView, View.OnClickListener {
    private val loadingView: ProgressBar
    private val messageView: TextView
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        visibility = GONE
        // The inflated layout must contain loading_view and tv_message, which the lookups below
        // expect.
        LayoutInflater.from(context).inflate(R.layout.layout_fotter_loadmore, this)
        loadingView = findViewById(R.id.loading_view)
        messageView = findViewById(R.id.tv_message)
        setOnClickListener(this)
    }

    fun setLoadViewColor(color: ColorStateList) {
        loadingView.indeterminateTintList = color
    }

    fun setmLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener) {
        loadMoreListener = listener
    }

    fun startLoading() = onLoading()

    override fun onLoading() {
        visibility = VISIBLE
        loadingView.visibility = VISIBLE
        messageView.visibility = GONE
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (hasMore) {
            // INVISIBLE rather than GONE keeps the footer's height while more pages remain.
            visibility = INVISIBLE
            return
        }
        visibility = VISIBLE
        loadingView.visibility = GONE
        messageView.visibility = VISIBLE
        // An empty list shows no_data and a finished list shows common_no_more, both translated
        // each time they are shown.
        messageView.text = LocalizationManager.translate(if (dataEmpty) "no_data" else "common_no_more")
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        // Stored so that a later tap can start this page.
        this.loadMoreListener = loadMoreListener
        visibility = VISIBLE
        loadingView.visibility = GONE
        messageView.visibility = VISIBLE
        messageView.text = LocalizationManager.translate("more")
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        loadingView.visibility = GONE
        messageView.visibility = VISIBLE
        // A null message leaves the text empty.
        messageView.text = errorMessage
    }

    override fun onClick(v: View?) {
        // Only a footer that is not already loading starts the next page.
        if (loadingView.visibility != VISIBLE) loadMoreListener?.let {
            // Showing the spinner first makes the check above refuse further taps until a callback
            // replaces it.
            onLoading()
            it.onLoadMore()
        }
    }
}
