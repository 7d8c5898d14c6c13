/*
 * Binds a back icon and a title TextView from a layout inflated straight into a caller-supplied
 * parent. The parent itself becomes rootView, and both children are looked up under it by id.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#n32v15uf1
 */
public final class TitleViewBinding {

    public final View rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;

    public TitleViewBinding(View rootView, ImageView ivBack, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    public static TitleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // This two-argument inflate attaches the inflated content to viewGroup, so bind
            // receives the parent and looks up iv_back and tv_title beneath it. A null parent is
            // rejected first with a NullPointerException.
            layoutInflater.inflate(AppResources.LayoutRes.n32v15uf1, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException(strings.StringDecoder.decode("", ""));
    }

    public static TitleViewBinding bind(View view) {
        int id = AppResources.IdRes.iv_back;
        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, id);
        if (ivBack != null) {
            id = AppResources.IdRes.tv_title;
            TextView textView = (TextView) ViewFinder.findChildViewById(view,id);
            if (textView != null) {
                return new TitleViewBinding(view, ivBack, textView);
            }
        }
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
