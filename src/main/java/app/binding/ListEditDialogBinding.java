/*
 * Binds a dialog layout with a LinearLayout root, an edit TextView, a close ImageView and two
 * RecyclerViews. inflate builds the tree from R.LayoutIds.layoutListEditDialog. bind then resolves
 * the four children in the order btn_edit, iv_close, recycler_view_my, recycler_view_other. The
 * holder is built only when all four are present; otherwise a NullPointerException names the first
 * absent id. Only the three-argument inflate is offered.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

public final class ListEditDialogBinding {
  public final TextView btnEdit;
  public final ImageView ivClose;
  public final RecyclerView recyclerViewMy;
  public final RecyclerView recyclerViewOther;
  public final LinearLayout root;
  public ListEditDialogBinding(@NonNull LinearLayout root, @NonNull TextView btnEdit,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerViewMy,
      @NonNull RecyclerView recyclerViewOther) {
    this.root = root;
    this.btnEdit = btnEdit;
    this.ivClose = ivClose;
    this.recyclerViewMy = recyclerViewMy;
    this.recyclerViewOther = recyclerViewOther;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static ListEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attachment in this method's hands: a non-null parent supplies
    // layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.LayoutIds.layoutListEditDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static ListEditDialogBinding bind(@NonNull View root) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id at the view that failed. For example, with btn_edit and iv_close present
    // but recycler_view_my absent, the message names recycler_view_my, and recycler_view_other is
    // never looked up.
    missingId: {
      id = R.ViewIds.btn_edit;
      TextView btnEdit = ViewFinder.findChildViewById(root, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.ViewIds.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_my;
      RecyclerView recyclerViewMy = ViewFinder.findChildViewById(root, id);
      if (recyclerViewMy == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_other;
      RecyclerView recyclerViewOther = ViewFinder.findChildViewById(root, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      // root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ListEditDialogBinding((LinearLayout) root, btnEdit, ivClose, recyclerViewMy,
          recyclerViewOther);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
