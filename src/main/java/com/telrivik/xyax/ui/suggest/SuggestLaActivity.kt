/*
 * Hosts either a suggestion list or a form for publishing a suggestion in a single container. In
 * publish mode the form is added at once. Otherwise the view model is asked for the list, and each
 * result it posts decides which fragment fills the container and whether the publish button shows.
 * Tapping that button opens this page again through the router, and an event with code 5 asks for
 * the list again.
 */
package com.telrivik.xyax.ui.suggest

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.ContainerTitleBinding
import app.res.ViewIds
import app.ui.ViewUtils
import app.ui.ViewUtils.setThrottledClick
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.base.BaseFragment
import com.telrivik.xyax.entity.Event
import com.telrivik.xyax.entity.SuggestEntity
import event.Subscribe
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.viewmodel.UserViewModel

@Subscribe
class SuggestLaActivity : BaseActivity() {
    private lateinit var binding:ContainerTitleBinding
    private val viewModel:UserViewModel by viewModels<UserViewModel>()
    // Set by the router's autowired injection before onCreate
    var publishMode=false
    /**
     * Looked up on first use, so it must not be read before onCreate assigns binding.
     */
    val publishView by lazy { findPublishView() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ContainerTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPlaceholder()
        bindPublishClick()
        showInitialPage()
        observeViewModel()
    }

    fun showInitialPage(){
        if(publishMode){
            ViewUtils.hide(publishView)
            supportFragmentManager.beginTransaction().add(ViewIds.container,PublishSuggestFragment()).commit()
        }else{
            viewModel.getSuggestList()
        }
    }

    private fun observeViewModel() {
        viewModel.suggestListResult.observe(this){ list->
            showSuggestFragment(list)
        }
    }

    private fun showSuggestFragment(list: List<SuggestEntity>?) {
        // A null or empty list shows the form and hides the publish button. Any other list shows
        // the list fragment with the button visible.
        val fragment: BaseFragment =
        if (list != null&&list.isNotEmpty()) {
            ViewUtils.show(publishView)
            SuggestListFragment.newInstance(list)
        } else {
            ViewUtils.hide(publishView)
            PublishSuggestFragment()
        }
        // Unlike the add used in publish mode, replace removes whatever fragment the container
        // held, so repeated results swap the page rather than stack fragments.
        supportFragmentManager.beginTransaction().replace(ViewIds.container,fragment).commit()
    }



    private fun initPlaceholder() {

    }

    private fun bindPublishClick() {
        publishView.setThrottledClick(onClick = ::onPublishClick)
    }

    private fun onPublishClick(v: View){
        PageRouter.openSuggest(this,true)
    }

    private fun findPublishView() = binding.container.findViewById<View>(ViewIds.iv_publish_suggest)!!

    override fun onEventReceived(event: Event) {
        super.onEventReceived(event)
        if(event.code==5)viewModel.getSuggestList()
    }
}
