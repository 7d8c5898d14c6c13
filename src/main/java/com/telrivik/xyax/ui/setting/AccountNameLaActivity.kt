/*
 * Lets the user enter a new account name and send it through UserViewModel, refusing empty input
 * and any change within 30 days of the last one. The observer writes the change time into
 * SubjectPrefs, and submitAccountName reads that same stored value. On success the observer also
 * updates UserSession and closes the screen.
 */
package com.telrivik.xyax.ui.setting

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.NameInputDialogBinding
import res.R
import app.ui.KeyboardUtils
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.utils.UserSession
import com.telrivik.xyax.viewmodel.UserViewModel

class AccountNameLaActivity : BaseActivity() {
    private lateinit var binding: NameInputDialogBinding
    private val userViewModel: UserViewModel by viewModels()

    private fun setupSubmitButton() {
        binding.btnSure.setThrottledClick {
            submitAccountName()
        }
    }

    private fun showKeyboardDelayed() {
        // Posting on the name field with a 100 ms delay makes the keyboard request run after
        // onCreate has set the content view, not during it.
        binding.etName.postDelayed({ showKeyboard() }, 100)
    }

    private fun showKeyboard() {
        KeyboardUtils.showKeyboard(this, binding.etName)
    }

    private fun observeNickName() {
        userViewModel.nicknameResult.observe(this) {
            // The time is saved only when nicknameResult emits, and this is the value the 30-day
            // check in submitAccountName compares against.
            SubjectPrefs.setNicknameChangeTime(System.currentTimeMillis())
            Logger.showResToast(R.string.modify_success)
            val userInfo = UserSession.userInfo
            // If UserSession holds no user info, the safe call skips the assignment and null is
            // written back.
            userInfo?.nick_name = it
            UserSession.userInfo = userInfo
            finish()
        }
    }

    fun submitAccountName() {
        val input = binding.etName.text.toString().trim()
        if (input.isEmpty()) {
            Logger.showResToast(R.string.please_input_account_name)
            return
        }
        // The name may only be changed once every 30 days
        if (SubjectPrefs.getNicknameChangeTime() != 0L) {
            // A stored time of 0 means no change has been recorded, so the wait check is skipped.
            val elapsed = System.currentTimeMillis() - SubjectPrefs.getNicknameChangeTime()
            // The L on 30L keeps the product Long: 2,592,000,000 ms is larger than Int's maximum
            // of 2,147,483,647.
            if (elapsed < 30L * 24 * 60 * 60 * 1000L) {
                Logger.showResToast(R.string.change_time_not_up)
                return
            }
        }
        userViewModel.changeNickname(input)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NameInputDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showKeyboardDelayed()
        setupSubmitButton()
        observeNickName()
    }
}
