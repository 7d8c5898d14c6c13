/*
 * Wraps the crop_home_timer layout. inflate inflates it and hands the root to bind, which finds
 * ten required child views by id and stores them with the ConstraintLayout root in final fields.
 * bind throws on the first view that is missing. The ids come from app.res.ViewIds and the layout
 * from res.layout rather than AppResources. The binding only holds references and sets no values
 * or listeners on the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrivik.xyax.widget.ruler.CircularProgressView;
import com.telrivik.xyax.widget.ruler.ScaleRulerView;

import strings.StringDecoder;
import app.res.ViewIds;
import res.layout;
import views.ViewFinder;

public final class FragmentClockCountDownBinding {
    public final CircularProgressView circularProgress;
    public final AppCompatImageView clockIcon;
    public final AppCompatImageView clockBackground;
    public final AppCompatImageView pauseIcon;
    public final AppCompatImageView resetIcon;
    public final AppCompatImageView rulerIcon;
    public final LinearLayoutCompat beginLayout;
    public final ScaleRulerView ruler;
    public final AppCompatTextView beginAttention;
    public final AppCompatTextView progressText;
    /**
     * The inflated layout itself; bind requires it to be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    /**
     * Stores whatever it is given without checks, so a null passed here stays null in its field;
     * bind only calls it once every view is found.
     */
    public FragmentClockCountDownBinding(
        ConstraintLayout root,
        CircularProgressView circularProgress,
        AppCompatImageView clockIcon,
        AppCompatImageView clockBackground,
        AppCompatImageView pauseIcon,
        AppCompatImageView resetIcon,
        AppCompatImageView rulerIcon,
        LinearLayoutCompat beginLayout,
        ScaleRulerView ruler,
        AppCompatTextView beginAttention,
        AppCompatTextView progressText
    ) {
        this.root = root;
        this.circularProgress = circularProgress;
        this.clockIcon = clockIcon;
        this.clockBackground = clockBackground;
        this.pauseIcon = pauseIcon;
        this.resetIcon = resetIcon;
        this.rulerIcon = rulerIcon;
        this.beginLayout = beginLayout;
        this.ruler = ruler;
        this.beginAttention = beginAttention;
        this.progressText = progressText;
    }

    /**
     * @return The root view of this binding.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Bind found views to expose them.
     * 
     * @param view The parent view for finding views.
     * @return A FragmentClockCountDownBinding binding object.
     */
    public static FragmentClockCountDownBinding bind(View view) {
        // Holds the id currently being looked up; when a lookup fails, control falls out of the
        // nested ifs with id still set to that view's id, which the error below reports.
        int id;
        id = ViewIds.cpr_redpacket;
        // Each lookup runs only after every earlier one succeeded, so the order of these ids is
        // the order in which missing views are detected.
        CircularProgressView circularProgress = ViewFinder.findChildViewById(view, id);
        if ((circularProgress != null)) {
            id = ViewIds.iv_clock;
            AppCompatImageView clockIcon = ViewFinder.findChildViewById(view, id);
            if ((clockIcon != null)) {
                id = ViewIds.iv_clock_bg;
                AppCompatImageView clockBackground = ViewFinder.findChildViewById(view, id);
                if ((clockBackground != null)) {
                    id = ViewIds.iv_pause;
                    AppCompatImageView pauseIcon = ViewFinder.findChildViewById(view, id);
                    if ((pauseIcon != null)) {
                        id = ViewIds.iv_reset;
                        AppCompatImageView resetIcon = ViewFinder.findChildViewById(view, id);
                        if ((resetIcon != null)) {
                            id = ViewIds.iv_ruler;
                            AppCompatImageView rulerIcon = ViewFinder.findChildViewById(view, id);
                            if ((rulerIcon != null)) {
                                id = ViewIds.ll_begin;
                                LinearLayoutCompat beginLayout = ViewFinder.findChildViewById(view, id);
                                if ((beginLayout != null)) {
                                    id = ViewIds.rule_clock;
                                    ScaleRulerView ruler = ViewFinder.findChildViewById(view, id);
                                    if ((ruler != null)) {
                                        id = ViewIds.tv_begin_attention;
                                        AppCompatTextView beginAttention = ViewFinder.findChildViewById(view, id);
                                        if ((beginAttention != null)) {
                                            id = ViewIds.tv_progress;
                                            AppCompatTextView progressText = ViewFinder.findChildViewById(view, id);
                                            if ((progressText != null)) {
                                                // The cast throws ClassCastException when the
                                                // layout's root is not a ConstraintLayout, even if
                                                // all ten children were found.
                                                return new FragmentClockCountDownBinding((ConstraintLayout) view, circularProgress, clockIcon, clockBackground, pauseIcon, resetIcon, rulerIcon, beginLayout, ruler, beginAttention, progressText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the missing id, and throws
        // Resources.NotFoundException if the id itself is unknown.
        String missingId = view.getResources().getResourceName(id);
        // The message is the decoded prefix followed by that name.
        throw new NullPointerException(
            StringDecoder.decode("", "").concat(missingId));
    }

    public static FragmentClockCountDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
        attachToParent) {
        // Inflates unattached so the returned view is the layout's own root; inflating attached
        // would return the parent, and bind would then search the wrong view.
        View cropHomeTimer = inflater.inflate(layout.crop_home_timer, parent, false);
        if (attachToParent) {
            // Attaches by hand afterwards, so parent must be non-null when attachToParent is true,
            // or addView throws NullPointerException.
            parent.addView(cropHomeTimer);
        }

        // bind runs after attaching, so when a view is missing the exception comes after the
        // layout has already been added to parent.
        return FragmentClockCountDownBinding.bind(cropHomeTimer);
    }

}
