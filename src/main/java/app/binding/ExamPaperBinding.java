/*
 * Binds an exam-paper screen whose root is a LinearLayout, holding eleven typed child views such
 * as a start button, a scroll container, a list, a spinner and several text views. inflate expands
 * the layout and passes the root to bind. bind resolves every child by id in declaration order and
 * constructs the binding only when all eleven are found. A missing child ends the lookup at once
 * and raises a NullPointerException carrying that child's resource name. The constructor only
 * stores the references, so callers that build one directly must supply consistent views
 * themselves.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ExamPaperBinding {
  public final LinearLayout rootView;

  public final TextView btnStart;

  public final NestedScrollView layoutContent;

  public final RecyclerView recyclerView;

  public final Spinner spinnerExamPaper;

  public final TextView tvExamPaperName;

  public final TextView tvExamPaperScore;

  public final TextView tvExamPaperTip;

  public final TextView tvExamTime;

  public final TextView tvExamTimeTitle;

  public final TextView tvExamType;

  public final TextView tvTitleExamPaperScore;

  /**
   * Performs no checks: any argument, including null, is stored as given, unlike the path through
   * bind, which guarantees non-null children.
   */
  public ExamPaperBinding(LinearLayout rootView, TextView btnStart,
      NestedScrollView layoutContent, RecyclerView recyclerView,
      Spinner spinnerExamPaper, TextView tvExamPaperName,
      TextView tvExamPaperScore, TextView tvExamPaperTip,
      TextView tvExamTime, TextView tvExamTimeTitle,
      TextView tvExamType, TextView tvTitleExamPaperScore) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.spinnerExamPaper = spinnerExamPaper;
    this.tvExamPaperName = tvExamPaperName;
    this.tvExamPaperScore = tvExamPaperScore;
    this.tvExamPaperTip = tvExamPaperTip;
    this.tvExamTime = tvExamTime;
    this.tvExamTimeTitle = tvExamTimeTitle;
    this.tvExamType = tvExamType;
    this.tvTitleExamPaperScore = tvTitleExamPaperScore;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout params are left for whoever adds
   * it later.
   */
  public static ExamPaperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExamPaperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, which lets the inflater build
    // matching layout params while the explicit addView below does the attaching; a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(AppResources.Layout.hcfb31gu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExamPaperBinding bind(View rootView) {
    // The labeled block is left by break on the first lookup that returns null. Because id is
    // overwritten before every lookup, it names that failing view: if tv_exam_time is absent, the
    // seven earlier lookups passed and the four later ones never run.
    int id;
    missingId: {
      id = AppResources.IdRes.btn_start;
      TextView btnStart = ViewFinder.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = AppResources.IdRes.layout_content;
      NestedScrollView layoutContent = ViewFinder.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = AppResources.IdRes.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.spinner_exam_paper;
      Spinner spinnerExamPaper = ViewFinder.findChildViewById(rootView, id);
      if (spinnerExamPaper == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_exam_paper_name;
      TextView tvExamPaperName = ViewFinder.findChildViewById(rootView, id);
      if (tvExamPaperName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_exam_paper_score;
      TextView tvExamPaperScore = ViewFinder.findChildViewById(rootView, id);
      if (tvExamPaperScore == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_exam_paper_tip;
      TextView tvExamPaperTip = ViewFinder.findChildViewById(rootView, id);
      if (tvExamPaperTip == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_exam_time;
      TextView tvExamTime = ViewFinder.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_exam_time_title;
      TextView tvExamTimeTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvExamTimeTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_exam_type;
      TextView tvExamType = ViewFinder.findChildViewById(rootView, id);
      if (tvExamType == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_title_exam_paper_score;
      TextView tvTitleExamPaperScore = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleExamPaperScore == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ExamPaperBinding((LinearLayout) rootView, btnStart, layoutContent, recyclerView,
          spinnerExamPaper, tvExamPaperName, tvExamPaperScore, tvExamPaperTip, tvExamTime,
          tvExamTimeTitle, tvExamType, tvTitleExamPaperScore);
    }
    // Reached only through a break; the resource name of the failed id is appended to the decoded
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
