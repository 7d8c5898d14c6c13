/*
 * Wraps an inflated layout with a LinearLayout root and keeps typed references to six of its child
 * views, looked up by id. Both inflate overloads expand the layout and hand the root to bind. bind
 * checks each child in a fixed order and builds the instance only when every one is present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CommitBinding {
  public final LinearLayout rootView;

  public final TextView btnCommit;

  public final EditText etRemark;

  public final EditText etUrl;

  public final ImageView ivPicAdd;

  public final RecyclerView recyclerView;

  public final Spinner spinner;

  public CommitBinding(LinearLayout rootView, TextView btnCommit,
      EditText etRemark, EditText etUrl, ImageView ivPicAdd,
      RecyclerView recyclerView, Spinner spinner) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.etUrl = etUrl;
    this.ivPicAdd = ivPicAdd;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  public static CommitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and attaching happens
    // just below; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(AppResources.Layout.afysuorcu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommitBinding bind(View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed; if
    // etUrl is absent, the checks for btn_commit and et_remark have passed and id equals et_url.
    int id;
    missingId: {
      id = AppResources.IdRes.btn_commit;
      TextView btnCommit = ViewFinder.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = AppResources.IdRes.et_remark;
      EditText etRemark = ViewFinder.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = AppResources.IdRes.et_url;
      EditText etUrl = ViewFinder.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = AppResources.IdRes.iv_pic_add;
      ImageView ivPicAdd = ViewFinder.findChildViewById(rootView, id);
      if (ivPicAdd == null) {
        break missingId;
      }

      id = AppResources.IdRes.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdRes.spinner;
      Spinner spinner = ViewFinder.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CommitBinding((LinearLayout) rootView, btnCommit, etRemark, etUrl, ivPicAdd,
          recyclerView, spinner);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
