/*
 * Zero-argument function that returns the fragment it was given on every call.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

class FragmentProvider2(private val thisViewModels: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
