/*
 * Binds a layout with a LinearLayout root holding two ExerciseTextLayout sections, a list and two
 * text views. Only the three-argument inflate exists here, so callers always state a parent and
 * whether to attach. bind looks up the five children by id in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.xyax.widget.ExerciseTextLayout;

public final class ExplainBinding {
  public final LinearLayout rootView;

  public final ExerciseTextLayout layoutExplain;

  public final ExerciseTextLayout layoutTitle;

  public final RecyclerView recyclerView;

  public final TextView tvAnswer;

  public final TextView tvTitleExplain;

  public ExplainBinding(LinearLayout rootView,
      ExerciseTextLayout layoutExplain, ExerciseTextLayout layoutTitle,
      RecyclerView recyclerView, TextView tvAnswer,
      TextView tvTitleExplain) {
    this.rootView = rootView;
    this.layoutExplain = layoutExplain;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvAnswer = tvAnswer;
    this.tvTitleExplain = tvTitleExplain;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExplainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // attaching then depends on the flag, and a null parent with the flag set throws in addView.
    View root = inflater.inflate(AppResources.Layout.te0tac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExplainBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the failure path can report exactly which child
    // was absent, for example tv_answer after the three earlier lookups succeeded.
    int id;
    missingId: {
      id = AppResources.IdRes.layout_explain;
      ExerciseTextLayout layoutExplain = ViewFinder.findChildViewById(rootView, id);
      if (layoutExplain == null) {
        break missingId;
      }

      id = AppResources.IdRes.layout_title;
      ExerciseTextLayout layoutTitle = ViewFinder.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_answer;
      TextView tvAnswer = ViewFinder.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_title_explain;
      TextView tvTitleExplain = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleExplain == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ExplainBinding((LinearLayout) rootView, layoutExplain, layoutTitle, recyclerView,
          tvAnswer, tvTitleExplain);
    }
    // The resource name of the failed id completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
