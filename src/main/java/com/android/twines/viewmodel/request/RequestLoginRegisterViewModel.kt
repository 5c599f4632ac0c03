/*
 * Turns each login, registration, verification-code and account-settings action into one call to
 * the library's request helper, which runs the given call and posts its ResultState into one of
 * the UnPeekLiveData fields that screens observe. No method returns anything, so callers subscribe
 * to a field before calling the method that fills it. Several methods share a field, and an
 * observer of a shared field cannot tell which method produced a result. The third argument to
 * request is the flag that fetchUserInfo exposes as isShowDialog, and every call here pass an
 * empty string after it.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.CountryRespBean
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.me.AccountSettingResp
import com.android.twines.data.model.bean.req.UnBoundOpenidReq
import com.android.twines.data.model.bean.resp.LoginResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLoginRegisterViewModel : BaseViewModel() {

    /**
     * Shared by the account, email-code, email-password, phone-code and phone-password logins;
     * screens that offer more than one of these must track which one they started.
     */
    var loginTokenLiveData: UnPeekLiveData<ResultState<TokenBean>> = UnPeekLiveData()
    /**
     * Only loginByOauth posts here, and it carries a LoginResp rather than the TokenBean the other
     * logins return.
     */
    var loginRespLiveData: UnPeekLiveData<ResultState<LoginResp>> = UnPeekLiveData()
    var mergeTokenLiveData: UnPeekLiveData<ResultState<TokenBean>> = UnPeekLiveData()

    /**
     * Filled only by loginByAccount, which checks an account by login type rather than logging in
     * with a password or code.
     */
    var loginStatusLiveData: UnPeekLiveData<ResultState<Boolean>> = UnPeekLiveData()
    /**
     * Shared by sendEmailCode and sendPhoneCode.
     */
    var codeSendStatusLiveData: UnPeekLiveData<ResultState<Boolean>> = UnPeekLiveData()
    /**
     * Shared by registerByEmail and registerByPhone.
     */
    var registerTokenLiveData: UnPeekLiveData<ResultState<TokenBean>> = UnPeekLiveData()
    var resetStatusLiveData: UnPeekLiveData<ResultState<Boolean>> = UnPeekLiveData()
    var userInfoLiveData: UnPeekLiveData<ResultState<UserInfo>> = UnPeekLiveData()
    var countryListLiveData: UnPeekLiveData<ResultState<List<CountryRespBean>>> = UnPeekLiveData()
    /**
     * Kept apart from loginTokenLiveData, so a token refresh does not re-trigger screens that
     * watch for a fresh login.
     */
    var refreshTokenLiveData: UnPeekLiveData<ResultState<TokenBean>> = UnPeekLiveData()
    var oauthBindLiveData: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var unbindOpenidLiveData: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var emailCodeVerifyLiveData: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var phoneCodeVerifyLiveData: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var accountSettingLiveData: UnPeekLiveData<ResultState<AccountSettingResp>> = UnPeekLiveData()
    /**
     * Shared by checkEmailCode and checkPhoneCode.
     */
    var codeCheckLiveData: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var logoutLiveData: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var deleteAccountLiveData: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var myAccountSettingLiveData: UnPeekLiveData<ResultState<MyAccountSettingResp>> = UnPeekLiveData()

    /**
     * 账号登录
     */
    fun loginBySteadyId(
        steadyId: String,
        passWord: String
    ) {
        // False keeps the dialog hidden for this login, as for the other logins, the OAuth merge
        // and refreshToken.
        request({ LoginByAccountCall(steadyId, passWord) }, loginTokenLiveData, false, "")
    }

    /**
     * 邮箱验证码登录
     *
     */
    fun loginByEmailCode(
        email: String,
        code: String
    ) {
        request({ LoginByEmailCodeCall(email, code) }, loginTokenLiveData, false, "")
    }

    /**
     * 邮箱密码登录
     */
    fun loginByEmailPassword(
        email: String,
        password: String
    ) {
        request({ LoginByEmailPasswordCall(email, password) }, loginTokenLiveData, false, "")
    }

    /**
     * oAuth登录
     */
    fun loginByOauth(
        openId: String,
        email: String?,
        countryCode: String,
        appLanguageCode: String,
        loginType: Int,
        registerChannel: Int,
        isLoginByOauth: Boolean,
    ) {
        // The seven arguments pass through in the order they arrive, and isLoginByOauth is
        // forwarded to LoginByOauthCall rather than used to pick a different call.
        request(
            { LoginByOauthCall(
                openId,
                email,
                countryCode,
                appLanguageCode,
                loginType,
                registerChannel,
                isLoginByOauth
            ) }, loginRespLiveData, false, ""
        )
    }

    /**
     * 手机验证码登录
     */
    fun loginByPhoneCode(
        areaCode: String,
        phoneNo: String,
        code: String
    ) {
        request({ LoginByPhoneCodeCall(areaCode, phoneNo, code) }, loginTokenLiveData, false, "")
    }

    /**
     * 手机密码登录
     */
    fun loginByPhonePassword(
        areaCode: String,
        phoneNo: String,
        password: String
    ) {
        request({ LoginByPhonePasswordCall(areaCode, phoneNo, password) }, loginTokenLiveData, false, "")
    }

    /**
     *  退出登录
     */
    fun logout() {
        // Unlike the logins, logout shows the dialog; its result goes to logoutLiveData.
        request({ EmptyRequestCall() }, logoutLiveData, true, "")
    }

    /**
     * 合并OAuth账号
     */
    fun mergeOauthAccount(
        email: String, merge: Boolean, openId: String, countryCode: String?,
        appLanguageCode: String, loginType: Int, registerChannel: Int
    ) {
        // countryCode may be null here, while loginByOauth requires a non-null value for the same
        // argument.
        request(
            { MergeEmailCall(
                email,
                merge,
                openId,
                countryCode,
                appLanguageCode,
                loginType,
                registerChannel
            ) }, mergeTokenLiveData, false, ""
        )
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo(
        isShowDialog: Boolean = false
    ) {
        // The default of false fetches silently; pass true to show the dialog.
        request({ FetchUserInfoCall() }, userInfoLiveData, isShowDialog, "")
    }

    /**
     * 注册邮箱账号
     * @param email 账号
     * @param password 密码
     * @param code 验证码
     */
    fun registerByEmail(
        email: String,
        password: String,
        code: String
    ) {
        // The call object is handed to request directly instead of inside a block, the same form
        // the other registration, reset and code-sending methods use.
        request(RegisterByEmailCall(email, password, code), registerTokenLiveData, false, "")
    }

    /**
     * 注册手机账号
     */
    fun registerByPhone(
        areaCode: String,
        phoneNo: String,
        code: String,
        password: String
    ) {
        // RegisterByPhoneCall takes phoneNo and password before areaCode and code, which is a
        // different order from this method's parameters; keep that mapping when editing, because
        // all four are strings and a swap would still compile.
        request(
            RegisterByPhoneCall(phoneNo, password, areaCode, code),
            registerTokenLiveData, false, ""
        )
    }

    /**
     * 邮箱重置密码
     */
    fun resetPasswordByEmail(
        email: String,
        code: String,
        password: String
    ) {
        // Both reset methods post to resetStatusLiveData and show the dialog.
        request(
            ResetPasswordByEmailCall(email, code, password),
            resetStatusLiveData,
            true,
            ""
        )
    }

    /**
     * 手机重置密码
     *
     */
    fun resetPasswordByPhone(
        areaCode: String,
        phoneNo: String,
        code: String,
        password: String
    ) {
        request(
            ResetPasswordByPhoneCall(areaCode, phoneNo, code, password),
            resetStatusLiveData,
            true,
            ""
        )
    }

    /**
     * 获取邮箱验证码
     * @param email 邮箱地址
     * @param type 验证码类型
     */
    fun sendEmailCode(
        email: String,
        type: Int
    ) {
        // type is forwarded unchanged; the same endpoint serves any code purpose the caller names.
        request(SendEmailCodeCall(email, type), codeSendStatusLiveData, true, "")
    }

    /**
     * 获取手机注册验证码
     */
    fun sendPhoneCode(
        areaCode: String,
        phoneNo: String,
        type: Int
    ) {
        request(SendSmsCodeCall(areaCode, phoneNo, type), codeSendStatusLiveData, true, "")
    }

    /**
     * 刷新token
     */
    fun refreshToken() {
        // The only method besides unbindOpenid that calls the service directly; it uses autoLogin
        // and posts to refreshTokenLiveData.
        request({ ApiServiceHolder.getService().autoLogin() }, refreshTokenLiveData, false, "")
    }

    /**
     * 绑定oauth平台id
     */
    fun bindOauth(openId: String, loginType: Int) {
        // loginType is passed to request a second time as an extra fifth argument, after the empty
        // string, which no other call here does.
        request({ BoundOpenidCall(openId, loginType)() }, oauthBindLiveData, true, "", loginType)
    }

    fun verifyEmailCode(
        email: String,
        code: String,
        codeType: Int
    ) {
        // Unlike checkEmailCode, this goes through ChangeEmailCall and reports to
        // emailCodeVerifyLiveData.
        request({ ChangeEmailCall(email, code, codeType)() }, emailCodeVerifyLiveData, true, "")
    }

    fun verifyPhoneCode(
        areaCode: String,
        phone: String,
        code: String,
        codeType: Int
    ) {
        request(
            { ChangePhoneCall(areaCode, phone, code, codeType)() },
            phoneCodeVerifyLiveData, true, ""
        )
    }

    /**
     * 通过第三方登录验证账号
     * @param loginType 登录的类型
     */
    fun loginByAccount(
        loginType: Int,
        areaCode: String,
        loginAccount: String,
        isShowLoading: Boolean = true
    ) {
        // isShowLoading defaults to true, so the dialog appears unless the caller opts out.
        request(
            { CheckAccountCall(loginType, areaCode, loginAccount)() },
            loginStatusLiveData, isShowLoading, ""
        )
    }

    /**
     * 验证邮箱验证码
     *
     */
    fun checkEmailCode(
        email: String,
        type: Int,
        code: String
    ) {
        // Email and phone checks share codeCheckLiveData, so only one check should be in flight
        // per observer.
        request({ CheckEmailCodeCall(email, type, code)() }, codeCheckLiveData, true, "")
    }

    fun checkPhoneCode(
        areaCode: String,
        phoneNo: String,
        type: Int,
        code: String
    ) {
        request(
            { CheckSmsCodeCall(areaCode, phoneNo, type, code)() },
            codeCheckLiveData,
            true,
            ""
        )
    }

    /**
     * 删除用户账号
     */
    fun deleteAccount() {
        // SimpleActionCall takes no arguments; the account acted on is not chosen here.
        request({ SimpleActionCall()() }, deleteAccountLiveData, true, "")
    }

    /**
     * 添加或修改OAUTH登录注册手机邮箱信息
     */
    fun fetchAccountSettings() {
        request({ AccountSettingCall()() }, accountSettingLiveData, true, "")
    }

    /**
     * 解除第三方绑定
     * @param loginType 第三方类型
     */
    fun unbindOpenid(
        loginType: Int
    ) {
        // Wraps loginType in an UnBoundOpenidReq and calls the service itself rather than going
        // through a call object.
        request({ ApiServiceHolder.getService().unboundOpenid(UnBoundOpenidReq(loginType)) }, unbindOpenidLiveData, true, "")
    }

    /**
     * 登录地区下拉列表
     */
    fun fetchCountries() {
        request({ CountryListCall()() }, countryListLiveData, false, "")
    }

    /**
     * 获取第三方绑定信息
     */
    fun fetchMyAccountSettings() {
        // Omits the flag and message, so request's own defaults decide whether the dialog appears.
        request({ MyAccountSettingCall()() }, myAccountSettingLiveData)
    }
}
