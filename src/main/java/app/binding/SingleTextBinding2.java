/*
 * Binds a layout whose root view is itself a TextView, so there are no children to look up. bind
 * rejects a null root with a NullPointerException, then casts the root. It stores that same
 * TextView in both text and textCopy, and getText returns it. inflate follows the same parent and
 * attach steps as the other holders.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.R;

public final class SingleTextBinding2 {
  public final TextView text;

  public final TextView textCopy;
  public SingleTextBinding2(@NonNull TextView textCopy, @NonNull TextView text) {
    this.textCopy = textCopy;
    this.text = text;
  }

  @NonNull
  public TextView getText() {
    return textCopy;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.LayoutIds.layoutSingleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static SingleTextBinding2 bind(@NonNull View root) {
    if (root == null) {
      throw new NullPointerException(strings.StringDecoder.decode("", ""));
    }
    // A root of any type other than TextView makes this cast throw ClassCastException.
    TextView textCopy = (TextView) root;
    return new SingleTextBinding2(textCopy, textCopy);
  }
}
