/*
 * Binds the source layout: a LinearLayout root with a TitleBar and content, link and source
 * TextViews. inflate adds the root to a parent on request and hands it to bind. bind looks up the
 * four children in order and returns the binding only if all of them exist. Otherwise the resource
 * name of the first missing id goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrivik.xyax.widget.TitleBar;

import strings.StringDecoder;
import views.ViewFinder;

public final class SourceBinding {
    public final LinearLayout rootView;

    
    public final TextView content;

    public final TextView link;

    public final TextView source;

    /**
     * The TitleBar lookup runs first, so a layout lacking it reports title_bar even if later views
     * are also absent.
     */
    public final TitleBar titleBar;

    public SourceBinding(
            LinearLayout rootView,
            TitleBar titleBar,
            TextView content,
            TextView link,
            TextView source
    )    {
        this.rootView = rootView
        ;
        this.titleBar = titleBar
        ;
        this.content = content
        ;
        this.link = link
        ;
        this.source = source
        ;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SourceBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        // Attach is false so the returned view is the layout root that bind expects; addView then
        // attaches it when asked and needs a non-null parent.
        View view = inflater.inflate(AppResources.LayoutRes.source, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SourceBinding bind(View view)  {
        // Id of the view being looked up, reported if it is missing
        int id;
        missingId: {
        id = AppResources.IdRes.title_bar;
        TitleBar titleBar = (TitleBar) ViewFinder.findChildViewById(view, id);
        if (titleBar != null) {
            id = AppResources.IdRes.tv_content;
            TextView content = (TextView) ViewFinder.findChildViewById(view, id);
            if (content != null) {
                id = AppResources.IdRes.tv_link;
                TextView link = (TextView) ViewFinder.findChildViewById(view, id);
                if (link != null) {
                    id = AppResources.IdRes.tv_source;
                    TextView source = (TextView) ViewFinder.findChildViewById(view, id);
                    if (source != null) {
                        return new SourceBinding((LinearLayout)view, titleBar, content, link, source);
                    }
                }
            }
        }
        // Falls through to the error only after a null lookup, with id still holding the failing
        // id.
        break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
