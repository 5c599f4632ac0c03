/*
 * Adds no fields or methods, leaving only the behavior inherited from BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EmptyViewModel :BaseViewModel() {
}
