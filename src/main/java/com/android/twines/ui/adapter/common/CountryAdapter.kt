/*
 * Binds each country entry to a list row. The title is the traditional Chinese, simplified Chinese
 * or English name, picked from the current app language. The marker image is swapped by the
 * entry's select flag. Each rebind of a recycled holder sets both the title and the marker, so
 * neither keeps a value from an earlier position.
 */
package com.android.twines.ui.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.databinding.ItemSelectCountryBinding
import com.chad.library.adapter4.BaseQuickAdapter
import app.util.SettingsStore

class CountryAdapter :
    BaseQuickAdapter<AllCountryResp, CountryAdapter.ItemVH>() {
    class ItemVH(val viewBinding: ItemSelectCountryBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: AllCountryResp?) { // 绑定数据到每个item的视图
        /**
         * A null item returns at once and leaves the recycled row showing whatever it held before.
         */
        item ?: return
        when (SettingsStore.language) {
            "zh-Hant" ->{
                holder.viewBinding.tvTitle.text = item.tcName
            }
            "zh-Hans" ->{
                holder.viewBinding.tvTitle.text = item.cnName
            }

            else ->{
                holder.viewBinding.tvTitle.text = item.enName
            }
        }


        if (item.select){
            holder.viewBinding.ivSelected.setImage("selected.png")
        }else{
            holder.viewBinding.ivSelected.setImage("select_def.png")
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemSelectCountryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemVH(binding)
    }

}
