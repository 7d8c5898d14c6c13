/*
 * Binds a URL row, its TextView, a PDF rendering view and a TitleBar from a LinearLayout-rooted
 * layout. inflate creates the tree and passes its root to bind, which looks up the four children
 * in a fixed order and builds the holder only after every lookup succeeds. The first absent child
 * ends the search with a NullPointerException carrying that child's resource name. A root of any
 * other type fails the LinearLayout cast.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrivik.xyax.widget.TitleBar;
import com.rajat.pdfviewer.PdfRendererView;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#nfdptkn0j
 */
public final class PdfUrlBinding {

    public final LinearLayout rootView;
    /**
     * A child LinearLayout distinct from rootView; because both share a type, passing them to the
     * constructor in the wrong order would still compile.
     */
    public final LinearLayout layoutUrl;
    public final PdfRendererView pdfView;
    public final TitleBar titleBar;
    public final TextView tvUrl;

    public PdfUrlBinding(LinearLayout rootView, LinearLayout layoutUrl, PdfRendererView pdfView, TitleBar titleBar, TextView tvUrl) {
        this.rootView = rootView;
        this.layoutUrl = layoutUrl;
        this.pdfView = pdfView;
        this.titleBar = titleBar;
        this.tvUrl = tvUrl;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PdfUrlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so a non-null viewGroup only supplies layout parameters.
        // Attaching happens in the next step and needs a non-null viewGroup.
        View root = layoutInflater.inflate(AppResources.LayoutRes.nfdptkn0j, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PdfUrlBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PdfUrlBinding bind(View view) {
        int id = AppResources.IdRes.layout_url;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view,id);
        if (linearLayout != null) {
            id = AppResources.IdRes.pdfView;
            PdfRendererView pdfRendererView = (PdfRendererView) ViewFinder.findChildViewById(view,id);
            if (pdfRendererView != null) {
                id = AppResources.IdRes.title_bar;
                TitleBar titleBar = (TitleBar) ViewFinder.findChildViewById(view,id);
                if (titleBar != null) {
                    // tv_url is the last lookup, so it is reported only when layout_url, pdfView
                    // and title_bar were all found.
                    id = AppResources.IdRes.tv_url;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view,id);
                    if (textView != null) {
                        return new PdfUrlBinding((LinearLayout)view, linearLayout, pdfRendererView, titleBar, textView);
                    }
                }
            }
        }
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
