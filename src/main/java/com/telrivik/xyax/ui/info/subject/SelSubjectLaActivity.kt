/*
 * Shows a two-column grid of sub-subjects and lets the user pick one. Categories come from
 * ExerciseViewModel. applySubjects fills SubjectChildAdapter and highlights the stored sub-subject
 * when there is one. A tap records the item, highlights it and calls finishWithSelection at once.
 * That method updates SubjectPrefs, returns the entity and a changed flag as the activity result,
 * and may open the download page. onCreate wires the list and the click listener, then starts
 * observing and requests the categories.
 */
package com.telrivik.xyax.ui.info.subject

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.SubSubjectEntity
import com.telrivik.xyax.entity.SubjectEntity
import com.telrivik.xyax.utils.PageRouter
import com.telrivik.xyax.utils.SubjectPrefs
import com.telrivik.xyax.viewmodel.ExerciseViewModel
import app.binding.SubSubjectBinding
import strings.StringDecoder

class SelSubjectLaActivity : BaseActivity() {
    private lateinit var binding: SubSubjectBinding
    private val viewModel: ExerciseViewModel by viewModels()
    val adapter = SubjectChildAdapter()
    /**
     * Set only through setNotifyOnChange; when true, choosing a different sub-subject also opens
     * the download database page.
     */
    private var notifyOnChange: Boolean = false
    var selectedIndex = -1
    var selectedEntity: SubSubjectEntity? = null

    private fun setupRecyclerView() {
        binding.recyclerViewSubSubject.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewSubSubject.adapter = adapter
    }

    private fun observeSubjects(
    ) {
        viewModel.categories.observe(this) { subjects ->
            applySubjects(subjects)
        }
    }

    private fun applySubjects(subjects: List<SubjectEntity>?) {
        // A null or empty emission leaves the list as it is.
        if (subjects.isNullOrEmpty()) return
        val selectedSub = SubjectPrefs.getSubSubject()
        if (selectedSub != null) {
            // Highlight the stored sub-subject within the first category
            selectedIndex = subjects[0].children?.indexOfFirst { it.id == selectedSub.id } ?: -1
            // indexOfFirst gives -1 when no child has the stored id, and a null children list also
            // gives -1, so no row is highlighted.
            adapter.selectedPosition = selectedIndex
            adapter.submitList(subjects[0].children ?: emptyList())
        } else {
            // With nothing stored, the children of the last category are shown and no row is
            // preselected.
            adapter.submitList(subjects.last().children ?: emptyList())
        }
    }

    private fun finishWithSelection() {
        // With no tapped item, nothing is saved and the activity stays open.
        val subject = selectedEntity ?: return
        val subjectId = subject.id
        // Progress is cleared only when the chosen id differs from the stored sub-subject id; a
        // null name or id is saved as "" or 0.
        if (subjectId != SubjectPrefs.getSubSubjectId()) {
            SubjectPrefs.clearProgress()
        }
        SubjectPrefs.setSubjectName(subject.name ?: "")
        SubjectPrefs.setSubjectId(subjectId ?: 0)
        // This must be computed before setSubSubject below stores the new entity; otherwise the
        // comparison would always find them equal.
        val isDifferentSubSubject = SubjectPrefs.getSubSubject() != subject
        val resultIntent = Intent()
        resultIntent.putExtra(StringDecoder.decode("", ""), subject)
        resultIntent.putExtra(StringDecoder.decode("", ""), isDifferentSubSubject)
        setResult(RESULT_OK, resultIntent)
        SubjectPrefs.setSubSubject(subject)
        // The download page opens only when both flags are true; finish runs either way.
        if (notifyOnChange && isDifferentSubSubject) {
            PageRouter.openDownloadDb(this)
        }
        finish()
    }

    private fun setupItemClickListener() {
        adapter.setOnItemClickListener { _, _, position ->
            selectedEntity = adapter.items[position]
            adapter.selectedPosition = position
            // Redraws every row so the old highlight is removed and the new one is drawn.
            adapter.notifyDataSetChanged()
            selectedIndex = adapter.selectedPosition
            finishWithSelection()
        }
    }

    fun setNotifyOnChange(value: Boolean) {
        notifyOnChange = value
    }

    public override fun onCreate(savedInstanceState: (Bundle?)) {
        super.onCreate(savedInstanceState)
        binding = SubSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecyclerView()
        setupItemClickListener()
        // The observer is registered before requestCategories, and every emission goes through
        // applySubjects.
        observeSubjects()
        viewModel.requestCategories()
    }
}
