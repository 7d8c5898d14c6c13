/*
 * Gives typed access to the phone login layout: a LinearLayout root holding text views, two edit
 * fields, a check box and buttons. Callers obtain an instance through inflate, with or without a
 * parent, or through bind on an existing root. bind resolves all twelve children by id in a fixed
 * order and throws a NullPointerException naming the first one absent, so no child field of a
 * built binding is null. References are final and are not refreshed if the view tree later
 * changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.Layouts;
import app.res.ViewIds;
import strings.StringDecoder;
import views.ViewFinder;

public final class PhoneLoginBinding {
  public final LinearLayout rootView;

  public final TextView btnSendCode;

  public final TextView btnSure;

  public final CheckBox cb;

  public final EditText etCode;

  public final EditText etPhone;

  public final TextView tvCodeTitle;

  public final TextView tvCurrentPhone;

  public final TextView tvPhoneTip;

  public final TextView tvPhoneTitle;

  public final TextView tvSmsCodeTip;

  public final TextView tvTip;

  public final TextView tvUserAgreement;

  /**
   * Takes the views as given, with no null checks; only bind enforces that the children exist.
   */
  public PhoneLoginBinding(LinearLayout rootView, TextView btnSendCode,
      TextView btnSure, CheckBox cb, EditText etCode,
      EditText etPhone, TextView tvCodeTitle, TextView tvCurrentPhone,
      TextView tvPhoneTip, TextView tvPhoneTitle, TextView tvSmsCodeTip,
      TextView tvTip, TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSure = btnSure;
    this.cb = cb;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSmsCodeTip = tvSmsCodeTip;
    this.tvTip = tvTip;
    this.tvUserAgreement = tvUserAgreement;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so nothing is attached and no container supplies LayoutParams
   * for the root.
   */
  public static PhoneLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhoneLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false and attaching happens below, so the value returned by inflate is
    // always the layout root itself rather than parent.
    View root = inflater.inflate(Layouts.phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhoneLoginBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the view that
    // failed. For example, if et_code is absent, the checks from et_phone onward never run.
    missingId: {
      id = ViewIds.btn_send_code;
      TextView btnSendCode = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = ViewIds.btn_sure;
      TextView btnSure = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = ViewIds.cb;
      // Each cast assumes its id refers to a view of the listed type; a mismatch throws
      // ClassCastException instead of reaching the null check.
      CheckBox cb = (CheckBox) ViewFinder.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = ViewIds.et_code;
      EditText etCode = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      EditText etPhone = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_code_title;
      TextView tvCodeTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_current_phone;
      TextView tvCurrentPhone = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_tip;
      TextView tvPhoneTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = ViewIds.tv_phone_title;
      TextView tvPhoneTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_sms_code_tip;
      TextView tvSmsCodeTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSmsCodeTip == null) {
        break missingId;
      }

      id = ViewIds.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = ViewIds.tv_user_agreement;
      TextView tvUserAgreement = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new PhoneLoginBinding((LinearLayout) rootView, btnSendCode, btnSure, cb, etCode,
          etPhone, tvCodeTitle, tvCurrentPhone, tvPhoneTip, tvPhoneTitle, tvSmsCodeTip, tvTip,
          tvUserAgreement);
    }
    // The resource name lookup runs only on the failure path, and its result is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
