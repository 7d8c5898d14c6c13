/*
 * Binds the layout named by AppResources.LayoutRes.exercise. inflate inflates it and bind finds an
 * answer EditText, two ExerciseTextLayouts and an explanation title TextView. bind returns them
 * with the NestedScrollView root, or throws for the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.telrivik.xyax.widget.ExerciseTextLayout;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class TextExerciseBinding {
  public final NestedScrollView root;

  public final EditText etAnswer;

  public final ExerciseTextLayout layoutExplain;

  public final ExerciseTextLayout layoutTitle;

  public final TextView tvTitleExplain;

  public TextExerciseBinding(NestedScrollView root, EditText etAnswer,
      ExerciseTextLayout layoutExplain, ExerciseTextLayout layoutTitle,
      TextView tvTitleExplain) {
    this.root = root;
    this.etAnswer = etAnswer;
    this.layoutExplain = layoutExplain;
    this.layoutTitle = layoutTitle;
    this.tvTitleExplain = tvTitleExplain;
  }

  public NestedScrollView getRoot() {
    return root;
  }

  public static TextExerciseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextExerciseBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.et_answer;
      // Casting null succeeds, so a missing view still reaches the null check, while a view of
      // another type under this id throws ClassCastException.
      EditText etAnswer = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = AppResources.IdRes.layout_explain;
      ExerciseTextLayout layoutExplain = (ExerciseTextLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutExplain == null) {
        break missingId;
      }

      id = AppResources.IdRes.layout_title;
      ExerciseTextLayout layoutTitle = (ExerciseTextLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_title_explain;
      TextView tvTitleExplain = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitleExplain == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a NestedScrollView.
      return new TextExerciseBinding((NestedScrollView) rootView, etAnswer, layoutExplain, layoutTitle,
          tvTitleExplain);
    }
    // Reports the full resource name, for example the one for layout_title when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
