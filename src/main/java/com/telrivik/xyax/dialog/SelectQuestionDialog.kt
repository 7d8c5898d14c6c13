/*
 * Shows a five-column grid of the numbers 1 to count, highlights the cell after the current
 * 0-based index, and reports the tapped position before dismissing. show packs both ints into the
 * arguments and keeps the listener on the instance. The view lifecycle then reads them lazily,
 * builds the grid and wires the clicks. onCreateView must run first, because it sets the binding.
 */
package com.telrivik.xyax.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telrivik.xyax.utils.GridSpacingItemDecoration
import app.binding.CloseListBinding
import res.R
import strings.StringDecoder
import app.ui.DensityUtils
import app.ui.ViewUtils.setThrottledClick

class SelectQuestionDialog : DialogFragment() {
    private lateinit var binding: CloseListBinding
    /**
     * Read on first use in setupRecycler, after show has filled the arguments.
     */
    private val currentIndex: Int by lazy { readCurrentIndexArg() }
    private val count: Int by lazy { readCountArg() }

    private fun setupRecycler() {
        val recycler = binding.recyclerView
        recycler.layoutManager = GridLayoutManager(requireContext(), 5)
        val columnGap = DensityUtils.dp(15)
        val rowGap = DensityUtils.dp(20)
        recycler.addItemDecoration(GridSpacingItemDecoration(rowGap, columnGap))
        recycler.adapter = adapter
        // Items are numbered from 1, the current index argument is 0-based
        adapter.setSelectedValue(currentIndex + 1)

        // For a count of 4 the list is 1, 2, 3, 4, while a count of 0 or less gives an empty grid.
        val list = ArrayList<Int>()
        for (i in 1..count) {
            list.add(i)
        }
        adapter.submitList(list)
    }

    private fun readCurrentIndexArg(): Int {
        // Bundle.getInt gives 0 for a missing key, and the elvis gives 0 when there are no
        // arguments at all.
        return arguments?.getInt(StringDecoder.decode("", "")) ?: 0
    }

    private fun readCountArg(): Int {
        return arguments?.getInt(StringDecoder.decode("", "")) ?: 0
    }

    private fun setupListeners() {
        binding.ivClose.setThrottledClick { onCloseClick(it) }
        // The listener gets the 0-based adapter position, so tapping the cell showing 3 reports 2,
        // the same convention as currentIndex.
        adapter.setOnItemClickListener { _, _, position ->
            onSelectListener?.invoke(position)
            dismiss()
        }
    }

    private var onSelectListener: ((Int) -> Unit)? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits here.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val width = resources.displayMetrics.widthPixels
        dialog?.also {
            val window = it.window
            if (window != null) {
                val attr = window.attributes
                // Leaves a margin of DensityUtils.dp(38) on each side. If that is 100 on a
                // 1080-pixel-wide screen, the window is 880 pixels wide.
                attr.width = width - DensityUtils.dp(38) * 2
                attr.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = attr
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = CloseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val adapter = NumberAdapter()

    companion object {
        fun show(activity: FragmentActivity, currentIndex: Int, count: Int, listener: (Int) -> Unit) {
            val dialog = SelectQuestionDialog()
            dialog.arguments = bundleOf(
                StringDecoder.decode("", "") to currentIndex,
                StringDecoder.decode("", "") to count
            )
            dialog.onSelectListener = listener
            // commit schedules the add rather than running it at once, and the class name serves
            // as the fragment tag.
            activity.supportFragmentManager.beginTransaction().add(dialog, SelectQuestionDialog::class.java.simpleName)
                .commit()
        }
    }
}
