/*
 * Collects a text suggestion in a near-full-width dialog and submits it through UserViewModel.
 * Once the view exists, the title-bar back handler and the throttled confirm button are wired, and
 * the view model's addSuggestResult is observed. Submitting trims the input and rejects an empty
 * string with a toast. Otherwise it calls addSuggest, and each emitted result shows a success
 * toast and dismisses the dialog.
 */
package com.telrivik.xyax.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.binding.SuggestBinding
import app.res.StringResources
import app.res.StyleResources
import app.ui.DensityUtils
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.viewmodel.UserViewModel

class MessageBoardDialog: DialogFragment() {
    lateinit var binding: SuggestBinding
    /**
     * Scoped to this fragment, so the view model lives as long as the dialog does.
     */
    private val viewModel: UserViewModel by viewModels()
    private fun observeViewModel() {
        // Observed with the fragment itself as lifecycle owner, and any emission counts as success
        // regardless of its value.
        viewModel.addSuggestResult.observe(this) {
            Logger.showResToast(StringResources.add_suggest_success)
            dismiss()
        }
    }

    /**
     * Initializes views with event handlers.
     */
    private fun initViews() {
        binding.titleBar.onBackListener = {
            dismiss()
        }
        binding.btnSure.setThrottledClick {
            submitSuggestion()
        }
    }
    fun submitSuggestion() {
        // Trimming makes whitespace-only input count as empty.
        val content = binding.etSuggest.text.toString().trim()
        if (content.isEmpty()) {
            Logger.showResToast(StringResources.tip_suggest)
            return
        }
        viewModel.addSuggest(content, 2)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = SuggestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before observing, so a result can dismiss a fully set-up dialog.
        initViews()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val screenWidth = resources.displayMetrics.widthPixels
        dialog?.run {
            window?.run {
                attributes = attributes.also {
                    // The width is the screen width minus twice DensityUtils.dp(20); for example,
                    // 1080 with dp(20) returning 60 gives 960.
                    it.width = screenWidth - DensityUtils.dp(20) * 2
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }
}
