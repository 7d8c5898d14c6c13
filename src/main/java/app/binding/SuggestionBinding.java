/*
 * Binds the suggestion form: a NestedScrollView root holding a submit TextView and an EditText for
 * the text. Only the three-argument inflate exists, so callers always pass a parent, which may be
 * null, and an attach flag. bind then finds btn_sure and et_suggest in that order and builds the
 * binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import strings.StringDecoder;
import views.ViewFinder;

public final class SuggestionBinding {
    public final NestedScrollView rootView;

    
    public final TextView submitButton;

    public final EditText suggestInput;

    public SuggestionBinding(
            NestedScrollView rootView,
            TextView submitButton,
            EditText suggestInput
    )    {
        this.rootView = rootView
        ;
        this.submitButton = submitButton
        ;
        this.suggestInput = suggestInput
        ;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static SuggestionBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        View view = inflater.inflate(AppResources.LayoutRes.suggestion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SuggestionBinding bind(View view)  {
        // Id of the view being looked up, reported if it is missing
        int id;
        missingId: {
        // btn_sure is looked up first, so if both views are missing the error names btn_sure.
        id = AppResources.IdRes.btn_sure;
        TextView submitButton = (TextView) ViewFinder.findChildViewById(view, id);
        if (submitButton != null) {
            id = AppResources.IdRes.et_suggest;
            EditText suggestInput = (EditText) ViewFinder.findChildViewById(view, id);
            if (suggestInput != null) {
                // The root is cast only after both children are found, so a wrong root type shows
                // up as a ClassCastException here rather than as a missing-view error.
                return new SuggestionBinding((NestedScrollView)view, submitButton, suggestInput);
            }
        }
        break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
