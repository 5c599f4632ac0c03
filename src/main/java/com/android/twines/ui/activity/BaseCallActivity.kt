/*
 * Declares an empty abstract activity that passes its view-model and binding types straight to
 * BaseActivity.
 */
package com.android.twines.ui.activity

import androidx.databinding.ViewDataBinding
import com.android.twines.app.base.BaseActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseCallActivity<VM: BaseViewModel, DB: ViewDataBinding> : BaseActivity<VM, DB>() {
}
