/*
 * Shows the detail of one news item. onCreate inflates the binding, registers an observer on the
 * view model's newsDetail data, then asks the view model to load the item for newsId. Each value
 * the observer receives is written into the title bar, HTML content, source and link views.
 */
package com.telrivik.xyax.ui.news

import app.ui.ViewUtils
import android.os.Bundle
import androidx.activity.viewModels
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.NewsDetailEntity
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import app.binding.SourceBinding
import androidx.core.text.HtmlCompat
import app.res.StringResources

class NewsDetailLaActivity : BaseActivity() {

    /**
     * Passed unchanged to requestNewsDetail, so if nothing sets it before onCreate runs, the
     * request is made with null.
     */
    var newsId: Int? = null // 新闻ID

    private val viewModel: ExerciseViewModel by viewModels()
    private lateinit var binding: SourceBinding

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SourceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeNewsDetail()
        viewModel.requestNewsDetail(newsId)
    }

    // endregion

    // region private

    private fun setupViews() {
    }

    private fun observeNewsDetail() {
        viewModel.newsDetail.observe(this) {
            bindNewsDetail(it)
        }
    }

    // endregion

    companion object {

        private fun NewsDetailLaActivity.bindNewsDetail(entity: NewsDetailEntity) {
            with(binding) {
                titleBar.setTitle(entity.info?.title)
                // If info or content is null, an empty string is rendered and the content view
                // shows nothing.
                content.text = HtmlCompat.fromHtml(entity.info?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                source.run {
                    // A null or empty source hides the view; otherwise the source is inserted into
                    // a formatted string resource.
                    if (entity.info?.source.isNullOrEmpty()) {
                        ViewUtils.hide(this)
                    } else {
                        text = getString(StringResources.news_source_stub, entity.info?.source)
                    }
                }
                link.run {
                    if (entity.info?.link.isNullOrEmpty()) {
                        ViewUtils.hide(this)
                    } else {
                        text = getString(StringResources.news_link_stub, entity.info?.link)
                    }
                }
            }
        }

    }

}
