/*
 * Shows a bottom-sheet dialog where the user edits which resource titles are selected and in what
 * order. The selected and full title lists travel in the fragment arguments and are read lazily.
 * Once the views exist, they fill two two-column grids: the selected titles, which can be dragged
 * to reorder, and every other title as a candidate. Taps move titles between the two grids. On
 * dismiss the selected order is saved to SubjectPrefs, and the callback runs only if that list
 * changed.
 */
package com.telrivik.xyax.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import strings.StringDecoder
import com.chad.library.adapter4.BaseQuickAdapter
import com.telrivik.xyax.entity.ResourceTitleEntity
import com.telrivik.xyax.utils.SubjectPrefs
import app.binding.ListEditDialogBinding
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import app.res.StringResources
import app.res.StyleResources
import app.ui.DensityUtils
import app.ui.ViewUtils.setThrottledClick

class ResourceTypeDialog: DialogFragment() {
    lateinit var binding: ListEditDialogBinding
    var dismissCallback: (() -> Unit)? = null

    /**
     * Read from the arguments on first access, normally in setupRecyclerViews; onDismiss later
     * compares the edited list against this snapshot.
     */
    val selectedTitles: ArrayList<ResourceTitleEntity> by lazy { readSelectedTitles(this) }
    val allTitles: ArrayList<ResourceTitleEntity> by lazy { readAllTitles(this) }
    val selectedAdapter = ResourceTitleAdapter()
    val candidateAdapter = CandidateTitleAdapter()

    private fun setupListeners() {
        binding.ivClose.setThrottledClick { onCloseClicked(it) }
        binding.btnEdit.setThrottledClick { onEditClicked(it) }
        selectedAdapter.setOnItemClickListener(::onSelectedItemClicked)
        candidateAdapter.setOnItemClickListener(::onCandidateItemClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    var editMode = false
    private fun onEditClicked(view: View) {
        // Edit mode cannot be entered with one or no selected titles, and tapping again while in
        // edit mode toggles it off.
        editMode = when {
            selectedAdapter.items.size <= 1 -> false
            else -> !editMode
        }
        val editTitle = when (editMode) {
            true -> StringResources.finish
            false -> StringResources.edit
        }
        binding.btnEdit.setText(editTitle)
        selectedAdapter.setShowCheck(editMode)
        selectedAdapter.notifyDataSetChanged()
    }

    /**
     * Outside edit mode, taps on selected titles do nothing. In edit mode, a tapped title moves to
     * the front of the candidate grid. For example, with 3 selected, a tap leaves 2 selected and 1
     * candidate at index 0. A second tap leaves 1 selected, hides the checks and resets the
     * button. Further taps then return at the size check.
     */
    private fun onSelectedItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when {
            editMode.not() -> return
            editMode -> when {
                selectedAdapter.items.size <= 1 -> return
                else -> {
                    // The item is fetched before removeAt so the position still points at it.
                    val item = selectedAdapter.getItem(position) ?: return
                    candidateAdapter.add(0, item)
                    selectedAdapter.removeAt(position)
                    if (selectedAdapter.items.size <= 1) {
                        // At least one selected title is required.
                        selectedAdapter.setShowCheck(false)
                        selectedAdapter.notifyDataSetChanged()
                        binding.btnEdit.setText(StringResources.edit)
                    }
                }
            }
        }
    }

    /**
     * Works in any mode and appends the tapped candidate to the end of the selected grid.
     */
    private fun onCandidateItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = candidateAdapter.getItem(position) ?: return
        selectedAdapter.add(item)
        candidateAdapter.removeAt(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerViews()
        setupListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.BottomDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen width and sits at the bottom. Its height is the screen
        // height minus DensityUtils.dp(60): if that returns 180 on a 2400-pixel screen, the height
        // is 2220.
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels
        dialog?.run {
            window?.run {
                val layoutParams = attributes
                layoutParams.width = screenWidth
                layoutParams.height = screenHeight - DensityUtils.dp(60)
                layoutParams.gravity = Gravity.BOTTOM
                attributes = layoutParams
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        binding = ListEditDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * All four directions are allowed because items in a two-column grid move sideways as well as
     * vertically.
     */
    private val dragHelper = QuickDragAndSwipe().setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    private fun setupRecyclerViews() {
        binding.recyclerViewMy.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerViewMy.adapter = selectedAdapter
        binding.recyclerViewOther.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerViewOther.adapter = candidateAdapter
        val selected = selectedTitles
        // Candidates are matched by category_id, not by object equality. With all ids 1 to 5 and
        // ids 2 and 4 selected, the candidates are 1, 3 and 5.
        val ids = selected.map { it.category_id }
        // toMutableList gives the adapter its own list, so drags and removals leave selectedTitles
        // unchanged for the comparison in onDismiss.
        selectedAdapter.submitList(selected.toMutableList())
        // The data callback lets a drag reorder selectedAdapter's items, so the saved order
        // follows the grid.
        dragHelper.attachToRecyclerView(binding.recyclerViewMy).setDataCallback(selectedAdapter)

        val candidate = allTitles.filter { it.category_id !in ids }
        candidateAdapter.submitList(candidate)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The list is saved on every dismiss. List equality compares elements one by one in order,
        // so a drag that only reorders still counts as a change.
        val selected = selectedAdapter.items.toList()
        SubjectPrefs.setResourceTitles(selected)
        if (selected != selectedTitles) {
            dismissCallback?.invoke()
        }
        super.onDismiss(dialogInterface)
    }

    companion object {
        /**
         * Both lists are placed in the arguments, which the framework restores with the fragment.
         * dismissCallback is a plain field and is not restored.
         */
        fun show(
            activity: FragmentActivity,
            selectedTitles: ArrayList<ResourceTitleEntity>,
            allTitles: ArrayList<ResourceTitleEntity>,
            callback: () -> Unit,
        ) {
            val dialog = ResourceTypeDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(StringDecoder.decode("", ""), selectedTitles)
            bundle.putParcelableArrayList(StringDecoder.decode("", ""), allTitles)
            dialog.arguments = bundle
            dialog.dismissCallback = callback
            activity.supportFragmentManager
                    .beginTransaction()
                    .add(dialog, ResourceTypeDialog::class.java.simpleName)
                    .commit()
        }

        private fun readAllTitles(dialog: ResourceTypeDialog): ArrayList<ResourceTitleEntity> {
            // A missing arguments bundle or key gives an empty list, which leaves the grid empty.
            return dialog.arguments?.getParcelableArrayList<ResourceTitleEntity>(StringDecoder.decode("", "")) ?: ArrayList()
        }

        private fun readSelectedTitles(dialog: ResourceTypeDialog): ArrayList<ResourceTitleEntity> {
            return dialog.arguments?.getParcelableArrayList<ResourceTitleEntity>(StringDecoder.decode("", "")) ?: ArrayList()
        }

    }
}
