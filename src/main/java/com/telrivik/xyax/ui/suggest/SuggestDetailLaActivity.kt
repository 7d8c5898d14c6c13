/*
 * Displays one suggestion's content and its reply. renderSuggest reads suggestEntity only once,
 * during onCreate after setContentView, so the field has to be set before then, and later changes
 * are not shown.
 */
package com.telrivik.xyax.ui.suggest

import app.ui.ViewUtils
import android.os.Bundle
import app.binding.SuggestReplyBinding
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.SuggestEntity

class SuggestDetailLaActivity : BaseActivity() {
    lateinit var binding: SuggestReplyBinding
    var suggestEntity: SuggestEntity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuggestReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        renderSuggest()
    }
    private fun renderSuggest() {
        binding.tvSuggestContent.text = suggestEntity?.content
        // The reply view is hidden when the entity is null or its reply is null or empty.
        ViewUtils.setVisible(binding.tvSuggestReply, !suggestEntity?.reply.isNullOrEmpty())
        binding.tvSuggestReply.text = suggestEntity?.reply
    }
}
