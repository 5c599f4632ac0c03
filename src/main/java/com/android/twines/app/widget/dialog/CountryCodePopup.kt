/*
 * Shows a bubble popup anchored to a view that lists the countries from `AppStore`. Tapping a row
 * publishes that country through `AppStore`'s `selectedCountry`, reports the row position to the
 * caller's `OnCountrySelectListener`, and then closes the popup. A shadow is drawn around the
 * popup's root layout when it is created.
 */
package com.android.twines.app.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil2
import shadow.ShadowHelper
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.login.CountryCodeItemMenuBean
import com.android.twines.ui.adapter.login.CountryCodeMenuAdapter
import com.lxj.xpopup.core.BubbleAttachPopupView

@SuppressLint("ViewConstructor")
class CountryCodePopup(context: Context, val listener: OnCountrySelectListener) : BubbleAttachPopupView(context) {

    val list = mutableListOf<CountryCodeItemMenuBean>()
    private val adapter = CountryCodeMenuAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.country_code_popup
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The click handler indexes `AppStore.getInstance().countryList` by the adapter position,
        // so the adapter must keep showing this same list in the same order.
        adapter.setList(AppStore.getInstance().countryList)

        adapter.setOnItemClickListener { _, _, position ->
            AppStore.getInstance().selectedCountry.setValue(AppStore.getInstance().countryList[position])
            // The listener is told only the position; callers read the country from `AppStore`.
            listener.onSelect(position)
            dismiss()
        }

        // Adds a white shadow around `ll_root` with 3dp corners, a 4dp blur and a 4dp downward
        // offset, each converted to pixels for the current density.
        ShadowHelper.builder()
            .cornerRadius(DensityUtil2.dpToPx(context , 3))
            .shadowRadius(DensityUtil2.dpToPx(context , 4))
            .shadowColor(resources.getColor(R.color.white))
            .offsetY(DensityUtil2.dpToPx(context , 4))
            .attach(findViewById<View>(R.id.ll_root))
    }

    interface OnCountrySelectListener {
        fun onSelect(position: Int)
    }

}
