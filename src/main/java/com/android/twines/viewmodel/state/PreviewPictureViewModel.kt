/*
 * Screen view model that adds no state or behaviour beyond BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PreviewPictureViewModel : BaseViewModel()
