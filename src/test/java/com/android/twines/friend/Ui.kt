/*
 * Helpers shared by the friend tests. Each one polls with waitUntil until its row, dialog or
 * started intent exists and only then acts, so callers need no waits of their own.
 */
package com.android.twines.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.me.MeSession
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Small UI steps the friend tests share: a list row's view, the confirm button of the last dialog, started screens. */
object Ui {
    /** The view [id] (or the whole row) of row [pos] of [rv], once laid out. */
    fun row(rv: RecyclerView, pos: Int, id: Int = 0): View {
        // BaseQuickAdapter counts header views in its adapter positions, so the header count turns
        // a data index into a position. For example, data row 0 with one header is position 1;
        // other adapters add 0.
        val at = pos + ((rv.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0)
        waitUntil { rv.findViewHolderForAdapterPosition(at) != null }
        val v = rv.findViewHolderForAdapterPosition(at)!!.itemView
        // An id of 0 asks for the whole row view.
        return if (id == 0) v else v.findViewById(id)
    }

    /** MeSession.open, settled. */
    inline fun <reified F : Fragment> open(args: Bundle? = null): F = MeSession.open<F>(args).also { MeSession.settle() }

    fun confirm() {
        // Waits for a showing dialog that has a confirm button, so a loading dialog shown first is
        // not clicked.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.btn_confirm) != null } == true } // not a loading dialog
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
    }

    /** The next screen [a] started: the fragment name for ContainerActivity, else the activity class. */
    fun next(a: Activity): Intent {
        // peek leaves the intent queued, and the next line removes and returns it.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    fun Intent.screen(): String? = getStringExtra("fragment") ?: component?.className
    /**
     * Falls back to all extras when there is no "bundle", and to an empty Bundle when the intent
     * has no extras.
     */
    fun Intent.args(): Bundle = getBundleExtra("bundle") ?: extras ?: Bundle()
}
