/*
 * Holds observable call-screen state (number, name, business ID, status, camera, dial pad, inviter
 * and clean-screen flags) plus the user's balance as LiveData. Both helper checks return false
 * until a balance value has been posted.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.enums.CallStatusType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class VoiceTelephoneViewModel:BaseViewModel() {

    val phoneNumber = StringObservableField()

    val displayName = StringObservableField()

    val businessID = StringObservableField("")

    val callStatus = IntObservableField(0)

    val enableCamera = BooleanObservableField(true)

    val getUserBalanceResp = MutableLiveData<GetUserBalanceResp>()

    val dialVisible = BooleanObservableField(true)

    val isInviter = BooleanObservableField(true)

    val cleanScreen = BooleanObservableField(false)

    /**
     * True only when a balance is present and its given seconds exceed zero; for example, zero
     * given seconds gives false.
     */
    fun hasGivenSeconds(): Boolean {
        val balance = getUserBalanceResp.value ?: return false
        return balance.givenSeconds > 0;
    }

    /**
     * With a balance present, this is true when this side is the inviter or the shared call status
     * is not CALL_IN, so an invitee gets false only on an incoming call.
     */
    fun showRecharge(): Boolean {
        getUserBalanceResp.value ?: return false
        // both operands are always evaluated
        return isInviter.get() or
                (AppStore.eventViewModel().callStatus.value != CallStatusType.CALL_IN.type);
    }
}
