/*
 * Wraps a loading layout with an aspect-ratio frame, an image, a ProgressView and two TextViews
 * for a message and a progress figure, all under a ConstraintLayout root. inflate loads
 * crop_loading and passes it to bind, which resolves the five children in order. Either all of
 * them are present and a binding is returned, or the first missing one is named in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrivik.xyax.widget.AspectRatioFrameLayout;
import com.telrivik.xyax.widget.ProgressView;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class LoadingViewBinding {
    public final AspectRatioFrameLayout loadingLayout;
    public final AppCompatImageView loadingImage;
    public final ProgressView progressView;
    public final TextView messageText;
    public final TextView progressText;
    public final ConstraintLayout root;

    public LoadingViewBinding(
        ConstraintLayout root,
        AspectRatioFrameLayout loadingLayout,
        AppCompatImageView loadingImage,
        ProgressView progressView,
        TextView messageText,
        TextView progressText
    ) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.loadingImage = loadingImage;
        this.progressView = progressView;
        this.messageText = messageText;
        this.progressText = progressText;
    }

    /**
     * @return The root view of this binding.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Bind found views to expose them.
     * 
     * @param view The parent view for finding views.
     * @return A LoadingViewBinding binding object.
     */
    public static LoadingViewBinding bind(View view) {
        // The lookup order is arfl_loading, iv_loading_src, progress_view, tv_msg, tv_progress. If
        // only tv_msg is absent, the first three succeed, id becomes tv_msg, that check fails, and
        // tv_progress is never looked up, so the message names tv_msg.
        int id;
        id = ViewIds.arfl_loading;
        AspectRatioFrameLayout loadingLayout = ViewFinder.findChildViewById(view, id);
        if ((loadingLayout != null)) {
            id = ViewIds.iv_loading_src;
            AppCompatImageView loadingImage = ViewFinder.findChildViewById(view, id);
            if ((loadingImage != null)) {
                id = ViewIds.progress_view;
                ProgressView progressView = ViewFinder.findChildViewById(view, id);
                if ((progressView != null)) {
                    id = ViewIds.tv_msg;
                    TextView messageText = ViewFinder.findChildViewById(view, id);
                    if ((messageText != null)) {
                        id = ViewIds.tv_progress;
                        TextView progressText = ViewFinder.findChildViewById(view, id);
                        if ((progressText != null)) {
                            // The cast assumes a ConstraintLayout root; a layout whose root has
                            // another type passes every child check above and then fails here with
                            // ClassCastException.
                            return new LoadingViewBinding((ConstraintLayout) view, loadingLayout, loadingImage, progressView, messageText, progressText);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name, so the exception
        // message identifies the missing child by name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    /**
     * Inflates with no parent and no attach, so the root is returned detached and gets no layout
     * parameters from a parent.
     */
    public static LoadingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        View cropLoading = inflater.inflate(layout.crop_loading, parent, false);
        if (attachToParent) {
            parent.addView(cropLoading);
        }

        return LoadingViewBinding.bind(cropLoading);
    }

}
