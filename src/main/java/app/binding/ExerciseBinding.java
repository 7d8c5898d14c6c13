/*
 * Binds the exercise layout to eight final view fields: the ConstraintLayout root, a nested
 * ConstraintLayout, three AppCompat image views, a LinearLayout and two text views. inflate builds
 * the tree and delegates to bind. bind checks the seven children one after another and stops at
 * the first null, so when several views are missing only the first in this order is reported.
 * Callers get either a fully populated binding or a NullPointerException, never a partial one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

public final class ExerciseBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clExercise;

  public final AppCompatImageView ivExerciseRoom;

  public final AppCompatImageView ivHomeExercise;

  public final AppCompatImageView ivWrongQuestion;

  public final LinearLayout llTitle;

  public final TextView tvExamDayTip;

  public final AppCompatTextView tvSelectSubject;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees none of them is
   * null.
   */
  public ExerciseBinding(ConstraintLayout rootView,
      ConstraintLayout clExercise, AppCompatImageView ivExerciseRoom,
      AppCompatImageView ivHomeExercise, AppCompatImageView ivWrongQuestion,
      LinearLayout llTitle, TextView tvExamDayTip,
      AppCompatTextView tvSelectSubject) {
    this.rootView = rootView;
    this.clExercise = clExercise;
    this.ivExerciseRoom = ivExerciseRoom;
    this.ivHomeExercise = ivHomeExercise;
    this.ivWrongQuestion = ivWrongQuestion;
    this.llTitle = llTitle;
    this.tvExamDayTip = tvExamDayTip;
    this.tvSelectSubject = tvSelectSubject;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ExerciseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(layout.exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExerciseBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both cl_exercise and tv_select_subject are
      // absent, the exception names cl_exercise.
      id = ViewIds.cl_exercise;
      ConstraintLayout clExercise = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clExercise == null) {
        break missingId;
      }

      id = ViewIds.iv_exercise_room;
      AppCompatImageView ivExerciseRoom = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivExerciseRoom == null) {
        break missingId;
      }

      id = ViewIds.iv_home_exercise;
      AppCompatImageView ivHomeExercise = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivHomeExercise == null) {
        break missingId;
      }

      id = ViewIds.iv_wrong_question;
      AppCompatImageView ivWrongQuestion = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivWrongQuestion == null) {
        break missingId;
      }

      id = ViewIds.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_exam_day_tip;
      // tvExamDayTip is cast to plain TextView, while tvSelectSubject below is cast to
      // AppCompatTextView. Each cast must match the actual class of the found view, or a
      // ClassCastException is thrown.
      TextView tvExamDayTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvExamDayTip == null) {
        break missingId;
      }

      id = ViewIds.tv_select_subject;
      AppCompatTextView tvSelectSubject = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSelectSubject == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly and must be a ConstraintLayout.
      return new ExerciseBinding((ConstraintLayout) rootView, clExercise, ivExerciseRoom,
          ivHomeExercise, ivWrongQuestion, llTitle, tvExamDayTip, tvSelectSubject);
    }
    // This is reached only via a break, with id holding the failed lookup. Its resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
