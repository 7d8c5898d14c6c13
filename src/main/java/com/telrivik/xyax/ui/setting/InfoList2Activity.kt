/*
 * Activity that only inflates RootLayoutBinding and shows its root. initData and initView have no
 * body, so no listeners or data are attached.
 */
package com.telrivik.xyax.ui.setting

import android.os.Bundle
import app.binding.RootLayoutBinding
import com.telrivik.xyax.base.BaseActivity

class InfoList2Activity : BaseActivity() {
    private lateinit var binding: RootLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RootLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
    }

    private fun initView() {

    }

    private fun initData() {

    }

}
