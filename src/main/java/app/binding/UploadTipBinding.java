/*
 * Wraps crop_upload_special_tip, exposing an AspectRatioLinearLayout upload area and two tip
 * TextViews under a LinearLayout root. bind resolves the three children in a fixed order and
 * throws with the resource name of the first one that is missing; both inflate overloads pass
 * their new view through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrivik.xyax.widget.AspectRatioLinearLayout;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class UploadTipBinding {
    public final AspectRatioLinearLayout uploadLayout;
    public final TextView smsCodeTip;
    public final TextView uploadSuccessTip;
    public final LinearLayout root;

    public UploadTipBinding(
        LinearLayout root,
        AspectRatioLinearLayout uploadLayout,
        TextView smsCodeTip,
        TextView uploadSuccessTip
    ) {
        this.root = root;
        this.uploadLayout = uploadLayout;
        this.smsCodeTip = smsCodeTip;
        this.uploadSuccessTip = uploadSuccessTip;
    }

    /**
     * @return The root view of this binding.
     */
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Bind found views to expose them.
     * 
     * @param view The parent view for finding views.
     * @return A UploadTipBinding binding object.
     */
    public static UploadTipBinding bind(View view) {
        // The lookup order is layout_upload, tv_sms_code_tip, tv_tip_upload_success. If
        // layout_upload is found but tv_sms_code_tip is not, id is left at tv_sms_code_tip and
        // tv_tip_upload_success is never checked.
        int id;
        id = ViewIds.layout_upload;
        AspectRatioLinearLayout uploadLayout = ViewFinder.findChildViewById(view, id);
        if ((uploadLayout != null)) {
            id = ViewIds.tv_sms_code_tip;
            TextView smsCodeTip = ViewFinder.findChildViewById(view, id);
            if ((smsCodeTip != null)) {
                id = ViewIds.tv_tip_upload_success;
                TextView uploadSuccessTip = ViewFinder.findChildViewById(view, id);
                if ((uploadSuccessTip != null)) {
                    // The root is cast to LinearLayout without a check; a root of another type
                    // throws ClassCastException even after all three children are found.
                    return new UploadTipBinding((LinearLayout) view, uploadLayout, smsCodeTip, uploadSuccessTip);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no parent until the
     * caller adds it.
     */
    public static UploadTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UploadTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        View cropUploadSpecialTip = inflater.inflate(layout.crop_upload_special_tip, parent, false);
        if (attachToParent) {
            parent.addView(cropUploadSpecialTip);
        }

        return UploadTipBinding.bind(cropUploadSpecialTip);
    }

}
