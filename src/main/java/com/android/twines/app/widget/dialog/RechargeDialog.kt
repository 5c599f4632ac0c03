/*
 * Shows diamond recharge packages in a bottom sheet and carries one purchase through the server
 * and, unless direct recharge is configured, Google Play Billing. onCreateView wires the
 * view-model observers, then loads the package list either at once or after the billing connection
 * finishes setup. A tap stores the chosen package, the recharge button places a server order, and
 * onPurchasesUpdated either reports each purchase token against orderId or cancels that order.
 * Server results dismiss the sheet, and onDestroy can reopen a GiftDialog.
 */
package com.android.twines.app.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ColorUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import com.android.twines.databinding.DialogRechargeBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.adapter.chat.DiamondRechargeAdapter
import com.android.twines.viewmodel.request.RequestRechargeViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.config.AppConfig
import app.dialog2.showLoadingForFragment
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import app.strings.LocalizationManager
import app.strings.Logger

/**
 * 充值 Dialog
 */
class RechargeDialog(context: Context, var restartGiftDialog: Boolean = false, val giftLabel: Int = 0) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; clearParentBackground and setupAgreementText read it, so they must
     * run after the inflate.
     */
    lateinit var binding: DialogRechargeBinding
    val logTag = "RechargeDialog"
    /**
     * Stays null when direct recharge is on, and is set back to null in onDestroy, so every use
     * goes through a safe call.
     */
    var billingClient: BillingClient? = null
    var productSettings = mutableListOf<DiamondRechargeSettingBean>()
    /**
     * Set by onProductSelected; submitPurchase reports nothing while it is null.
     */
    var selectedSetting: DiamondRechargeSettingBean? = null
    /**
     * Sent both to updateRechargeOrderGoogle and to cancelOrder, so both calls refer to the same
     * server order.
     */
    var orderId: String = ""

    /**
     * 谷歌支付商品列表
     */
    var purchases = mutableListOf<ProductDetails>()

    /**
     * 谷歌支付选中的商品
     */
    var selectedPurchase: ProductDetails? = null

    /**
     * onDestroy reopens the gift dialog only when this is non-null and restartGiftDialog is true.
     */
    var friendInfo: FriendInfoBean? = null

    /**
     * 充值钻石 api请求
     */
    val walletViewModel by lazy {
        // Scoped to the host activity, so results are shared with other screens of that activity;
        // requireActivity throws if read before the fragment is attached.
        ViewModelProvider(requireActivity())[RequestWalletViewModel::class.java]
    }
    val rechargeViewModel by lazy {
        ViewModelProvider(requireActivity())[RequestRechargeViewModel::class.java]
    }

    /**
     * onPurchasesUpdated 可能被重复回调，导致重复请求服务器数据，为了避免重复请求，设置一个时间间隔
     */
    private var lastPurchaseUpdateTime = 0L

    /**
     * Its selectedPosition is the selection that onRechargeClick and onProductSelected both read.
     */
    val adapter by lazy {
        DiamondRechargeAdapter()
    }

    /**
     * The cast assumes the root already has a parent, which is why it is only called from a posted
     * runnable.
     */
    private fun clearParentBackground() {
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, container, false)
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.btnRecharge.setOnClickListener {
            onRechargeClick(it)
        }
        // Posted so it runs once the root has been attached to the sheet's container.
        binding.root.post {
            clearParentBackground()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.isHorizontalScrollBarEnabled = true
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With no animator, the full-range notify in onProductSelected redraws items without
        // change animations.
        binding.recyclerView.itemAnimator = null
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onProductSelected(quickAdapter, view, position)
        }
        /**
         * 查询当前充值模板
         */
        rechargeViewModel.diamondSettingsResult.observe(this) { resultState ->
            if (isDetached) return@observe
            // The list is made visible when any result arrives, success or failure.
            binding.recyclerView.setVisibility(View.VISIBLE)
            // parseState routes a success to ProductDetailsLoader and an error to
            // ProductDetailsErrorHandler.
            rechargeViewModel.parseState(resultState, ProductDetailsLoader(this), ProductDetailsErrorHandler(this))
        }
        /**
         * 第一次下单生成订单号
         */
        rechargeViewModel.placeRechargeOrderResult.observe(this) { resultState ->
            if (isDetached) return@observe
            // The order result is routed to PlaceRechargeOrderHandler on success and
            // QuickRechargeErrorHandler on error.
            rechargeViewModel.parseState(resultState, PlaceRechargeOrderHandler(this), QuickRechargeErrorHandler(this))
        }
        /**
         * 第二次下单存储谷歌的回调结果
         */
        rechargeViewModel.updateOrderResult.observe(this) { resultState ->
            if (isDetached) return@observe
            // Success, error and cancel all dismiss the sheet; only the error path also shows a
            // toast.
            rechargeViewModel.parseState(resultState, {
                Logger.debug(logTag, "第二次下单存储谷歌的回调结果成功:    ")
                dismiss()
            }, {
                Logger.debug(logTag, "第二次下单存储谷歌的回调结果失败===:    ")
                Toast.makeText(context, "$it", Toast.LENGTH_SHORT).show()
                dismiss()
            }, null, {
                Logger.debug(logTag, "第二次下单存储谷歌的回调结果取消:    ")
                dismiss()
            })
        }
        // The wallet result is only logged or shown as a toast and does not change the dialog.
        walletViewModel.walletResult.observe(this) { resultState ->
            if (isDetached) return@observe
            walletViewModel.parseState(resultState, {
                Logger.debug(logTag, "模板601===:  $it")
            }, {
                Toast.makeText(context, "$it", Toast.LENGTH_SHORT).show()
            })
        }
        /**
         * 取消订单
         */
        rechargeViewModel.cancelOrderResult.observe(this) { resultState ->
            if (isDetached) return@observe
            // Success and cancel dismiss, but an error only shows a toast and leaves the sheet
            // open.
            rechargeViewModel.parseState(resultState, {
                dismiss()
            }, {
                Toast.makeText(context, "$it", Toast.LENGTH_SHORT).show()
            }, null, {
                dismiss()
            })
        }
        walletViewModel.fetchWallet(false)
        setupAgreementText()
        binding.root.post {
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        // 检查是否启用了虚拟支付功能
        if (AppConfig.isDirectRecharge()) {
            // 直接加载钻石充值设置，跳过谷歌支付逻辑
            rechargeViewModel.loadDiamondSettings(PurchaseDiamondLabelEnum.Quick.type)
        } else {
            // 使用原有的谷歌支付逻辑
            billingClient = BillingClient.newBuilder(requireContext())
                .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }.enablePendingPurchases().build()
            // Packages are requested only from onBillingSetupFinished, so the list never loads
            // before the connection reports back; the result code is logged but not checked.
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // A disconnect is only logged, and no reconnect is attempted.
                    Log.d(logTag, "onBillingServiceDisconnected")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(logTag, "onBillingSetupFinished  $billingResult")
                    rechargeViewModel.loadDiamondSettings(PurchaseDiamondLabelEnum.Quick.type)
                }
            })
        }
        return binding.root
    }

    /**
     * The gift dialog is reopened only while the activity is neither destroyed nor finishing; the
     * billing connection is closed after that.
     */
    override fun onDestroy() {
        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                if (restartGiftDialog && friendInfo != null) {
                    // friendInfo was checked for null just above, and a null giftMessage becomes
                    // an empty string.
                    val giftDialog = GiftDialog(it, giftLabel, friendInfo!!, giftMessage ?: "")
                    giftDialog.show(it.supportFragmentManager, giftDialog.tag)
                }
            }
        }
        billingClient?.endConnection()
        billingClient = null
        super.onDestroy()
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }

    /**
     * Returns silently when the list is empty or nothing is selected (selectedPosition below 0);
     * otherwise it shows the loader and places an order with the chosen package's product id and
     * currency fields.
     */
    private fun onRechargeClick(it: View) {
        if (adapter.data.size == 0) {
            return
        }
        if (adapter.selectedPosition < 0) {
            return
        }
        val selectedRecharge = adapter.data[adapter.selectedPosition]
        showLoadingForFragment()
        rechargeViewModel.placeRechargeOrder(selectedRecharge.productId, currencyCode = selectedRecharge.currencyCode, currencySymbol = selectedRecharge.currencySymbol, currencyAmount = selectedRecharge.currencyAmount)
    }

    /**
     * Although declared suspend, it only posts to the main looper and returns at once;
     * submitPurchase runs later on the main thread.
     */
    suspend fun postPurchase(billingResult: Int, purchase: Purchase) {
        Handler(Looper.getMainLooper()).post {
            submitPurchase(billingResult, purchase)
        }
    }

    private fun submitPurchase(billingResult: Int, purchase: Purchase) {
        if (selectedSetting != null) {
            val setting = selectedSetting!!
            showLoadingForFragment()
            // The response code is sent as text, so 0 becomes "0", and a null purchase order id is
            // sent as an empty string.
            rechargeViewModel.updateRechargeOrderGoogle(orderId, billingResult.toString(), setting.productId, purchase.orderId ?: "", purchase.purchaseToken)
        }
    }


    /**
     * Handed to GiftDialog in onDestroy.
     */
    var giftMessage: String? = ""

    private fun onProductSelected(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the already selected package does nothing, so the button label is not rebuilt.
        if (position == adapter.selectedPosition) {
            return
        }
        selectedSetting = adapter.data[position]
        // 寻找匹配的商品
        purchases.forEach { purchase ->
            if (purchase.productId == selectedSetting?.productId) {
                selectedPurchase = purchase
            }
        }
        adapter.selectedPosition = position
        // Every item is rebound so the old highlight is cleared along with the new one drawn.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        // With a null symbol "$" is used, so an amount of 4.99 gives "$4.99" inside the
        // quick_recharge text.
        binding.btnRecharge.text = LocalizationManager.format("quick_recharge", "${adapter.data[position].currencySymbol ?: "\$"}${adapter.data[position].currencyAmount}")
    }

    /**
     * A call within 1000 ms of the last handled one is dropped whole, so with calls at 0, 600 and
     * 1200 ms the call at 600 ms is ignored.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (isDetached) return
        if (System.currentTimeMillis() - lastPurchaseUpdateTime < 1000) {
            return
        }
        lastPurchaseUpdateTime = System.currentTimeMillis()
        Log.d(logTag, "onPurchasesUpdated  $billingResult    $purchases")
        when {
            // 响应码 0：支付成功
            billingResult.responseCode == 0 && purchases != null -> {
                Logger.debug(logTag, "支付成功")
                // Each purchase is posted separately, so several purchases in one callback each
                // send an update using the same orderId.
                lifecycleScope.launch {
                    val billingResponseCode = billingResult.responseCode
                    purchases.forEach { purchase ->
                        postPurchase(billingResponseCode, purchase)
                    }
                }
            }

            // 响应码 1：用户取消
            billingResult.responseCode == 1 -> {
                Logger.debug(logTag, "Handle an error caused by a user cancelling the purchase flow")
                // Runs the cancel on the main looper, where the loader is shown.
                Handler(Looper.getMainLooper()).post {
                    onPurchaseCancelled()
                }
            }

            else -> {
                // Any other code, and code 0 arriving with a null list, ends up here and cancels
                // the order.
                Logger.debug(logTag, "Handle any other error codes.")
                Handler(Looper.getMainLooper()).post {
                    onPurchaseError()
                }
            }
        }
    }

    /**
     * The outcome is handled by the cancelOrderResult observer, which dismisses on success.
     */
    private fun onPurchaseError() {
        // 支付出错，取消订单
        showLoadingForFragment()
        rechargeViewModel.cancelOrder(orderId)
    }

    /**
     * Does the same as onPurchaseError, so a cancel and an error end the order in the same way.
     */
    private fun onPurchaseCancelled() {
        // 用户取消了支付流程，取消订单
        showLoadingForFragment()
        rechargeViewModel.cancelOrder(orderId)
    }

    /**
     * The clickable range starts at the end of the first string and runs to the end of the joined
     * text, so it covers the space and the second string; a 10-character first part and a
     * 5-character second part give the range 10 to 16.
     */
    private fun setupAgreementText() {
        // When the fragment has no context, the agreement text is left unset.
        context?.let {
            // 初始化底部协议
            val agreement = LocalizationManager.translate("recharge_agreement_1")
            val clickableStart = agreement.length
            val agreementClick = agreement + " " + LocalizationManager.translate("recharge_agreement_2")
            val clickableEnd = agreementClick.length
            val agreementText = SpannableString(agreementClick)
            agreementText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 在此处理点击事件
                    WebActivity.start(it, LocalizationManager.translate("recharge_agreement_2"), AppConfig.rechargeAgreementUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The link color is applied with no underline and a transparent background, so
                    // the link shows no highlight.
                    super.updateDrawState(ds)
                    // 设置颜色和下划线
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                    ds.bgColor = it.resources.getColor(R.color.transparent)
                }
            }, clickableStart, clickableEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // 设置可点击区域的颜色
            agreementText.setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_816b5b)), clickableStart, clickableEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAgreement.text = agreementText
        }
    }
}
