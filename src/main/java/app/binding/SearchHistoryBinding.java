/*
 * Binds a search screen's input row, history list and container from one LinearLayout-rooted
 * layout. inflate builds the tree and passes its root to bind. bind looks up seven children in a
 * fixed order: btn_search, container, et_content, iv_back, iv_search, recycler_view_history,
 * tv_title_history. It builds the holder only when all seven are found; the first missing one
 * stops the chain with a NullPointerException naming that id.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;

/**
 * @see AppResources.LayoutRes#tqeqdnxla
 */
public final class SearchHistoryBinding {

    public final LinearLayout rootView;
    /**
     * Declared as TextView, so bind's cast accepts a TextView or any subclass at btn_search and
     * throws ClassCastException for any other view type.
     */
    public final TextView btnSearch;
    public final FrameLayout container;
    public final EditText etContent;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final RecyclerView recyclerViewHistory;
    public final TextView tvTitleHistory;

    public SearchHistoryBinding(LinearLayout rootView, TextView btnSearch, FrameLayout container, EditText etContent, ImageView ivBack, ImageView ivSearch, RecyclerView recyclerViewHistory, TextView tvTitleHistory) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.container = container;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerViewHistory = recyclerViewHistory;
        this.tvTitleHistory = tvTitleHistory;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to build layout parameters during inflation. The view is added
        // afterwards only if attachToParent is true, which then requires a non-null viewGroup.
        View root = layoutInflater.inflate(AppResources.LayoutRes.tqeqdnxla, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SearchHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SearchHistoryBinding bind(View view) {
        // Each assignment to id comes before its lookup, keeping id equal to the last id searched
        // so the thrown message names the first child that was missing.
        int id = AppResources.IdRes.btn_search;
        TextView btnSearch = (TextView) ViewFinder.findChildViewById(view,id);
        if (btnSearch != null) {
            id = AppResources.IdRes.container;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view,id);
            if (frameLayout != null) {
                id = AppResources.IdRes.et_content;
                EditText editText = (EditText) ViewFinder.findChildViewById(view,id);
                if (editText != null) {
                    id = AppResources.IdRes.iv_back;
                    ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, id);
                    if (ivBack != null) {
                        id = AppResources.IdRes.iv_search;
                        ImageView ivSearch = (ImageView) ViewFinder.findChildViewById(view, id);
                        if (ivSearch != null) {
                            id = AppResources.IdRes.recycler_view_history;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view,id);
                            if (recyclerView != null) {
                                id = AppResources.IdRes.tv_title_history;
                                TextView textView = (TextView) ViewFinder.findChildViewById(view,id);
                                if (textView != null) {
                                    return new SearchHistoryBinding((LinearLayout)view, btnSearch, frameLayout, editText, ivBack, ivSearch, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed but recycler_view_history is absent, id is
        // left at recycler_view_history, and getResourceName appends its full
        // "package:id/recycler_view_history" form to the message.
        throw new NullPointerException(strings.StringDecoder.decode("", "").concat(view.getResources().getResourceName(id)));
    }
}
