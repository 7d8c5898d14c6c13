/*
 * Wraps the pdf_commit layout, exposing a TextView and a PdfRendererView under a LinearLayout
 * root. The one-argument inflate forwards with no parent and no attaching. The three-argument form
 * inflates the layout and forwards the root to bind. bind looks up btn_commit and then pdfView,
 * and throws NullPointerException with the missing view's resource name at the first null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ViewIds;
import res.layout;
import strings.StringDecoder;
import views.ViewFinder;

import com.rajat.pdfviewer.PdfRendererView;

public final class PdfCommitBinding {
  public final LinearLayout rootView;

  public final TextView btnCommit;

  public final PdfRendererView pdfView;

  public PdfCommitBinding(LinearLayout rootView, TextView btnCommit,
      PdfRendererView pdfView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.pdfView = pdfView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PdfCommitBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. attachToParent false
    // keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  public static PdfCommitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root rather than parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(layout.pdf_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PdfCommitBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.btn_commit;
      TextView btnCommit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = ViewIds.pdfView;
      PdfRendererView pdfView = (PdfRendererView) ViewFinder.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a LinearLayout.
      return new PdfCommitBinding((LinearLayout) rootView, btnCommit, pdfView);
    }
    // id names the first lookup that returned null: btn_commit if it was absent, otherwise
    // pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
