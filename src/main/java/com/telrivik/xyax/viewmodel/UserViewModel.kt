package com.telrivik.xyax.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrivik.xyax.network.launchRequest
import com.telrivik.xyax.utils.AppInfoUtils

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import magicx.device.esek93l

class UserViewModel : ViewModel() {
    val sendSmsResult = MutableLiveData<Resource<SendSmsBean>>()
    val loginResult = MutableLiveData<Resource<LoginBean>>()
    val wxLoginResult = MutableLiveData<Resource<LoginBean>>()
    val userInfoResult = MutableLiveData<Resource<UserInfoBean>>()
    val tokenResult = MutableLiveData<Resource<Token>>()
    val addSuggestResult = MutableLiveData<Resource<AddSuggestBean>>()
    val suggestListResult = MutableLiveData<Resource<SuggestListBean>>()
    val competitorListResult = MutableLiveData<Resource<CompetitorListBean>>()
    val nicknameResult = MutableLiveData<Resource<String>>()
    val accountDeleteResult = MutableLiveData<Resource<AccountDeleteBean>>()
    val shareResult = MutableLiveData<Resource<ShareCommitBean>>()

    /**
     * 发送短信
     * @param phone
     */
    fun sendSmsCode(phone: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to phone,
        )
        launchRequest {
            request = {
                apiJavaService.sendSmsCode(map)
            }
            onSuccess = {
                sendSmsResult.postValue(Success(it!!))
            }
            onError = {
                true
            }
        }
    }

    /**
     * 手机号登录
     * @param phone
     */
    fun phoneLogin(phone: String?, code: String?) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to phone,
            strings.StringDecoder.decode("", "") to code
        )
        launchRequest {
            request = {
                apiJavaService.phoneLogin(map)
            }
            onSuccess = {
                loginResult.postValue(Success(it!!))
            }
        }
    }

    /**
     * 微信授权登录
     */
    fun wxLogin(code: String?, state: String?) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to code,
            strings.StringDecoder.decode("", "") to state
        )
        launchRequest {
            request = {
                apiJavaService.wxLogin(map)
            }
            onSuccess = {
                wxLoginResult.postValue(Success(it!!))
            }
        }
    }

    //刷新token
    fun refreshToken() {
        launchRequest {
            request = {
                apiJavaService.tokenRefresh()
            }
            onSuccess = {
                tokenResult.postValue(Success(it!!))
            }
            onError = {
                tokenResult.postValue(Error(it.exception.message.toString(), Null()))
                true
            }
            onComplete = { }
        }
    }

    //获取用户信息
    fun getUserInfo() {
        launchRequest {
            request = {
                apiJavaService.getUserInfo()
            }
            onSuccess = {
                userInfoResult.postValue(Success(it!!))
            }
        }
    }

    /**
     * 根据微信授权code获取token
     * @param code
     */
    fun getWxToken(code: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to "",
            strings.StringDecoder.decode("", "") to "",
            strings.StringDecoder.decode("", "") to code,
            strings.StringDecoder.decode("", "") to strings.StringDecoder.decode("", "")
        )
        launchRequest {
            request = {
                apiJavaService.getWxToken(map)
            }
            onSuccess = {
                wxLoginResult.postValue(Success(it!!))
            }
        }
    }

    /**
     * 更换手机号
     */
    fun changePhone(phone: String?, code: String?) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to phone, strings.StringDecoder.decode("", "") to code
        )
        launchRequest {
            request = {
                apiJavaService.changePhone(map)
            }
            onSuccess = { loginResult.postValue(Success(it!!)) }
        }
    }

    /**
     * 修改昵称
     */
    fun changeNickname(nickname: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to nickname
        )
        launchRequest {
            request = {
                apiJavaService.changeNickname(map)
            }
            onSuccess = {
                nicknameResult.postValue(Success(nickname))
            }
        }
    }

    /**
     * 添加反馈
     */
    fun addSuggest(content: String?, type: Int) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to content,
            strings.StringDecoder.decode("", "") to type
        )
        launchRequest {
            request = {
                apiJavaService.addSuggest(map)
            }
            onSuccess = {
                addSuggestResult.postValue(Success(it!!))
            }
        }
    }

    //获取反馈列表
    fun getSuggestList() {
        launchRequest {
            request = {
                apiJavaService.getSuggestList()
            }
            onSuccess = {
                suggestListResult.postValue(Success(it!!))
            }
        }
    }

    //获取竞争对手列表(同步)
    suspend fun getCompetitorList(context: Context?): Resource<CompetitorListBean> =
        suspendCancellableCoroutine { continuation ->
            val map = mapOf(
                strings.StringDecoder.decode("", "") to AppInfoUtils.getVersionCode(context),
                strings.StringDecoder.decode("", "") to esek93l.eR2dJ9iG()
            )
            launchRequest {
                request = {
                    apiJavaService.getCompetitorList(map)
                }

                onSuccess = {
                    continuation.resume(Success(it!!))
                }
                onError = {
                    continuation.resume(Error(it.exception.message.toString(), Null()))
                    toastError("获取竞争对手名称出错")
                    true
                }
            }
        }

    //注销账户
    fun accountDelete() {
        launchRequest {
            request = {
                apiJavaService.accountDelete()
            }
            onSuccess = {
                accountDeleteResult.postValue(Success(it!!))
            }
        }
    }

    //提交分享记录
    fun commitShare(type: Int, content: String, url: String, title: String) {
        val map = mapOf(
            strings.StringDecoder.decode("", "") to type,
            strings.StringDecoder.decode("", "") to content,
            strings.StringDecoder.decode("", "") to url,
            strings.StringDecoder.decode("", "") to title
        )
        launchRequest {
            request = {
                apiJavaService.commitShare(map)
            }
            onSuccess = {
                shareResult.postValue(Success(it!!))
            }
            onError = {
                shareResult.postValue(Error(it.exception.message.toString(), Null()))
                true
            }
        }
    }
}
