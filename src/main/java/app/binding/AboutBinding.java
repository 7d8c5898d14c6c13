/*
 * Wraps the about-screen layout and its six child views in one object, so callers use typed fields
 * instead of repeated lookups. Callers either call inflate, which ends in bind, or call bind on a
 * root that is already inflated. bind finds each child by id in a fixed order and stops at the
 * first one that is absent. A missing child raises a NullPointerException naming that id's
 * resource, and a root that is not a LinearLayout fails its cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import strings.StringDecoder;
import views.ViewFinder;

public final class AboutBinding {
    public final LinearLayout rootView;

    
    public final TextView company;

    public final AppCompatTextView companyCopyright;

    public final ImageView icon;

    public final AppCompatTextView privacy;

    public final AppCompatTextView user;

    public final TextView version;

    public AboutBinding(
            LinearLayout rootView,
            ImageView icon,
            TextView company,
            AppCompatTextView companyCopyright,
            AppCompatTextView privacy,
            AppCompatTextView user,
            TextView version
    )    {
        this.rootView = rootView
        ;
        this.icon = icon
        ;
        this.company = company
        ;
        this.companyCopyright = companyCopyright
        ;
        this.privacy = privacy
        ;
        this.user = user
        ;
        this.version = version
        ;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's XML layout attributes are not turned into layout params,
        // and the view comes back detached.
        return inflate(inflater, null, false);
    }

    public static AboutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        // Inflates with attach set to false, so bind gets the layout's own root rather than the
        // parent, and then adds the view by hand when asked; attachToParent true with a null
        // parent throws on addView.
        View view = inflater.inflate(AppResources.LayoutRes.about, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AboutBinding bind(View view)  {
        // Id of the view being looked up, reported if it is missing
        int id;
        missingId: {
        id = AppResources.IdRes.iv_icon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, id);
        if (icon != null) {
            id = AppResources.IdRes.tv_company;
            TextView company = (TextView) ViewFinder.findChildViewById(view, id);
            if (company != null) {
                id = AppResources.IdRes.tv_company_copyright;
                AppCompatTextView companyCopyright = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                if (companyCopyright != null) {
                    id = AppResources.IdRes.tv_privacy;
                    AppCompatTextView privacy = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                    if (privacy != null) {
                        id = AppResources.IdRes.tv_user;
                        AppCompatTextView user = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                        if (user != null) {
                            id = AppResources.IdRes.tv_version;
                            TextView version = (TextView) ViewFinder.findChildViewById(view, id);
                            if (version != null) {
                                return new AboutBinding((LinearLayout)view, icon, company, companyCopyright, privacy, user, version);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since a full match returns above; id still
        // holds the failing id, for example tv_privacy when the first three views were found.
        break missingId;
        }
        // getResourceName turns the failed id into its full resource name for the error message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
