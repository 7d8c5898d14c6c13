/*
 * Collects a city and a sub-subject from two picker screens and moves on once both are chosen. A
 * click on either layout opens its picker through PageRouter with its own result launcher. The
 * matching callback stores the returned entity, swaps the placeholder icon for the selected one
 * and shows the entity's name. Both callbacks then call finishIfComplete, which moves on only when
 * city and subSubject are both non-null: it marks the subject as selected in SubjectPrefs, opens
 * the database download page and finishes this activity.
 */
package com.telrivik.xyax.ui.info

import app.ui.ViewUtils
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.AddressSubjectBinding
import app.res.StringResources
import strings.StringDecoder
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.dialog.TipDialog
import com.telrivik.xyax.entity.CityEntity
import com.telrivik.xyax.entity.SubSubjectEntity
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SubjectPrefs

/**
 * 地址和科目选择页
 * - 同时选择城市和科目后自动跳转并关闭本页
 */
class UserInfoLaActivity : BaseActivity() {

    /** 地址和科目选择绑定对象 */
    lateinit var binding: AddressSubjectBinding

    /** 用户选择的城市 */
    var city: CityEntity? = null

    /** 用户选择的子科目 */
    var subSubject: SubSubjectEntity? = null

    /**
     * 城市选择回调
     */
    val cityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCityResult(result) }

    /**
     * 科目选择回调
     */
    val subjectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onSubjectResult(result) }

    /**
     * 页面初始化，绑定点击事件
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddressSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // Listeners are attached only after binding is assigned, because they read the lateinit
        // binding, which throws if it is read before assignment.
        bindClickListeners()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding.layoutSelectAddress.setThrottledClick { openCityPicker(it) }
        binding.layoutSelectSubject.setThrottledClick { openSubjectPicker(it) }
    }

    /**
     * 打开城市选择页
     */
    private fun openCityPicker(view: View) {
        // The picker's result returns through cityLauncher to onCityResult. The launcher is
        // registered when the activity is constructed, so the result is delivered even if this
        // activity was recreated in the meantime.
        PageRouter.openCityPicker(this, cityLauncher)
    }

    /**
     * 打开科目选择页
     */
    private fun openSubjectPicker(view: View) {
        PageRouter.openSubjectPicker(this, subjectLauncher)
    }

    /**
     * 处理城市选择结果
     */
    private fun onCityResult(result: ActivityResult) {
        // A cancelled pick, meaning any code other than RESULT_OK, changes nothing and skips the
        // completion check.
        if (result.resultCode == Activity.RESULT_OK) {
            val selected = result.data?.getParcelableExtra<CityEntity>(StringDecoder.decode("", ""))
            // If the result has no city extra, the previous choice and its display are kept, but
            // completion is still checked.
            if (selected != null) {
                city = selected
                ViewUtils.show(binding.ivSelectedAddress)
                ViewUtils.hide(binding.ivAddress)
                // A null name falls back to an empty string.
                binding.tvAddress.text = selected.name ?: ""
            }
            finishIfComplete()
        }
    }

    /**
     * 处理科目选择结果
     */
    private fun onSubjectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val selected = result.data?.getParcelableExtra<SubSubjectEntity>(StringDecoder.decode("", ""))
            if (selected != null) {
                subSubject = selected
                ViewUtils.show(binding.ivSelectedSubject)
                ViewUtils.hide(binding.ivSubject)
                binding.tvSubject.text = selected.name ?: ""
            }
            // The two picks can happen in either order, because whichever picker returns second is
            // the one that triggers the move on.
            finishIfComplete()
        }
    }

    /**
     * 两项都选择完成后跳转并关闭本页，否则按需提示
     */
    fun finishIfComplete(showTip: Boolean = false) {
        // For example, after a city is picked but before a subject, this check is false, and with
        // the default showTip of false nothing happens.
        if (city != null && subSubject != null) {
            // The flag is saved first, then the download page is started, and this page is
            // finished last so that back navigation does not return to it.
            SubjectPrefs.setSubjectSelected(true)
            PageRouter.openDownloadDb(this)
            finish()
        } else if (showTip) {
            // The tip dialog appears only when a caller passes showTip = true while a choice is
            // still missing.
            TipDialog.show(this, getString(StringResources.tip_new_user_info))
        }
    }
}
