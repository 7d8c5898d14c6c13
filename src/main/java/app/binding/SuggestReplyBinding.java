/*
 * Holds the suggest reply layout's LinearLayout root and its content and reply text views. An
 * instance comes from inflating with no parent, inflating under a parent with an attach choice, or
 * binding an existing root. Each route ends in bind, which checks both children and reports the
 * first one missing by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.Layouts;
import app.res.ViewIds;
import strings.StringDecoder;
import views.ViewFinder;

public final class SuggestReplyBinding {
  public final LinearLayout rootView;

  public final TextView tvSuggestContent;

  public final TextView tvSuggestReply;

  public SuggestReplyBinding(LinearLayout rootView, TextView tvSuggestContent,
      TextView tvSuggestReply) {
    this.rootView = rootView;
    this.tvSuggestContent = tvSuggestContent;
    this.tvSuggestReply = tvSuggestReply;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the null parent is never dereferenced.
   */
  public static SuggestReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuggestReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.suggest_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuggestReplyBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // After a break, id is tv_suggest_content or tv_suggest_reply, whichever lookup failed first.
    missingId: {
      id = ViewIds.tv_suggest_content;
      TextView tvSuggestContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      id = ViewIds.tv_suggest_reply;
      TextView tvSuggestReply = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSuggestReply == null) {
        break missingId;
      }

      return new SuggestReplyBinding((LinearLayout) rootView, tvSuggestContent, tvSuggestReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
