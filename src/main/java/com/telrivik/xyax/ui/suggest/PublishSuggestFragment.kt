/*
 * Takes a suggestion typed by the user and submits it through UserViewModel. onCreateView inflates
 * the binding, and loadData relies on that binding to wire the throttled submit button and to
 * observe addSuggestResult. Trimmed input is checked before addSuggest is called with it and the
 * value 1. Each emitted result shows a success toast, posts Event(5) and finishes the host
 * activity.
 */
package com.telrivik.xyax.ui.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.binding.SuggestionBinding
import res.R
import app.ui.Logger
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.utils.EventBusUtils
import com.telrivik.xyax.viewmodel.UserViewModel

class PublishSuggestFragment : BaseFragment() {
    private val viewModel: UserViewModel by viewModels()
    lateinit var binding: SuggestionBinding
    override fun loadData() {
        initClick()
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        binding = SuggestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initClick() {
        binding.submitButton.setThrottledClick {
            submitSuggest()
        }
    }

    fun submitSuggest() {
        val content = binding.suggestInput.getText().toString().trim()

        // Whitespace-only input trims to empty, so a prompt toast is shown here and nothing is
        // sent.
        if (content.isEmpty()) {
            Logger.showResToast(R.string.input_suggest)
            return
        }

        viewModel.addSuggest(content, 1)
    }

    private fun observeViewModel() {
        // The emitted value is never read, so any emission counts as success.
        viewModel.addSuggestResult.observe(this) { result ->
            Logger.showResToast(R.string.publish_suggest_success)
            EventBusUtils.post(Event(5))
            requireActivity().finish()
        }
    }
}
