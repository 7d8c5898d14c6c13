/*
 * Binds the login layout: a FrameLayout root and seven children, namely phone and code inputs, a
 * checkbox, send-code and login buttons, a close icon and an agreement text. Callers inflate it,
 * optionally into a parent, or bind an existing root. bind looks the children up one by one in
 * constructor-parameter order and builds the binding only once all seven are found. The first
 * absent child ends the search and is the resource named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import strings.StringDecoder;
import views.ViewFinder;

public final class LoginBinding {
    public final FrameLayout rootView;

    
    public final CheckBox checkBox;

    public final EditText codeInput;

    public final AppCompatImageView closeIcon;

    public final TextView loginButton;

    public final EditText phoneInput;

    public final TextView sendCodeButton;

    public final TextView userAgreement;

    /**
     * Parameter order differs from field declaration order, and bind passes arguments in this
     * parameter order; swapping the two EditTexts or any of the TextViews here would still compile
     * but bind the wrong views.
     */
    public LoginBinding(
            FrameLayout rootView,
            TextView loginButton,
            TextView sendCodeButton,
            CheckBox checkBox,
            EditText codeInput,
            EditText phoneInput,
            AppCompatImageView closeIcon,
            TextView userAgreement
    )    {
        this.rootView = rootView
        ;
        this.loginButton = loginButton
        ;
        this.sendCodeButton = sendCodeButton
        ;
        this.checkBox = checkBox
        ;
        this.codeInput = codeInput
        ;
        this.phoneInput = phoneInput
        ;
        this.closeIcon = closeIcon
        ;
        this.userAgreement = userAgreement
        ;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back standalone, and its XML layout
        // attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        // Attach is false so the returned view is the login root that bind casts to FrameLayout;
        // addView attaches it afterwards and needs a non-null parent.
        View view = inflater.inflate(AppResources.LayoutRes.login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginBinding bind(View view)  {
        // Id of the view being looked up, reported if it is missing
        int id;
        missingId: {
        // Each step sets id before its lookup, so when a lookup returns null, id names exactly
        // that view; for example, if et_code is missing, the last three lookups never run.
        id = AppResources.IdRes.btn_login;
        TextView loginButton = (TextView) ViewFinder.findChildViewById(view, id);
        if (loginButton != null) {
            id = AppResources.IdRes.btn_send_code;
            TextView sendCodeButton = (TextView) ViewFinder.findChildViewById(view, id);
            if (sendCodeButton != null) {
                id = AppResources.IdRes.cb;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, id);
                if (checkBox != null) {
                    id = AppResources.IdRes.et_code;
                    EditText codeInput = (EditText) ViewFinder.findChildViewById(view, id);
                    if (codeInput != null) {
                        id = AppResources.IdRes.et_phone;
                        EditText phoneInput = (EditText) ViewFinder.findChildViewById(view, id);
                        if (phoneInput != null) {
                            id = AppResources.IdRes.iv_close;
                            AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                            if (closeIcon != null) {
                                id = AppResources.IdRes.tv_user_agreement;
                                TextView userAgreement = (TextView) ViewFinder.findChildViewById(view, id);
                                if (userAgreement != null) {
                                    return new LoginBinding((FrameLayout)view, loginButton, sendCodeButton, checkBox, codeInput, phoneInput, closeIcon, userAgreement);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup, because a full match returns from inside the innermost
        // if.
        break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
