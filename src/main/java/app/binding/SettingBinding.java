/*
 * Holds typed references to the views of the layout app.res.R.LayoutIds.layoutAbout. inflate
 * inflates that layout and passes its root to bind, which finds four SettingItemView rows and two
 * TextViews and builds the binding, or throws naming the first missing id. The single-argument
 * inflate uses no parent and never attaches.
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

import com.telrivik.xyax.widget.SettingItemView;

public final class SettingBinding {
  public final SettingItemView btnAboutUs;
  public final SettingItemView btnAccountSetting;
  public final SettingItemView btnPrivacyPolicy;
  public final SettingItemView btnUserAgreement;
  public final TextView tvTitle;
  public final TextView tvVersion;
  public final LinearLayout root;
  public SettingBinding(@NonNull LinearLayout root, @NonNull SettingItemView btnAboutUs,
      @NonNull SettingItemView btnAccountSetting, @NonNull SettingItemView btnPrivacyPolicy,
      @NonNull SettingItemView btnUserAgreement, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion) {
    this.root = root;
    this.btnAboutUs = btnAboutUs;
    this.btnAccountSetting = btnAccountSetting;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent false keeps the null parent from reaching addView below.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so bind gets the layout root rather than the parent, then attaches by
    // hand when asked; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.LayoutIds.layoutAbout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static SettingBinding bind(@NonNull View root) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.ViewIds.btn_about_us;
      SettingItemView btnAboutUs = ViewFinder.findChildViewById(root, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.ViewIds.btn_account_setting;
      SettingItemView btnAccountSetting = ViewFinder.findChildViewById(root, id);
      if (btnAccountSetting == null) {
        break missingId;
      }

      id = R.ViewIds.btn_privacy_policy;
      SettingItemView btnPrivacyPolicy = ViewFinder.findChildViewById(root, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.btn_user_agreement;
      SettingItemView btnUserAgreement = ViewFinder.findChildViewById(root, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_version;
      TextView tvVersion = ViewFinder.findChildViewById(root, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new SettingBinding((LinearLayout) root, btnAboutUs, btnAccountSetting, btnPrivacyPolicy,
          btnUserAgreement, tvTitle, tvVersion);
    }
    // The message is the decoded prefix followed by the full resource name of the missing id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
