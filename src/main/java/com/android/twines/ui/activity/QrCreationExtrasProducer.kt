/*
 * Supplies CreationExtras for a ViewModel lookup: the passed producer's result if given, else the
 * activity's defaults; MyQRCodeActivity passes null.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class QrCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
