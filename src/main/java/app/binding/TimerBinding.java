/*
 * Binds the timer layout: a ConstraintLayout root with three text views for the continue count,
 * the pause label and the pause time. inflate builds it from AppResources.LayoutRes.timer, adds it
 * to the parent only when asked, and passes it to bind. bind resolves the three ids in that order
 * and refuses to build the holder if any of them is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class TimerBinding {
  public final ConstraintLayout root;

  public final TextView tvContinueCount;

  public final TextView tvPause;

  public final TextView tvPauseTime;

  public TimerBinding(ConstraintLayout root, TextView tvContinueCount,
      TextView tvPause, TextView tvPauseTime) {
    this.root = root;
    this.tvContinueCount = tvContinueCount;
    this.tvPause = tvPause;
    this.tvPauseTime = tvPauseTime;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static TimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with false so it only supplies layout params; the add happens below.
    // Calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimerBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = AppResources.IdRes.tv_continue_count;
      TextView tvContinueCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContinueCount == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_pause;
      TextView tvPause = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_pause_time;
      TextView tvPauseTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPauseTime == null) {
        break missingId;
      }

      return new TimerBinding((ConstraintLayout) rootView, tvContinueCount, tvPause, tvPauseTime);
    }
    // id holds whichever of the three lookups failed. For example, if tv_pause is absent, the
    // message names tv_pause and tv_pause_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
