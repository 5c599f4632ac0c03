/*
 * Drives account security screens against the stub server's state. That state covers the codes the
 * server records per e-mail or phone key, the account's own fields, and the oauth map. Each test
 * signs in a fresh account with MeSession and opens the screen through ContainerActivity. It then
 * calls the screen's click handlers or request view model directly and waits on the account object
 * the server changes. Refusals are checked by settling and asserting the field is unchanged.
 */
package com.android.twines.me

import android.app.Activity
import android.content.Intent
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.ui.activity.AccountSecurityActivity
import com.android.twines.ui.fragment.me.BoundEmailFragment
import com.android.twines.ui.fragment.me.BoundPhoneFragment
import com.android.twines.ui.fragment.me.ChangePasswordFragment
import com.android.twines.ui.fragment.me.SetPasswordFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.State

/** Binding phone, e-mail and Google with codes, changing and setting the password. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {
    /**
     * A getter, so it always reads the current shared server's state.
     */
    private val st: State get() = MeSession.server.state

    @Test
    fun bindEmailWithItsCodeOnly() {
        val me = MeSession.signIn(MeSession.newAccount())
        // The user id keeps the address unique among accounts on the shared server.
        val mail = "bound${me.userId}@example.com"
        val f = MeSession.open<BoundEmailFragment>()
        // On this screen the address is held in password and the code in confirmPassword.
        f.mViewModel.password.set(mail)
        f.EmailClickHandler().bindEmail() // no code: nothing is sent
        f.EmailClickHandler().sendVerifyCode()
        waitUntil { st.codes.containsKey(mail) }
        // Picks a code sure to differ from the one issued: "000000", or "111111" if "000000"
        // happens to be the real code.
        f.mViewModel.confirmPassword.set("000000".takeIf { it != st.codes[mail] } ?: "111111")
        f.EmailClickHandler().bindEmail() // wrong code: refused
        f.mViewModel.confirmPassword.set(st.codes[mail])
        f.EmailClickHandler().bindEmail()
        waitUntil { me.email == mail }
        // The new address must also reach the user held in AppStore, not only the server.
        waitUntil { AppStore.getInstance().userInfo.value?.email == mail }
    }

    @Test
    fun wrongCodeLeavesTheEmail() {
        val me = MeSession.signIn(MeSession.newAccount())
        val before = me.email
        val f = MeSession.open<BoundEmailFragment>()
        f.mViewModel.password.set("other${me.userId}@example.com")
        f.EmailClickHandler().sendVerifyCode()
        waitUntil { st.codes.containsKey("other${me.userId}@example.com") }
        // Any value other than the issued code.
        f.mViewModel.confirmPassword.set("x")
        f.EmailClickHandler().bindEmail()
        MeSession.settle()
        // After settling, the account still has the e-mail it had before.
        assertEquals(before, me.email)
    }

    @Test
    fun bindPhoneWithItsCode() {
        val me = MeSession.signIn(MeSession.newAccount())
        val phone = "8800${me.userId}"
        // The country is set before the screen opens, so its code "65" is used;
        // State.phoneKey("65", phone) is the key the server stores the code under.
        AppStore.getInstance().selectedCountry.value = CountryBean("SG", "65")
        val f = MeSession.open<BoundPhoneFragment>()
        MeSession.settle()
        f.mViewModel.account.set(phone)
        f.ClickHandler().onVerifyCodeClick()
        waitUntil { st.codes.containsKey(State.phoneKey("65", phone)) }
        f.mViewModel.confirmPassword.set(st.codes[State.phoneKey("65", phone)])
        f.ClickHandler().onBindClick()
        waitUntil { me.phoneNo == phone }
        // The area code is saved along with the number.
        assertEquals("65", me.areaCode)
    }

    @Test
    fun changePasswordNeedsTheOldOne() {
        val me = MeSession.signIn(MeSession.newAccount())
        val old = me.password
        val f = MeSession.open<ChangePasswordFragment>()
        f.mViewModel.oldPassword.set("wrong123")
        f.mViewModel.newPassword.set("fresh123")
        // Calls go straight to requestViewModel, so the server's answer alone decides; the fields
        // set above are not read by these calls.
        f.requestViewModel.changePassword("wrong123", "fresh123")
        f.requestViewModel.changePassword("", "fresh123") // empty old field: refused too
        MeSession.settle()
        // Neither a wrong nor an empty old password changes it.
        assertEquals(old, me.password)
        f.requestViewModel.changePassword(old, "fresh123")
        waitUntil { me.password == "fresh123" }
    }

    @Test
    fun setPasswordWhenThereIsNone() {
        // The password is emptied before sign-in, so the account has none.
        val me = MeSession.signIn(MeSession.newAccount().also { it.password = "" })
        val f = MeSession.open<SetPasswordFragment>()
        f.mViewModel.confirmPassword.set("first123")
        // The fragment's own root view is passed as the clicked view.
        f.onSaveClick(f.requireView())
        waitUntil { me.password == "first123" }
        // Besides the server change, the app raises passwordSetEvent.
        waitUntil { AppStore.eventViewModel.passwordSetEvent.value == true }
    }

    @Test
    fun bindAndUnbindGoogle() {
        val me = MeSession.signIn(MeSession.newAccount())
        val activity = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        // The account whose token the server is expected to bind.
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g${me.userId}", "token${me.userId}", null, null))
        activity.AccountClickHandler().onGoogleClick()
        // The sign-in screen started for a result is answered with RESULT_OK and an empty intent.
        val asked = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        // The server keeps bindings in oauth under "4:" plus the token, mapped to the user id.
        waitUntil { st.oauth["4:token${me.userId}"] == me.userId }
        // Calling refreshBindState(4) on an existing binding is expected to unbind it, which the
        // next wait checks.
        activity.refreshBindState(4)
        waitUntil { st.oauth["4:token${me.userId}"] == null }
        assertNull(st.oauth["4:token${me.userId}"])
    }
}
