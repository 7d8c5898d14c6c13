/*
 * Binds the views of one inflated layout to typed fields so callers can reach each child without
 * repeated lookups. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an existing root straight to bind. bind looks up eight children by id under that root and
 * builds the immutable holder only when every one is present. A missing child stops construction
 * with a NullPointerException naming that id, and a root that is not a LinearLayout fails the
 * cast.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#ef8133qmy
 */
public final class AddressSubjectBinding {

    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns this same instance.
     */
    public final LinearLayout rootView;
    public final AppCompatImageView ivAddress;
    public final AppCompatImageView ivSelectedAddress;
    public final AppCompatImageView ivSelectedSubject;
    public final AppCompatImageView ivSubject;
    public final ConstraintLayout layoutSelectAddress;
    public final ConstraintLayout layoutSelectSubject;
    public final TextView tvAddress;
    public final TextView tvSubject;

    public AddressSubjectBinding(LinearLayout rootView, AppCompatImageView ivAddress, AppCompatImageView ivSelectedAddress, AppCompatImageView ivSelectedSubject, AppCompatImageView ivSubject, ConstraintLayout layoutSelectAddress, ConstraintLayout layoutSelectSubject, TextView tvAddress, TextView tvSubject) {
        this.rootView = rootView;
        this.ivAddress = ivAddress;
        this.ivSelectedAddress = ivSelectedAddress;
        this.ivSelectedSubject = ivSelectedSubject;
        this.ivSubject = ivSubject;
        this.layoutSelectAddress = layoutSelectAddress;
        this.layoutSelectSubject = layoutSelectSubject;
        this.tvAddress = tvAddress;
        this.tvSubject = tvSubject;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the parent still supplies layout parameters, then adds
     * the view by hand only when attachToParent is set. With attachToParent true, viewGroup must
     * be non-null or addView throws.
     */
    public static AddressSubjectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(AppResources.LayoutRes.ef8133qmy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates with no parent, so the root has no parent-derived layout parameters until a caller
     * adds it somewhere.
     */
    public static AddressSubjectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AddressSubjectBinding bind(View view) {
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // id that failed and the exception below can name it.
        int id = AppResources.IdRes.iv_address;
        AppCompatImageView ivAddress = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
        if (ivAddress != null) {
            id = AppResources.IdRes.iv_selected_address;
            AppCompatImageView ivSelectedAddress = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (ivSelectedAddress != null) {
                id = AppResources.IdRes.iv_selected_subject;
                AppCompatImageView ivSelectedSubject = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                if (ivSelectedSubject != null) {
                    id = AppResources.IdRes.iv_subject;
                    AppCompatImageView ivSubject = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                    if (ivSubject != null) {
                        id = AppResources.IdRes.layout_select_address;
                        ConstraintLayout layoutSelectAddress = (ConstraintLayout) ViewFinder.findChildViewById(view,id);
                        if (layoutSelectAddress != null) {
                            id = AppResources.IdRes.layout_select_subject;
                            ConstraintLayout layoutSelectSubject = (ConstraintLayout) ViewFinder.findChildViewById(view,id);
                            if (layoutSelectSubject != null) {
                                id = AppResources.IdRes.tv_address;
                                TextView tvAddress = (TextView) ViewFinder.findChildViewById(view,id);
                                if (tvAddress != null) {
                                    id = AppResources.IdRes.tv_subject;
                                    TextView tvSubject = (TextView) ViewFinder.findChildViewById(view,id);
                                    if (tvSubject != null) {
                                        // Reached only when all eight lookups succeed; they run
                                        // from iv_address to tv_subject, and the first missing one
                                        // decides the error.
                                        return new AddressSubjectBinding((LinearLayout)view, ivAddress, ivSelectedAddress, ivSelectedSubject, ivSubject, layoutSelectAddress, layoutSelectSubject, tvAddress, tvSubject);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_address and iv_selected_address are found but iv_selected_subject is not,
        // id still equals iv_selected_subject, and getResourceName gives its full
        // "package:id/iv_selected_subject" name for the message.
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
