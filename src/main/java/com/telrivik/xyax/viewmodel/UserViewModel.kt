/*
 * Runs the user-account calls (SMS code, phone and WeChat login, token refresh, profile, nickname,
 * phone change, feedback, share records, account deletion) and exposes their outcomes through
 * public MutableLiveData fields that observers can watch. Each public method builds a parameter
 * map, then passes requestApi a configuration block that sets a request lambda and callbacks for
 * success and, in some methods, for errors. Every call is scoped to this ViewModel. Most methods
 * return immediately. getCompetitorList instead suspends its caller until the continuation it
 * hands to CompetitorListConfigurer is resumed.
 */
package com.telrivik.xyax.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrivik.xyax.entity.ApiResult
import com.telrivik.xyax.entity.RefreshTokenEntity
import com.telrivik.xyax.entity.SuggestEntity
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.entity.WxTokenEntity
import com.telrivik.xyax.network.requestApi
import com.telrivik.xyax.utils.AppInfoUtils

import kotlinx.coroutines.suspendCancellableCoroutine

import magicx.device.DeviceIdProvider

/**
 * Keeps no state besides the LiveData fields, so the methods can be called in any order.
 */
class UserViewModel : ViewModel() {
    // SMS code sent
    val smsCodeResult = MutableLiveData<Any?>()
    val phoneLoginResult = MutableLiveData<UserInfoEntity>()
    // feedback added
    val addSuggestResult = MutableLiveData<Any?>()
    val userInfo = MutableLiveData<UserInfoEntity>()
    // the new nickname
    val nicknameResult = MutableLiveData<String>()
    // the refreshed token, null when the refresh failed
    val refreshTokenResult = MutableLiveData<RefreshTokenEntity?>()
    val suggestListResult = MutableLiveData<List<SuggestEntity>>()
    // share committed
    val commitShareResult = MutableLiveData<ApiResult<Any?>>()
    // phone changed
    val changePhoneResult = MutableLiveData<Any?>()
    // account deleted
    val accountDeleteResult = MutableLiveData<Any?>()

    /**
     * 发送短信
     * @param phone
     */
    fun sendSmsCode(phone: String) {
        // The map is built before requestApi is called, and the request lambda captures it.
        val map = mapOf(
            strings.StringDecoder.decode("", "") to phone,
        )
        requestApi<Any>(this) {
            request = { sendSmsCodeRequest(map) }
            // Inside the configuration block the receiver is the builder, so the qualified this is
            // needed to pass the ViewModel itself to the handler.
            onSuccess = { SendSmsCodeSuccess(this@UserViewModel).handle(it) }
            onError = { SendSmsCodeError().handle(it) }
            // Marks every error from this request for display, whatever the error is.
            shouldShowError = { true }
        }
    }

    /**
     * 手机号登录
     * @param phone
     */
    fun phoneLogin(phone: String, code: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to phone,
            strings.StringDecoder.decode("", "") to code
        )
        requestApi<UserInfoEntity>(this) {
            request = { requestPhoneLogin(map) }
            // No onError or shouldShowError is set here, unlike sendSmsCode.
            onSuccess = { handlePhoneLogin(it) }
        }
    }

    /**
     * 微信授权登录
     */
    fun wxLogin(code: String, state: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to code,
            strings.StringDecoder.decode("", "") to state
        )
        requestApi<UserInfoEntity>(this) {
            request = { wxLoginRequest(map) }
            onSuccess = { WxLoginSuccess(this@UserViewModel).handle(it) }
        }
    }

    //刷新token
    fun refreshToken() {
        requestApi<RefreshTokenEntity>(this) {
            request = { requestRefreshToken() }
            onSuccess = { handleRefreshToken(it) }
            onError = { handleRefreshError(it) }
            // Unlike sendSmsCode, whether an error is shown is decided per error by
            // shouldShowRefreshError.
            shouldShowError = { shouldShowRefreshError(it) }
        }
    }

    //获取用户信息
    fun fetchUserInfo() {
        requestApi<UserInfoEntity>(this) {
            request = { UserInfoRequest()() }
            // A null result is skipped, so saveUserInfo only ever receives a non-null entity.
            onSuccess = { if (it != null) saveUserInfo(it) }
        }
    }

    /**
     * 根据微信授权code获取token
     * @param code
     */
    fun getWxToken(code: String) {
        // Only the code entry comes from the caller. The other three values are fixed in this
        // method.
        val map = mapOf(
            strings.StringDecoder.decode("", "") to "",
            strings.StringDecoder.decode("", "") to "",
            strings.StringDecoder.decode("", "") to code,
            strings.StringDecoder.decode("", "") to strings.StringDecoder.decode("", "")
        )
        requestApi<WxTokenEntity>(this) {
            request = { requestWxToken(map) }
            onSuccess = { handleWxToken(it) }
        }
    }

    /**
     * 更换手机号
     */
    fun changePhone(phone: String, code: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to phone, strings.StringDecoder.decode("", "") to code
        )
        requestApi<Any?>(this) {
            request = { changePhoneRequest(map) }
            // The response is handed straight to handleChangePhoneSuccess, with no null check
            // here.
            onSuccess = { handleChangePhoneSuccess(it) }
        }
    }

    /**
     * 修改昵称
     */
    fun changeNickname(nickname: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to nickname
        )
        requestApi<Any?>(this) {
            request = { changeNicknameRequest(map) }
            // The response is ignored. The handler gets the nickname the caller submitted, so the
            // new name comes from the request input, not from the server.
            onSuccess = { handleChangeNicknameSuccess(nickname) }
        }
    }

    /**
     * 添加反馈
     */
    fun addSuggest(content: String, type: Int) {
        // The map mixes String and Int values, so its value type is not String.
        val map = mapOf(
            strings.StringDecoder.decode("", "") to content,
            strings.StringDecoder.decode("", "") to type
        )
        requestApi<Any?>(this) {
            request = { addSuggestRequest(map) }
            onSuccess = { handleAddSuggestSuccess(it) }
        }
    }

    //获取反馈列表
    fun getSuggestList() {
        requestApi<List<SuggestEntity>>(this) {
            request = { SuggestListRequest()() }
            // A null list is dropped. Otherwise SuggestListHandler is called as a function object
            // through its invoke operator.
            onSuccess = { if (it != null) SuggestListHandler(this@UserViewModel)(it) }
        }
    }

    //获取竞争对手列表(同步)
    suspend fun getCompetitorList(context: Context): Map<String, String>? =
        suspendCancellableCoroutine { continuation ->
            val map = mapOf(
                strings.StringDecoder.decode("", "") to AppInfoUtils.getVersionCode(context),
                strings.StringDecoder.decode("", "") to DeviceIdProvider.getId()
            )
            // The version code and device id are read on every call. The caller stays suspended
            // until CompetitorListConfigurer resumes the continuation with a map or null, and
            // cancelling the caller's coroutine cancels that wait.
            requestApi(this, CompetitorListConfigurer(map, continuation))
        }

    //注销账户
    fun accountDelete() {
        requestApi<Any?>(this) {
            request = { accountDeleteRequest() }
            onSuccess = { handleAccountDeleteSuccess(it) }
        }
    }

    //提交分享记录
    fun commitShare(type: Int, url: String, title: String, content: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to type,
            strings.StringDecoder.decode("", "") to content,
            strings.StringDecoder.decode("", "") to url,
            strings.StringDecoder.decode("", "") to title
        )
        requestApi<Any?>(this) {
            request = { commitShareRequest(map) }
            // The response is ignored on success. Errors go to CommitShareErrorHandler and are
            // always marked for display.
            onSuccess = { handleCommitShareSuccess() }
            onError = { CommitShareErrorHandler(this@UserViewModel)(it) }
            shouldShowError = { true }
        }
    }
}
