/*
 * Binds file-message search results into item_search_file rows and highlights the keyword in the
 * file name. Each bind first picks the title and avatar. If the result's userID is the signed-in
 * user's, it uses that user's profile from AppStore. Otherwise it uses the friend's entry in
 * AppStore.friendMap, or falls back to the bean's own title. It then shows the message time. Name
 * and size come from the bean's fName and fileSize, or from fileName and the located message's
 * first element when fName is empty.
 */
package com.android.twines.ui.adapter.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.android.twines.R
import com.android.twines.app.AppStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.im.imsdk.message.FileElement
import com.im.imsdk.utils.FileUtil
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.yz.fastimage.FastImageView

import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern

class SearchFileAdapter(data: ArrayList<SearchDataBean>) :
    BaseQuickAdapter<SearchDataBean, BaseViewHolder>(R.layout.item_search_file, data) {
    var text: String = ""
    private val highlightColor: Int = Color.rgb(238, 63, 63)

    fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
        if (text == null || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("")
        }
        val ss = SpannableString(text)
        // The keyword is matched literally and case-insensitively, and every match, not only the
        // first, gets its own ForegroundColorSpan.
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(ss)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            ss.setSpan(
                    ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }

    override fun convert(holder: BaseViewHolder, item: SearchDataBean) {
        // Default title, kept when userID is empty or no profile is found for it.
        holder.setText(R.id.title, item.title)
        if (!TextUtils.isEmpty(item.userID)) {
            // The signed-in user's imUserId is compared as a string; a match shows their own
            // avatar and nickname.
            if (item.userID.equals(AppStore.getInstance().userInfo.value?.imUserId.toString())) {
                val userInfo = AppStore.getInstance().userInfo.value
                if (userInfo != null) {
                    holder.getView<FastImageView>(R.id.ivAvatar).setImageHeaderUrl(userInfo.avatar)
                    holder.setText(R.id.title, userInfo.nickName)
                }
            } else {
                val friendInfoBean = AppStore.getInstance().friendMap[item.userID]
                if (friendInfoBean != null) {
                    holder.getView<FastImageView>(R.id.ivAvatar).setImageHeaderUrl(friendInfoBean.avatar)
                    // For friends, a non-empty alias wins over the nickname.
                    if (!TextUtils.isEmpty(friendInfoBean.userAlias)) {
                        holder.setText(R.id.title, friendInfoBean.userAlias)
                    } else {
                        holder.setText(R.id.title, friendInfoBean.nickName)
                    }
                }
            }
        }
        // Passing false to setGone makes tvTime visible.
        holder.setGone(R.id.tvTime, false)
        holder.setText(
                R.id.tvTime, DateTimeUtil.getTimeFormatText(Date(item.locateTimMessage.message.timestamp), false)
        )

        // The two bean shapes are handled differently. With no fName, the name is fileName, and
        // the size is set only when the message's first element is a FileElement. Otherwise fName
        // and the bean's own fileSize are used.
        if (TextUtils.isEmpty(item.getfName())) {
            holder.setText(R.id.sub_title, matcherSearchText(highlightColor, item.fileName, text))
            holder.getView<FastImageView>(R.id.iv_file_type).setImage(FileUtil.getFileTypeRes(item.fileName))
            if (item.locateTimMessage.message.messageBaseElements[0] is FileElement) {
                val fileElement = item.locateTimMessage.message.messageBaseElements[0]
                holder.setText(
                    R.id.tvSize,
                    com.tencent.qcloud.tuicore.util.FileUtil.formatFileSize((fileElement as FileElement).fileSize)
                )
            }
        } else {
            holder.getView<FastImageView>(R.id.iv_file_type).setImage(FileUtil.getFileTypeRes(item.getfName()))
            holder.setText(R.id.sub_title, matcherSearchText(highlightColor, item.getfName(), text))
            holder.setText(
                R.id.tvSize,
                com.tencent.qcloud.tuicore.util.FileUtil.formatFileSize(item.fileSize)
            )
        }
    }
}
