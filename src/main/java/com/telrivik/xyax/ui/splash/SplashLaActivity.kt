/*
 * Serves as the splash entry screen, which leaves only after two conditions hold. One is a 2000 ms
 * delay posted from openMainScreen. The other is a token check, which refreshes through
 * UserViewModel or counts as done at once when no token is stored. Each condition sets its own
 * flag and calls navigateIfReady, so whichever finishes last picks the main or user-info screen
 * and then finishes. onPreCreate sets up the privacy dialog through DialogController.
 */
package com.telrivik.xyax.ui.splash

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.gli.meta.ae.base.JisEntryActivity
import com.gyf.immersionbar.ImmersionBar
import com.telrivik.xyax.entity.RefreshTokenEntity
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.utils.UserSession
import com.telrivik.xyax.viewmodel.UserViewModel
import com.telrivik.xyax.widget.DiscolorationTextView
import app.binding.SplashBinding
import app.ui.dialog.DialogListener
import app.ui.dialog.DialogController
import res.R
import strings.StringDecoder

class SplashLaActivity : JisEntryActivity() {
    private lateinit var binding: SplashBinding
    /**
     * The handler is bound to the main looper, so the delayed callback runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val userViewModel: UserViewModel by viewModels()


    /**
     * navigateIfReady moves on only when this flag and tokenReady are both true.
     */
    private var delayFinished = false
    private var tokenReady = false

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    override fun openMainScreen() {
        handler.postDelayed({ markDelayDone() }, 2000)
    }

    // 启动页停留结束
    private fun markDelayDone() {
        delayFinished = true
        navigateIfReady()
    }

    // token 校验结果返回
    private fun onTokenRefreshed(result: RefreshTokenEntity?) {
        tokenReady = true
        navigateIfReady()
    }

    // 有 token 时刷新，否则直接视为校验完成
    private fun checkToken() {
        if (UserSession.token.isNotEmpty()) {
            userViewModel.refreshToken()
        } else {
            // Only the flag is set here; navigation waits for markDelayDone, which calls
            // navigateIfReady.
            tokenReady = true
        }
    }

    // 检查是否可以跳转
    private fun navigateIfReady() {
        if (!tokenReady) return
        if (!delayFinished) return

        // All three checks must pass. For example, a user who has chosen a subject and seen the
        // privacy dialog but has no sub-subject goes to user info.
        if (SubjectPrefs.isSubjectSelected() && SubjectPrefs.isPrivacyShown() && SubjectPrefs.getSubSubject() != null) {
            PageRouter.openMain(this)
        } else {
            PageRouter.openUserInfo(this)
        }
        finish()
    }

    private fun observeTokenRefresh() {
        userViewModel.refreshTokenResult.observe(this) {
            onTokenRefreshed(it)
        }
    }

    private fun showPrivacyDialog() {
        // 配置隐私弹窗回调
        DialogController.setListener(object : DialogListener() {
            override fun onShow() {
                super.onShow()
                // The privacy flag is set when the dialog shows, not on confirm, and
                // navigateIfReady requires it.
                SubjectPrefs.setPrivacyShown(true)
            }

            override fun onConfirm() {
                // Confirm and cancel each open a web page from a decoded string, and neither
                // changes a flag here.
                PageRouter.openWebPage(
                    this@SplashLaActivity,
                    StringDecoder.decode("", "")
                )
            }

            override fun onCancel() {
                PageRouter.openWebPage(
                    this@SplashLaActivity,
                    StringDecoder.decode("", "")
                )
            }

            override fun onClose() {
            }
        })

        // Inflating with a null parent leaves the view unattached, and the root's layout params
        // are ignored.
        val view = layoutInflater.inflate(R.layout.dialog_privacy, null)
        val rootLayout = view.findViewById<ConstraintLayout>(R.id.root_view)
        val tvPrivacyContent = view.findViewById<DiscolorationTextView>(R.id.tv_private_content)!!
        tvPrivacyContent.applyDiscoloration(
            fullText = StringDecoder.decode("", "") + getString(R.string.app_name) +
                    "" + getString(R.string.private_content),
            userText = StringDecoder.decode("", ""),
            privateText = StringDecoder.decode("", ""),
            color = Color.parseColor(StringDecoder.decode("", "")),
        )

        // 启动弹窗
        DialogController.setAnchorView(rootLayout)
    }


    override fun onPreCreate(savedInstanceState: Bundle?) {
        showPrivacyDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        observeTokenRefresh()
        checkToken()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback on this handler, so a queued markDelayDone
        // cannot navigate after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
