/*
 * Lists voice-change options with a check mark on one selected row. Row 0 gets the cancel icon and
 * every other row gets the general voice icon; callers read and change the selection through the
 * getter and setter.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.app.widget.dialog.ChangeOfVoiceDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class ChangeOfVoiceAdapter:BaseQuickAdapter<ChangeOfVoiceDialog.ChangeSoundBean,BaseViewHolder>
    (R.layout.item_change_of_voice) {
    /**
     * Defaults to 0, so the cancel row starts selected.
     */
    private var selectedPosition=0
    override fun convert(holder: BaseViewHolder, item: ChangeOfVoiceDialog.ChangeSoundBean) {
        holder.getView<FastImageView>(R.id.ivIcon).apply {
            // Chosen by position rather than by the item, so reordering the list moves the cancel
            // icon to whatever item lands first.
            if(holder.layoutPosition==0){
                setImage("change_of_voice_cancel.png")
            }else{
                setImage("change_of_voice_type.png")
            }
        }
        holder.getView<FastImageView>(R.id.ivSelect).visibility=if(selectedPosition==holder.layoutPosition) View.VISIBLE else View.GONE
        holder.setText(R.id.tvName,item.name)
    }
    fun getSelectedPosition():Int{
       return selectedPosition
    }
    fun setSelectedPosition(position: Int){
        selectedPosition=position
        // Every row is rebound so the old check mark is hidden.
        this.notifyDataSetChanged()
    }
}
