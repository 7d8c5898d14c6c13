/*
 * Holds typed references to the views of the answer layout, so callers can reach them without
 * repeated lookups. A binding is built either by inflate, which creates the layout and hands its
 * root to bind, or by calling bind directly on an existing root. bind resolves each of the twelve
 * children by id and throws a NullPointerException naming the first one missing, so every child
 * field of a constructed binding is non-null. All fields are final and fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.telrivik.xyax.widget.TitleBar;

import resources.Layouts;
import app.res.ViewIds;
import strings.StringDecoder;
import views.ViewFinder;

public final class AnswerBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the given view to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  public final LinearLayout rootView;

  public final TextView btnAnswerMode;

  public final TextView btnConfirm;

  public final TextView btnNextQuestion;

  public final TextView btnOnlySeeError;

  public final TextView btnPreQuestion;

  public final TextView btnQuestionMode;

  public final ConstraintLayout layoutAnswerMode;

  public final TitleBar titleBar;

  public final TextView tvExamResult;

  public final TextView tvExamTime;

  public final TextView tvIndex;

  public final ViewPager2 viewPager2;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * the children are present.
   */
  public AnswerBinding(LinearLayout rootView, TextView btnAnswerMode,
      TextView btnConfirm, TextView btnNextQuestion,
      TextView btnOnlySeeError, TextView btnPreQuestion,
      TextView btnQuestionMode, ConstraintLayout layoutAnswerMode,
      TitleBar titleBar, TextView tvExamResult, TextView tvExamTime,
      TextView tvIndex, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnAnswerMode = btnAnswerMode;
    this.btnConfirm = btnConfirm;
    this.btnNextQuestion = btnNextQuestion;
    this.btnOnlySeeError = btnOnlySeeError;
    this.btnPreQuestion = btnPreQuestion;
    this.btnQuestionMode = btnQuestionMode;
    this.layoutAnswerMode = layoutAnswerMode;
    this.titleBar = titleBar;
    this.tvExamResult = tvExamResult;
    this.tvExamTime = tvExamTime;
    this.tvIndex = tvIndex;
    this.viewPager2 = viewPager2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so nothing is attached and no container supplies LayoutParams
   * for the root.
   */
  public static AnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's LayoutParams
    // from parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(Layouts.answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds these ids; nothing is inflated again.
   */
  public static AnswerBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // naming the view that was not found. For example, if btn_confirm is absent, the break after
    // its lookup skips the remaining ten lookups and id still holds ViewIds.btn_confirm.
    missingId: {
      id = ViewIds.btn_answer_mode;
      TextView btnAnswerMode = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnAnswerMode == null) {
        break missingId;
      }

      id = ViewIds.btn_confirm;
      TextView btnConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.btn_next_question;
      TextView btnNextQuestion = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = ViewIds.btn_only_see_error;
      TextView btnOnlySeeError = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnOnlySeeError == null) {
        break missingId;
      }

      id = ViewIds.btn_pre_question;
      TextView btnPreQuestion = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnPreQuestion == null) {
        break missingId;
      }

      id = ViewIds.btn_question_mode;
      TextView btnQuestionMode = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnQuestionMode == null) {
        break missingId;
      }

      id = ViewIds.layout_answer_mode;
      ConstraintLayout layoutAnswerMode =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutAnswerMode == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      TitleBar titleBar = (TitleBar) ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.tv_exam_result;
      TextView tvExamResult = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExamResult == null) {
        break missingId;
      }

      id = ViewIds.tv_exam_time;
      TextView tvExamTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = ViewIds.tv_index;
      TextView tvIndex = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = ViewIds.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new AnswerBinding((LinearLayout) rootView, btnAnswerMode, btnConfirm, btnNextQuestion,
          btnOnlySeeError, btnPreQuestion, btnQuestionMode, layoutAnswerMode, titleBar,
          tvExamResult, tvExamTime, tvIndex, viewPager2);
    }
    // Runs only on the failure path. getResourceName gives the full package:type/entry name, which
    // is appended to the decoded prefix to form the exception message; it throws
    // Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
