/*
 * Wraps the contact list layout, whose LinearLayout root contains a LetterBarView and a
 * RecyclerView. inflate creates the tree and defers to bind, which requires both children. If
 * either is absent, bind throws a NullPointerException naming the first one it could not find. The
 * holder then gives direct access to the letter bar and the list without further id searches.
 */
package app.binding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

import com.telrivik.xyax.widget.LetterBarView;

public final class ContactListBinding {
  public final LetterBarView letterBar;
  public final RecyclerView recyclerView;
  public final LinearLayout root;
  public ContactListBinding(@NonNull LinearLayout root, @NonNull LetterBarView letterBar,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.letterBar = letterBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root a non-null parent's layout params
    // without attaching it; the caller's flag decides whether addView follows.
    View root = inflater.inflate(R.LayoutIds.layoutContactList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unused")
  public static ContactListBinding bind(@NonNull View root) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // letter_bar is searched first, so if both views are missing only letter_bar appears in the
    // exception message.
    missingId: {
      id = R.ViewIds.letter_bar;
      LetterBarView letterBar = ViewFinder.findChildViewById(root, id);
      if (letterBar == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ContactListBinding((LinearLayout) root, letterBar, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException(strings.StringDecoder.decode("", "").concat(missingId));
  }
}
