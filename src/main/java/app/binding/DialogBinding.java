/*
 * Gives typed access to the views of the dialog layout. inflate builds the view tree from
 * AppResources.LayoutRes.dialog, adds it to the parent only when asked, and hands it to bind. bind
 * looks up the cancel, confirm, content and title text views by id and packs them, with the root,
 * into an immutable holder. Each lookup is checked before the next one runs. If any view is not
 * found, a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.AppResources;
import strings.StringDecoder;
import views.ViewFinder;

public final class DialogBinding {
  public final LinearLayout root;

  public final TextView btnCancel;

  public final TextView btnSure;

  public final TextView tvContent;

  public final TextView tvTitle;

  public DialogBinding(LinearLayout root, TextView btnCancel,
      TextView btnSure, TextView tvContent, TextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false and added manually below. That way the
    // returned view is the layout root, not the parent, and the parent only supplies layout
    // params.
    View root = inflater.inflate(AppResources.LayoutRes.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. At the
    // throw, id still holds the resource id of the view that was missing.
    missingId: {
      id = AppResources.IdRes.btn_cancel;
      TextView btnCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.IdRes.btn_sure;
      TextView btnSure = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, btnCancel, btnSure, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("",
        "").concat(missingId));
  }
}
