/*
 * Shows account settings with three throttled actions, each behind a ConfirmDialog: clearing the
 * session, deleting the account and logging out. Only deletion goes through UserViewModel. Its
 * result arrives in observeLogout, which clears UserSession and then routes to the login page.
 * Clearing and logout only clear UserSession locally, and only logout closes this screen.
 */
package com.telrivik.xyax.ui.setting

import android.os.Bundle
import androidx.activity.viewModels
import analytics.Analytics
import app.binding.AccountSettingBinding
import strings.StringDecoder
import res.R
import app.ui.ViewUtils.setThrottledClick
import com.aleyn.router.LRouter
import com.aleyn.router.util.navArrival
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.dialog.ConfirmDialog
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.UserSession
import com.telrivik.xyax.viewmodel.UserViewModel

class AccountSettingLaActivity : BaseActivity() {
    private lateinit var binding: AccountSettingBinding
    private val userViewModel: UserViewModel by viewModels()

    private fun initViews() {
    }

    private fun setupClickListeners() {
        // Clears UserSession on confirm but leaves this screen open.
        binding.btnClearCache.setThrottledClick {
            ConfirmDialog.show(
                this,
                StringDecoder.decode("", ""),
                onConfirm = { UserSession.clear() }
            )
        }

        binding.btnAccountDelete.setThrottledClick {
            // The event is tracked on tap, whether or not the dialog is later confirmed.
            Analytics.track(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )

            // accountDelete only starts the request; the session is cleared later in
            // observeLogout, once accountDeleteResult emits.
            ConfirmDialog.show(
                this,
                getString(R.string.tip_title_log_off),
                getString(R.string.tip_content_log_off),
                onConfirm = {
                    userViewModel.accountDelete()
                }
            )
        }

        binding.btnLogout.setThrottledClick {
            Analytics.track(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )

            // Logout clears the session and finishes without calling the view model.
            ConfirmDialog.show(
                this,
                getString(R.string.tip_title_logout),
                onConfirm = { UserSession.clear()
                    finish()
                }
            )
        }
    }

    private fun observeLogout() {
        userViewModel.accountDeleteResult.observe(this) {
            // The session is cleared before navigation starts.
            UserSession.clear()
            // The lambda given to navArrival calls PageRouter.openLogin with this activity.
            LRouter.build(StringDecoder.decode("", "")).navArrival {
                PageRouter.openLogin(this@AccountSettingLaActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here before setupClickListeners reads its buttons, since reading
        // the lateinit field earlier would throw.
        binding = AccountSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        setupClickListeners()
        observeLogout()
    }
}
