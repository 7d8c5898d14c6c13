/*
 * Wraps the exam-type screen layout, exposing two exam-type LinearLayouts, a history LinearLayout
 * and a TitleBar under a LinearLayout root. inflate builds the view tree, and bind resolves the
 * four children in a fixed order. The first child that cannot be found stops the chain, and its
 * resource name goes into the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telrivik.xyax.widget.TitleBar;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class ExamTypeBinding {
    public final LinearLayout examType1;
    public final LinearLayout examType2;
    public final LinearLayout historyExam;
    public final TitleBar titleBar;
    public final LinearLayout root;

    public ExamTypeBinding(
        LinearLayout root,
        LinearLayout examType1,
        LinearLayout examType2,
        LinearLayout historyExam,
        TitleBar titleBar
    ) {
        this.root = root;
        this.examType1 = examType1;
        this.examType2 = examType2;
        this.historyExam = historyExam;
        this.titleBar = titleBar;
    }

    /**
     * @return The root view of this binding.
     */
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Bind found views to expose them.
     * 
     * @param view The parent view for finding views.
     * @return A ExamTypeBinding binding object.
     */
    public static ExamTypeBinding bind(View view) {
        // Each nested check runs only if the previous child was found, and id is reassigned just
        // before each lookup. For example, if both exam-type layouts resolve but
        // layout_history_exam does not, id is still layout_history_exam when the error is built,
        // and title_bar is never looked up.
        int id;
        id = ViewIds.layout_exam_type1;
        LinearLayout examType1 = ViewFinder.findChildViewById(view, id);
        if ((examType1 != null)) {
            id = ViewIds.layout_exam_type2;
            LinearLayout examType2 = ViewFinder.findChildViewById(view, id);
            if ((examType2 != null)) {
                id = ViewIds.layout_history_exam;
                LinearLayout historyExam = ViewFinder.findChildViewById(view, id);
                if ((historyExam != null)) {
                    id = ViewIds.title_bar;
                    TitleBar titleBar = ViewFinder.findChildViewById(view, id);
                    if ((titleBar != null)) {
                        // The cast assumes the root of crop_activity_exam_type is a LinearLayout;
                        // any other root type throws ClassCastException here.
                        return new ExamTypeBinding((LinearLayout) view, examType1, examType2, historyExam, titleBar);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    /**
     * Uses no parent and does not attach, so the returned root has no parent and the caller must
     * add it to a view tree, for example as an activity's content view.
     */
    public static ExamTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExamTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        View cropActivityExamType = inflater.inflate(layout.crop_activity_exam_type, parent, false);
        if (attachToParent) {
            parent.addView(cropActivityExamType);
        }

        return ExamTypeBinding.bind(cropActivityExamType);
    }

}
