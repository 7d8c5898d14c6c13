/*
 * Inflates or wraps the account settings layout and holds typed references to its LinearLayout
 * root and three TextView children. Both inflate overloads lead into bind, which finds each child
 * by id in a fixed order. It then either builds the holder or throws as soon as one child is
 * absent. The fields are final, so a holder keeps the views found at bind time and never searches
 * the tree again.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public final class AccountSettingBinding {
  public final TextView btnAccountDelete;
  public final TextView btnClearCache;
  public final TextView btnLogout;
  public final LinearLayout root;
  public AccountSettingBinding(@NonNull LinearLayout root, @NonNull TextView btnAccountDelete,
      @NonNull TextView btnClearCache, @NonNull TextView btnLogout) {
    this.root = root;
    this.btnAccountDelete = btnAccountDelete;
    this.btnClearCache = btnClearCache;
    this.btnLogout = btnLogout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets a non-null parent supply layout params for
    // the root, while the caller's flag alone decides whether addView follows.
    View root = inflater.inflate(R.LayoutIds.layoutAccountSetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static AccountSettingBinding bind(@NonNull View root) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it tried, so the
    // code after the block can name it. For example, if btn_account_delete and btn_clear_cache
    // resolve but btn_logout does not, id equals R.ViewIds.btn_logout at the break.
    missingId: {
      id = R.ViewIds.btn_account_delete;
      TextView btnAccountDelete = ViewFinder.findChildViewById(root, id);
      if (btnAccountDelete == null) {
        break missingId;
      }

      id = R.ViewIds.btn_clear_cache;
      TextView btnClearCache = ViewFinder.findChildViewById(root, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.ViewIds.btn_logout;
      TextView btnLogout = ViewFinder.findChildViewById(root, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccountSettingBinding((LinearLayout) root, btnAccountDelete, btnClearCache,
          btnLogout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
