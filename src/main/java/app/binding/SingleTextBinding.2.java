package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import strings.StringDecoder;

public final class SingleTextBinding {
    public final TextView rootView;

    public final TextView textView;

    public SingleTextBinding(
            TextView rootView,
            TextView textView
    )    {
        this.rootView = rootView
        ;
        this.textView = textView
        ;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static SingleTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        View view = inflater.inflate(AppResources.LayoutRes.single_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SingleTextBinding bind(View view)  {
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        TextView textView = (TextView)view;

        return new SingleTextBinding((TextView)view, textView);
    }
}
