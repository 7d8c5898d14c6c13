/*
 * Binds a confirm button, a text input and a TitleBar from a LinearLayout-rooted layout. Its
 * inflate takes the parent and attachment flag explicitly. bind then looks up btn_sure, et_suggest
 * and title_bar in order and builds the holder only when all three are present.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.AppResources;

import com.telrivik.xyax.widget.TitleBar;

/**
 * @see AppResources.LayoutRes#a63744
 */
public final class SuggestBinding {

    public final LinearLayout rootView;
    public final TextView btnSure;
    public final EditText etSuggest;
    public final TitleBar titleBar;

    public SuggestBinding(LinearLayout rootView, TextView btnSure, EditText etSuggest, TitleBar titleBar) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.etSuggest = etSuggest;
        this.titleBar = titleBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SuggestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false gives the root layout parameters from that
        // parent. attachToParent true with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(AppResources.LayoutRes.a63744, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SuggestBinding bind(View view) {
        int id = AppResources.IdRes.btn_sure;
        TextView btnSure = (TextView) ViewFinder.findChildViewById(view,id);
        if (btnSure != null) {
            id = AppResources.IdRes.et_suggest;
            EditText editText = (EditText) ViewFinder.findChildViewById(view,id);
            if (editText != null) {
                id = AppResources.IdRes.title_bar;
                TitleBar titleBar = (TitleBar) ViewFinder.findChildViewById(view,id);
                if (titleBar != null) {
                    return new SuggestBinding((LinearLayout)view, btnSure, editText, titleBar);
                }
            }
        }
        // Example: if btn_sure is found but et_suggest is not, id still holds et_suggest, so that
        // resource name ends the message.
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
