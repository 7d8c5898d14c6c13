/*
 * Shows the signed-in user's avatar and nickname above menu buttons that open other pages or an
 * email dialog. loadData wires the click handlers and subscribes to the view model's user info.
 * Each emission repaints the header from UserSession, not from the emitted value. onResume
 * repaints at once and, if logged in, asks the view model for fresh data, which returns through
 * that observer. binding is lateinit, so onCreateView must set it before any of these methods run.
 */
package com.telrivik.xyax.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import analytics.Analytics
import app.binding.MineBinding
import res.R
import app.ui.ViewUtils.setThrottledClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.dialog.EmailDialog
import com.telrivik.xyax.entity.UserInfoEntity
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.UserSession
import com.telrivik.xyax.viewmodel.UserViewModel
import strings.StringDecoder

/**
 * 我的页面
 */
class MineFragment : BaseFragment() {
    
    private lateinit var binding: MineBinding

    private val viewModel: UserViewModel by viewModels()

    private fun initNothing() {
    }

    private fun setupClickListeners() {
        binding.btnAboutUs.setThrottledClick {
            PageRouter.openAboutUs(requireContext())
            Analytics.track(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        
        binding.btnInfolist.setThrottledClick {
            PageRouter.openInfoList(requireContext())
        }
        
        binding.btnSetting.setOnClickListener {
            PageRouter.openSetting(requireContext())
        }
        
        binding.btnContact.setOnClickListener {
            EmailDialog.show(requireActivity())
        }
        
        // 未登录时点击进入登录页
        binding.layoutLogin.setThrottledClick {
            // Taps while already logged in do nothing.
            if (!UserSession.isLoggedIn) {
                PageRouter.openLogin(requireContext())
            }
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): NestedScrollView {
        binding = MineBinding.inflate(inflater, parent, false)
        return binding.root
    }
    
    override fun loadData() {
        initNothing()
        setupClickListeners()
        observeUserInfo()
    }
    
    private fun observeUserInfo() {
        viewModel.userInfo.observe(this) { userInfo ->
            onUserInfoChanged(userInfo)
        }
    }
    
    private fun onUserInfoChanged(userInfo: UserInfoEntity?) {
        // The emitted value is ignored, so UserSession must already hold the new info when the
        // LiveData emits, or the old data stays on screen.
        refreshUserInfo()
    }
    
    fun refreshUserInfo() {
        if (UserSession.isLoggedIn) {
            val userInfo = UserSession.userInfo
            // CenterCrop fills the square view before CircleCrop clips it to a circle. The shared
            // default drawable covers both loading and failure.
            Glide.with(this)
                .load(userInfo?.avatar)
                .placeholder(R.drawable.aw3pudb)
                .error(R.drawable.aw3pudb)
                .transform(CenterCrop(), CircleCrop())
                .into(binding.ivAvatar)
            // A null userInfo leaves the name blank rather than showing the login prompt.
            binding.tvUserName.text = UserSession.userInfo?.nick_name
        } else {
            // Resets both views so a previous user's avatar and name do not linger after logout.
            binding.ivAvatar.setImageResource(R.drawable.aw3pudb)
            binding.tvUserName.setText(R.string.please_login)
        }
    }
    
    override fun onResume() {
        super.onResume()
        // 刷新用户信息
        refreshUserInfo()
        
        // 如果已登录，重新获取用户信息
        if (UserSession.isLoggedIn) {
            // The result arrives through observeUserInfo, which repaints the header a second time.
            viewModel.fetchUserInfo()
        }
    }
}
