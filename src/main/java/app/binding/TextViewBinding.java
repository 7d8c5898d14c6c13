/*
 * Exposes one inflated TextView through two fields, rootView and text. inflate creates the layout
 * and calls bind, which does no child lookups and only rejects a null root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import resources.Layouts;
import strings.StringDecoder;

/**
 * Binding for a layout whose root view is itself the text view.
 */
public final class TextViewBinding {
  public final TextView rootView;

  public final TextView text;

  public TextViewBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // Both fields receive the same object; a root of any other type throws ClassCastException.
    return new TextViewBinding((TextView) rootView, (TextView) rootView);
  }
}
