/*
 * Exercises the login, sign-up and password-reset screens under Robolectric against the stub
 * server state st. LoginFlow helpers build the hub or start fragment, next<T>() hands back the
 * fragment the app moved to as the given type, and toast() reads the latest toast. Tests type into
 * data-bound views or view models, call click handlers directly, and finish each step with the
 * verification code the stub recorded in st.codes. Server refusals are compared through translate
 * with their E-codes, and successful flows end by calling loggedIn with the expected account.
 */
package com.android.twines.login

import android.text.InputType
import android.view.View
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import androidx.recyclerview.widget.RecyclerView
import app.strings.LocalizationManager.translate
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.login.LoginFlow.account
import com.android.twines.login.LoginFlow.hub
import com.android.twines.login.LoginFlow.loggedIn
import com.android.twines.login.LoginFlow.next
import com.android.twines.login.LoginFlow.st
import com.android.twines.login.LoginFlow.toast
import com.android.twines.ui.fragment.login.*
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** Login, register, reset and the pickers, each from StartActivity as the app routes it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Key under which st records codes sent to a phone account, built by State.phoneKey from the
     * area code and the phone number.
     */
    private fun code(a: State.Account) = State.phoneKey(a.areaCode, a.phoneNo)

    @Test
    fun hubSendsUnknownToRegisterKnownToPasswordStepOnlyWhenAgreed() {
        val a = account()
        // agree = false leaves the privacy box unticked, so the first login press must only toast
        // the must-agree text and start no activity.
        val hub = hub(agree = false)
        hub.mDatabind.etPhone.setText(a.phoneNo)
        hub.mDatabind.btnLogin.performClick()
        waitUntil { toast() == translate("login_privicy_must_agree") }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // With the box ticked, the hub routes by whether the entered address or number belongs to
        // an account.
        hub.mDatabind.checkBox.performClick()
        hub.mDatabind.tvEmail.performClick()
        // No account has this address, so the hub opens registration and carries the address into
        // the register fragment's emailCode field.
        hub.mDatabind.etEmail.setText("new${a.userId}@example.com")
        hub.mDatabind.btnLogin.performClick()
        assertEquals("new${a.userId}@example.com", next<RegisterEmailFragment>().mViewModel.emailCode.get())
        hub.mDatabind.tvPhone.performClick()
        // A known number leads to the phone password step, which is opened with the number already
        // in its code field.
        hub.mDatabind.etPhone.setText(a.phoneNo)
        hub.mDatabind.btnLogin.performClick()
        val step = next<LoginPhonePasswordFragment>()
        assertEquals(a.phoneNo, step.mViewModel.code.get())
        step.mViewModel.password.set(a.password)
        // The handler is invoked directly instead of through a view click.
        step.LoginPhoneClickHandler().onLoginClick()
        loggedIn(a)
    }

    @Test
    fun emailPasswordStepRefusesWrongPasswordThenLogsIn() {
        val a = account()
        val hub = hub()
        hub.mDatabind.tvEmail.performClick()
        hub.mDatabind.etEmail.setText(a.email)
        hub.mDatabind.btnLogin.performClick()
        val step = next<LoginEmailPasswordFragment>()
        // A wrong password: the stub answers with E9, and its translated text must appear as a
        // toast before the right password is tried.
        step.mViewModel.password.set("wrong99")
        step.LoginClickHandler().onLoginClick()
        waitUntil { toast() == translate("E9") }
        step.mViewModel.password.set(a.password)
        step.LoginClickHandler().onLoginClick()
        loggedIn(a)
    }

    @Test
    fun facebookAccountWhoseEmailIsRegisteredMergesIntoIt() {
        val a = account()
        // Presets the access token and the e-mail that the graph request returns, so the Facebook
        // button needs no network; the e-mail is that of an existing account.
        LoginManager.setTestAccessToken(AccessToken("fb-token", "fb${a.userId}"))
        GraphRequest.setTestEmail("fb${a.userId}", a.email)
        try {
            hub().mDatabind.ivFacebook.performClick()
            // Waits for a dialog that has cancel and close buttons, which is the account-linking
            // dialog checked next.
            waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<TextView>(R.id.btn_cancel) != null && findViewById<View>(R.id.img_close) != null } == true }
            assertEquals("Link accounts", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).text.toString())
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()   // merge into the e-mail's account
            loggedIn(a)
        } finally {
            // Clears the preset token even if the test fails, so later tests do not start with it.
            LoginManager.setTestAccessToken(null)
        }
    }

    @Test
    fun loginByAccountIdAndPassword() {
        val a = account()
        hub().mDatabind.ivAccount.performClick()
        val f = next<LoginAccountFragment>()
        // The account's uid goes into the field named region.
        f.mViewModel.region.set(a.uid)
        f.mViewModel.password.set(a.password)
        f.ClickHandler().login()
        loggedIn(a)
    }

    @Test
    fun loginBySmsCode() {
        val a = account()
        // On the hub in phone mode, tvForgetPsw opens the SMS-code login.
        hub().mDatabind.tvForgetPsw.performClick()
        val f = next<LoginPhoneCodeFragment>()
        // The view model's phone holds the area code and is filled asynchronously. In this
        // fragment code takes the phone number and newPassword takes the SMS code.
        waitUntil { f.mViewModel.phone.get().isNotEmpty() }
        f.mViewModel.code.set(a.phoneNo)
        f.ClickHandler().onSendCodeClick()
        // The stub keeps each sent code under the phone key, and the test reads it from there.
        waitUntil { st.codes[code(a)] != null }
        f.mViewModel.newPassword.set(st.codes[code(a)])
        f.ClickHandler().onNextClick()
        loggedIn(a)
    }

    @Test
    fun loginByEmailCode() {
        val a = account()
        val hub = hub()
        hub.mDatabind.tvEmail.performClick()
        // In e-mail mode the same link opens the e-mail code login.
        hub.mDatabind.tvForgetPsw.performClick()
        val f = next<LoginEmailCodeFragment>()
        f.mViewModel.emailCode.set("nobody-${a.userId}@example.com") // no account: the code is refused with E124's sentence
        f.ClickHandler().onSendCodeClick()
        waitUntil { toast() == "This account does not exist. Please sign up first." }
        f.mViewModel.emailCode.set(a.email)
        f.ClickHandler().onSendCodeClick()
        waitUntil { st.codes[a.email] != null }
        f.mViewModel.newPassword.set(st.codes[a.email])
        f.ClickHandler().onLoginClick()
        loggedIn(a)
    }

    @Test
    fun registerByPhoneRefusesWrongCodeWithServerMessage() {
        val start = LoginFlow.start()
        start.mDatabind.btnSignUp.performClick()
        val f = next<RegisterPhoneFragment>()
        waitUntil { f.mViewModel.phone.get().isNotEmpty() }
        // A number that is unlikely to exist yet: 7700 followed by nanoTime mod 100000, so
        // nanoTime 123456789 gives 770056789.
        val phone = "7700${System.nanoTime() % 100000}"
        // Built from the area code shown in phone and the new number, the same key under which the
        // stub records the code.
        val key = State.phoneKey(f.mViewModel.phone.get(), phone)
        f.mViewModel.code.set(phone)
        f.mViewModel.password.set("abc12345")
        f.ClickHandler().sendVerificationCode()
        waitUntil { st.codes[key] != null }
        // Any code but the one sent: 111111 if the sent code happens to be 000000, else 000000.
        // Registering must then fail with E12 and create no account.
        f.mViewModel.verifyCode.set(if (st.codes[key] == "000000") "111111" else "000000")
        f.ClickHandler().register()
        waitUntil { toast() == translate("E12") }
        assertNull(st.find(phone))
        // With the real code the flow reaches the profile step, whose title reads MBTI.
        f.mViewModel.verifyCode.set(st.codes[key])
        f.ClickHandler().register()
        assertEquals("MBTI", next<ProfileSignUpFragment>().mDatabind.tvMBTITitle.text.toString())
        val a = st.find(phone)!!
        assertEquals("abc12345", a.password)
        // The token saved in SettingsStore must belong to the new account.
        assertEquals(a.userId, st.byToken(SettingsStore.token).userId)
    }

    @Test
    fun registerEyeIconShowsThenMasksThePassword() {
        LoginFlow.start().mDatabind.btnSignUp.performClick()
        val f = next<RegisterPhoneFragment>()
        // Masked means text class plus password variation; each tap on the eye toggles between
        // that and plain text.
        val masked = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        assertEquals(masked, f.mDatabind.etPassword.inputType)
        f.mDatabind.ivShowPassword.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT, f.mDatabind.etPassword.inputType)
        f.mDatabind.ivShowPassword.performClick()
        assertEquals(masked, f.mDatabind.etPassword.inputType)
    }

    @Test
    fun registerByEmailFromTheHub() {
        // A fresh address built from nanoTime, so the hub treats it as unknown and opens
        // registration.
        val mail = "reg${System.nanoTime()}@example.com"
        val hub = hub()
        hub.mDatabind.tvEmail.performClick()
        hub.mDatabind.etEmail.setText(mail)
        hub.mDatabind.btnLogin.performClick()
        val f = next<RegisterEmailFragment>()
        f.ClickHandler().sendCode()
        waitUntil { st.codes[mail] != null }
        // Here newPassword carries the e-mailed code and password carries the chosen password.
        f.mViewModel.newPassword.set(st.codes[mail])
        f.mViewModel.password.set("abc12345")
        f.ClickHandler().register()
        // Registration completes asynchronously, so the account is looked up by e-mail only once
        // it exists.
        waitUntil { st.findEmail(mail) != null }
        loggedIn(st.findEmail(mail))
    }

    @Test
    fun resetPasswordByPhoneReplacesTheOldOne() {
        val a = account()
        val old = a.password
        // tvForgetPassword, not tvForgetPsw, opens the reset-by-phone screen.
        hub().mDatabind.tvForgetPassword.performClick()
        val f = next<ResetPasswordByPhoneFragment>()
        waitUntil { f.mViewModel.phone.get().isNotEmpty() }
        f.mViewModel.code.set(a.phoneNo)
        f.ClickHandler().sendVerificationCode()
        waitUntil { st.codes[code(a)] != null }
        f.mViewModel.newPassword.set(st.codes[code(a)])
        f.mViewModel.password.set("new12345")
        f.ClickHandler().submitResetPassword()
        waitUntil { f.requireActivity().isFinishing }
        // a is the stub's own account object, so its password reflects the reset.
        assertEquals("new12345", a.password)
        // The password step: the old password is refused, the new one logs in.
        val hub = hub()
        hub.mDatabind.etPhone.setText(a.phoneNo)
        hub.mDatabind.btnLogin.performClick()
        val step = next<LoginPhonePasswordFragment>()
        step.mViewModel.password.set(old)
        step.LoginPhoneClickHandler().onLoginClick()
        waitUntil { toast() == translate("E9") }
        step.mViewModel.password.set("new12345")
        step.LoginPhoneClickHandler().onLoginClick()
        loggedIn(a)
    }

    @Test
    fun countryPickerFillsTheAreaCode() {
        val hub = hub()
        hub.mDatabind.llArea.performClick()
        // The picker is a dialog holding a recycler. Row 1 is tapped once its view holder exists,
        // and the hub must then show the plus sign followed by that country's area code and keep
        // the code in phone.
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val second = AppStore.getInstance().countryList[1].areaCode
        waitUntil { hub.mDatabind.tvArea.text.toString() == translate("plus") + second }
        assertEquals(second, hub.mViewModel.phone.get())
    }

    @Test
    fun expiredTokenLandsOnPreLogin() {
        // Launching with the token "expired" ends on the pre-login screen with the saved token and
        // the IM user id cleared; its login button leads on to LoginFragment.
        LoginFlow.launch("expired")
        val pre = next<PreLoginFragment>()
        assertTrue(SettingsStore.token.isNullOrEmpty())
        assertNull(TUILogin.getUserId())
        pre.PreLoginClickHandler().onLoginClick()
        next<LoginFragment>()
    }
}
