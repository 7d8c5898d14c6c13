/*
 * Binds a share icon, a PDF rendering view and a TitleBar from one LinearLayout-rooted layout.
 * inflate builds the view tree and hands its root to bind. bind checks iv_share, pdfView and
 * title_bar in that order and builds the holder only when all three exist; otherwise it throws a
 * NullPointerException ending with the missing id's resource name.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrivik.xyax.widget.TitleBar;
import com.rajat.pdfviewer.PdfRendererView;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#qmnjvblj
 */
public final class PdfShareBinding {

    public final LinearLayout rootView;
    public final ImageView ivShare;
    public final PdfRendererView pdfView;
    public final TitleBar titleBar;

    public PdfShareBinding(LinearLayout rootView, ImageView ivShare, PdfRendererView pdfView, TitleBar titleBar) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.pdfView = pdfView;
        this.titleBar = titleBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PdfShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so attachment is handled here: addView runs only when
        // attachToParent is true, and a null viewGroup in that case throws.
        View root = layoutInflater.inflate(AppResources.LayoutRes.qmnjvblj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PdfShareBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PdfShareBinding bind(View view) {
        int id = AppResources.IdRes.iv_share;
        ImageView ivShare = (ImageView) ViewFinder.findChildViewById(view, id);
        if (ivShare != null) {
            id = AppResources.IdRes.pdfView;
            // id is updated before this lookup so that a null result below is reported as pdfView
            // rather than iv_share.
            PdfRendererView pdfRendererView = (PdfRendererView) ViewFinder.findChildViewById(view,id);
            if (pdfRendererView != null) {
                id = AppResources.IdRes.title_bar;
                TitleBar titleBar = (TitleBar) ViewFinder.findChildViewById(view,id);
                if (titleBar != null) {
                    return new PdfShareBinding((LinearLayout)view, ivShare, pdfRendererView, titleBar);
                }
            }
        }
        // Example: a layout with iv_share and pdfView but no title_bar leaves id at title_bar, so
        // the message ends with that entry's resource name.
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
