/*
 * Binds one record-item row: a LinearLayout root plus name, time and wrong-count TextViews. Only
 * the three-argument inflate exists, so a parent and an attach flag must always be given. bind
 * fails with a NullPointerException naming the first absent TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import strings.StringDecoder;
import views.ViewFinder;

public final class RecordItemBinding {
    public final LinearLayout rootView;

    
    /**
     * This is the same object as rootView; bind casts the root once for each field.
     */
    public final LinearLayout container;

    public final TextView name;

    public final TextView timeText;

    public final TextView wrongCountText;

    public RecordItemBinding(
            LinearLayout rootView,
            LinearLayout container,
            TextView name,
            TextView timeText,
            TextView wrongCountText
    )    {
        this.rootView = rootView
        ;
        this.container = container
        ;
        this.name = name
        ;
        this.timeText = timeText
        ;
        this.wrongCountText = wrongCountText
        ;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecordItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        // Inflating against parent without attaching gives the root layout params from parent;
        // when attachToParent is set, the root is then added explicitly.
        View view = inflater.inflate(AppResources.LayoutRes.record_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecordItemBinding bind(View view)  {
        // Id of the view being looked up, reported if it is missing
        int id;
        missingId: {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any missing-child error can be reported.
        LinearLayout container = (LinearLayout) view;
        id = AppResources.IdRes.tv_name;
        TextView name = (TextView) ViewFinder.findChildViewById(view, id);
        if (name != null) {
            id = AppResources.IdRes.tv_time;
            TextView timeText = (TextView) ViewFinder.findChildViewById(view, id);
            if (timeText != null) {
                id = AppResources.IdRes.tv_wrong_count;
                TextView wrongCountText = (TextView) ViewFinder.findChildViewById(view, id);
                if (wrongCountText != null) {
                    return new RecordItemBinding((LinearLayout) view, container, name, timeText, wrongCountText);
                }
            }
        }
        // Reached only when a lookup returned null; id holds that view's id, for example tv_time
        // when the name was found but the time text was not.
        break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
