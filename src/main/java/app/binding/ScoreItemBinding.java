/*
 * Binds a list-item layout with a ConstraintLayout root holding an arrow image and three text
 * views. Only the three-argument inflate exists, so the caller supplies the parent, typically the
 * list container. bind checks the four children by id in a fixed order. It builds the binding only
 * when all are found, and otherwise throws a NullPointerException naming the first missing one.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScoreItemBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivArrow;

  public final TextView tvScore;

  public final TextView tvTime;

  public final TextView tvTitle;

  public ScoreItemBinding(ConstraintLayout rootView, ImageView ivArrow,
      TextView tvScore, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScoreItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent passed with false gives the root fitting layout params without attaching it;
    // attaching happens only when the flag is true.
    View root = inflater.inflate(AppResources.Layout.rwfcuue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScoreItemBinding bind(View rootView) {
    // id tracks the current lookup, so the exception names the first absent child; with iv_arrow
    // present but tv_score missing, id is tv_score and the last two lookups are skipped.
    int id;
    missingId: {
      id = AppResources.IdRes.iv_arrow;
      ImageView ivArrow = ViewFinder.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_score;
      TextView tvScore = ViewFinder.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ScoreItemBinding((ConstraintLayout) rootView, ivArrow, tvScore, tvTime, tvTitle);
    }
    // Builds the exception message from the decoded prefix and the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
