/*
 * Marks the telephone manager's status as reported when the IM call succeeds; errors are ignored,
 * so statusReported keeps its previous value.
 */
package com.android.twines.ui.activity

import com.android.twines.app.manger.TelephoneManger
import com.im.imsdk.v1.V2TIMCallback

class TelephoneSyncCallback : V2TIMCallback {
    override fun onSuccess() {
        TelephoneManger.instance.statusReported = true
    }

    override fun onError(code: Int, desc: String?) {

    }
}
