/*
 * Lets the user look up another account by UID and opens its homepage when found. Pressing the
 * keyboard action sends non-empty text to requestViewModel.lookupByUid, and createObserver reacts
 * to lookupResult through parseState: a hit launches PersonalHomepageFragment tagged as a search
 * source, an error shows a dialog, and an empty result shows a toast. A text watcher shows or
 * hides the clear icon, and clicking that icon empties the field.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.ToastHelper
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setSearchViewListener
import com.android.twines.app.ext.setupSearchBar
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentAddFriendBinding
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.state.AddFriendViewModel
import me.hgj.jetpackmvvm.ext.parseState

class AddFriendFragment :BaseFragment<AddFriendViewModel, FragmentAddFriendBinding>() {


    /**
     * Scoped to this fragment by viewModels(), so the lookup request and its lookupResult live
     * only as long as the fragment does.
     */
    private val requestViewModel: RequestAddFriendViewModel by viewModels()

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops callbacks once the fragment's view is destroyed.
        // The four parseState lambdas handle success, error, loading (nothing to do) and an empty
        // result, in that order.
        requestViewModel.lookupResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { friendInfoBean ->
                // 用户找到了 跳转到用户详情页
                PersonalHomepageFragment.launch(requireContext(), friendInfoBean.userId.toLong(),
                    FriendSourceType.ACCOUNT_TO_SEARCH.type)
            }, { error ->
                // 查询失败
                showError(error)
            }, {
                // 查询中
            }, {
                // 未找到对应结果
                ToastHelper.showToast(LocalizationManager.translate("friend_search_no_data"))
            })
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 设置顶部标题
        mDatabind.searchTitle.searchTitleRoot.setupSearchBar(
            hint = LocalizationManager.translate("please_input_uid"),
            rightClick = {
                finishActivity()
            }
        )
        // Only an empty string is skipped; any other text goes to lookupByUid as typed.
        mDatabind.searchTitle.editText.setSearchViewListener(
            activity = activity,
            triggerImmediately = false
        ) {
            // 软件盘ime点击
            if (!TextUtils.isEmpty(it)) {
                // 查询好友数据
                requestViewModel.lookupByUid(it, true)
            }
        }
        mDatabind.searchTitle.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The text is trimmed before the check, so whitespace-only input such as "  " keeps
            // the clear icon hidden.
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    mDatabind.searchTitle.ivClean.visibility =
                        if (s.trim().isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
        // setText("") fires afterTextChanged, which hides this icon again.
        mDatabind.searchTitle.ivClean.setOnClickListener {
            // 点击清除文本
            mDatabind.searchTitle.editText.setText("")
        }
    }


}
