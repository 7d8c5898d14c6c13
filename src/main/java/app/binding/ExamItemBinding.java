/*
 * Wraps the exam item layout: a LinearLayout root with text views for correct ratio, name and
 * size. inflate builds the layout under an optional parent and delegates to bind. bind resolves
 * the three children in order and throws a NullPointerException carrying the resource name of the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.Layouts;
import app.res.ViewIds;
import strings.StringDecoder;
import views.ViewFinder;

public final class ExamItemBinding {
  public final LinearLayout rootView;

  public final TextView tvCorrectRatio;

  public final TextView tvName;

  public final TextView tvSize;

  public ExamItemBinding(LinearLayout rootView, TextView tvCorrectRatio,
      TextView tvName, TextView tvSize) {
    this.rootView = rootView;
    this.tvCorrectRatio = tvCorrectRatio;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExamItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only for LayoutParams. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(Layouts.exam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExamItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, a missing tv_name stops before
    // tv_size is looked up, and tv_name is the one reported.
    missingId: {
      id = ViewIds.tv_correct_ratio;
      TextView tvCorrectRatio = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCorrectRatio == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_size;
      TextView tvSize = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ExamItemBinding((LinearLayout) rootView, tvCorrectRatio, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
