package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * View model of MainActivity and its tab host MainFragment; the shared state lives in AppStore.
 */
class MainViewModel : BaseViewModel()
