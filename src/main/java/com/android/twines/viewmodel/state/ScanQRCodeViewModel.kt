/*
 * Carries no state of its own beyond what BaseViewModel provides.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScanQRCodeViewModel  : BaseViewModel() {


}
