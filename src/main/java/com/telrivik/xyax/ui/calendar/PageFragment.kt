/*
 * A page fragment whose view is a single TextView showing the page number passed to newInstance
 * through the fragment arguments.
 */
package com.telrivik.xyax.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.res.R
import strings.StringDecoder

class PageFragment : Fragment() {


    companion object {
        fun newInstance(page: Int): PageFragment {
            val fragment = PageFragment()
            // The key comes from the same StringDecoder.decode call used in onCreateView; both
            // must match for getInt to find the page.
            val args = bundleOf(StringDecoder.decode("", "") to page)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val page = requireArguments().getInt(StringDecoder.decode("", ""))
        // The layout's root must be a TextView, or the cast throws.
        return (inflater.inflate(
            R.layout.fragment_page,
            container, false
        ) as TextView).apply {
            text = page.toString()
        }
    }
}
