/*
 * Screen whose phone text view opens the info detail page through PageRouter.openInfoDetail when
 * tapped. initData has no body, so onCreate only inflates PhoneBinding, shows it, and wires that
 * single listener.
 */
package com.telrivik.xyax.ui.setting

import android.os.Bundle
import android.view.View
import app.binding.PhoneBinding
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.utils.PageRouter

class InfoList1Activity : BaseActivity() {
    /**
     * Set in onCreate before any listener uses it.
     */
    private lateinit var binding: PhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }

    private fun initView() {
        setupClickListener()
    }

    private fun initData() {

    }

    private fun setupClickListener() {
        binding.tvPhone.setThrottledClick {
            openInfo(it)
        }

    }

    private fun openInfo(view: View?) {
        // This activity is passed as the context that PageRouter navigates from.
        PageRouter.openInfoDetail(this)
    }

}
