/*
 * Binds the video index layout, whose root is an AspectRatioFrameLayout holding a single text view
 * found by the tv_index id. inflate builds the tree from AppResources.LayoutRes.videoIndex and
 * passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrivik.xyax.widget.AspectRatioFrameLayout;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class VideoIndexBinding {
  public final AspectRatioFrameLayout root;

  public final TextView tvIndex;

  public VideoIndexBinding(AspectRatioFrameLayout root, TextView tvIndex) {
    this.root = root;
    this.tvIndex = tvIndex;
  }

  public AspectRatioFrameLayout getRoot() {
    return root;
  }

  public static VideoIndexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.videoIndex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoIndexBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With only one lookup, this labelled block just skips the constructor when tv_index is
    // absent. Control then reaches the NullPointerException that carries tv_index's resource name.
    missingId: {
      id = AppResources.IdRes.tv_index;
      TextView tvIndex = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new VideoIndexBinding((AspectRatioFrameLayout) rootView, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
