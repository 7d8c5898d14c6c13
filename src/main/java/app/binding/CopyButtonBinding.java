/*
 * Binds the copy-button layout, a LinearLayout root holding one TextView that is found by id.
 * inflate ends in bind, and bind throws a NullPointerException naming the resource when that
 * TextView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import strings.StringDecoder;
import views.ViewFinder;

public final class CopyButtonBinding {
    public final LinearLayout rootView;

    
    public final TextView copyButton;

    public CopyButtonBinding(
            LinearLayout rootView,
            TextView copyButton
    )    {
        this.rootView = rootView
        ;
        this.copyButton = copyButton
        ;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CopyButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CopyButtonBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        // Attach stays false and the view is added by hand, so bind receives the inflated root and
        // not the parent.
        View view = inflater.inflate(AppResources.LayoutRes.copy_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CopyButtonBinding bind(View view)  {
        // Id of the view being looked up, reported if it is missing
        int id;
        missingId: {
        id = AppResources.IdRes.btn_copy;
        TextView copyButton = (TextView) ViewFinder.findChildViewById(view, id);
        // Breaking out of the block skips the return and falls through to the error, with id still
        // set to btn_copy.
        if (copyButton == null) {
            break missingId;
        }

        return new CopyButtonBinding((LinearLayout) view, copyButton);
        }
        // The message is the StringDecoder result with this resource name appended.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
