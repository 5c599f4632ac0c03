/*
 * Shows a refund notice that arrives as a serialized NotificationRefundBean under the "data"
 * argument. initView binds the view model and a copy handler to the layout, stores the bean, then
 * fills the text views. The notice sentence comes from a localized template with both dates
 * colored. The two date helpers parse ISO offset timestamps, pick a layout from the stored
 * language, and fall back to the raw string.
 */
package com.android.twines.ui.fragment.message

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.databinding.FragmentRefundDetailBinding
import com.android.twines.viewmodel.state.RefundDetailViewModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import com.blankj.utilcode.util.ClipboardUtils
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class RefundDetailFragment : BaseFragment<RefundDetailViewModel, FragmentRefundDetailBinding>() {
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data binding reads these, so they are set before any view text is written.
        mDatabind.viewModel = mViewModel
        mDatabind.click = CopyClickHandler()
        mDatabind.titleLayout.let {
            it.titleLayout.setupBackTitleBar(
                activity,
                LocalizationManager.translate("refund_notify_title")
            )
        }
        // With no arguments nothing below runs, so the view model's refund stays unset and the
        // views keep their layout defaults.
        arguments?.let { it ->
            val refund: NotificationRefundBean? =
                it.getSerializable("data") as NotificationRefundBean?
            mViewModel.refund.value = refund
            mDatabind.apply {
                refund?.let {
                    val fontColor: Int = Color.parseColor("#FC3F4A")
                    // Only the start date carries the offset suffix; the end date is printed
                    // without it.
                    val startDateValue = formatDateWithGmt(it.startTime)
                    val endDateValue = formatDate(it.endTime)
                    val labelName = LocalizationManager.format(
                        "refund_notify_content",
                        startDateValue,
                        endDateValue
                    )
                    // 创建 SpannableString 对象，用字符串初始化
                    val spannableString = SpannableString(labelName)
                    // 创建 ForegroundColorSpan 对象，设置颜色为红色
                    val colorSpan1 = ForegroundColorSpan(fontColor)
                    // A span object covers one range only, and setting it again would move it, so
                    // each date needs its own instance.
                    val colorSpan2 = ForegroundColorSpan(fontColor)
                    // The range is found by searching the formatted sentence for the date text, so
                    // the color lands on the first place that text appears.
                    spannableString.setSpan(
                        colorSpan1,
                        labelName.indexOf(startDateValue),
                        labelName.indexOf(startDateValue) + startDateValue.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        colorSpan2,
                        labelName.indexOf(endDateValue),
                        labelName.indexOf(endDateValue) + endDateValue.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvContent.text = spannableString
                    // Shows empty text when no configuration is loaded; copyEmail likewise does
                    // nothing in that case.
                    tvEmail.text = SettingsStore.configResponse?.supportEmail ?: ""
                    tvRefundNotifyContent.text = "${it.localizedCurrencyCode} ${it.originalCashAmount}"
                    tvRefundNotifyRefundAmount.text =
                        "${it.localizedCurrencyCode}${it.refundCashAmount}"
                    tvRefundNotifyDeductedDiamond.text = "${it.deductedDiamondsAmount}"
                    tvRefundNotifyLeftDiamond.text = "${it.surplusDiamondsAmount}"
                }
            }
        }
    }

    /**
     * Prints only the date part, in the offset the timestamp carries rather than the device zone.
     * Either Chinese language setting gives dashed year-month-day; any other gives month/day/year
     * with slashes. A parse failure returns the input unchanged, so that text can still be found
     * in the sentence.
     */
    fun formatDate(inputDate: String): String {
        return try {
            // 解析输入字符串
            val zonedDateTime = ZonedDateTime.parse(
                inputDate,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )

            // 定义输出格式
            val formatter = DateTimeFormatter.ofPattern(
                if (SettingsStore.language == LanguageEnum.SIMPLIFIED_CHINESE.type ||
                    SettingsStore.language == LanguageEnum.TRADITIONAL_CHINESE.type)
                    "yyyy-MM-dd"
                else
                    "MM/dd/yyyy",
                Locale.getDefault()
            )

            // 格式化输出
            zonedDateTime.format(formatter)
        } catch (e: Exception) {
            // 如果解析失败，返回原始字符串
            inputDate
        }
    }

    /**
     * Uses the same parsing and fallback as formatDate, but appends the offset in full-width
     * parentheses. An input ending in +08:00 gives the date followed by （GMT+08:00）, and a Z input
     * gives +00:00, because xxx never prints Z.
     */
    fun formatDateWithGmt(inputDate: String): String {
        return try {
            // 解析输入字符串
            val zonedDateTime = ZonedDateTime.parse(
                inputDate,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )
            // 定义输出格式
            val formatter = DateTimeFormatter.ofPattern(
                if (SettingsStore.language == LanguageEnum.SIMPLIFIED_CHINESE.type ||
                    SettingsStore.language == LanguageEnum.TRADITIONAL_CHINESE.type)
                    "yyyy-MM-dd（'GMT'xxx）"
                else
                    "MM/dd/yyyy（'GMT'xxx）",
                Locale.getDefault()
            )
            // 格式化输出
            zonedDateTime.format(formatter)
        } catch (e: Exception) {
            // 如果解析失败，返回原始字符串
            inputDate
        }
    }
    /**
     * Set on the layout as click. It copies the configured support email and confirms with a
     * toast.
     */
    inner class CopyClickHandler {
        fun copyEmail() {
            SettingsStore.configResponse?.also {
                ClipboardUtils.copyText(it.supportEmail)
                showToast(LocalizationManager.translate("copy_successful"))
            }
        }
    }

}
