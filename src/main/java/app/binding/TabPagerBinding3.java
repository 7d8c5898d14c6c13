/*
 * Binds a tab-and-pager layout: a LinearLayout root holding a TabLayout and a ViewPager2. inflate
 * produces the root and passes it to bind. bind requires both children and raises a
 * NullPointerException naming tab_layout or view_pager2, whichever it finds absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import strings.StringDecoder;
import views.ViewFinder;

public final class TabPagerBinding3 {
    public final LinearLayout rootView;

    
    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding3(
            LinearLayout rootView,
            TabLayout tabLayout,
            ViewPager2 viewPager
    )    {
        this.rootView = rootView
        ;
        this.tabLayout = tabLayout
        ;
        this.viewPager = viewPager
        ;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabPagerBinding3 inflate(LayoutInflater inflater) {
        // Standalone inflate with no parent, for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding3 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    )    {
        View view = inflater.inflate(AppResources.LayoutRes.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TabPagerBinding3 bind(View view)  {
        // Id of the view being looked up, reported if it is missing
        int id;
        missingId: {
        // The tab strip is checked before the pager, so a layout with neither view reports
        // tab_layout.
        id = AppResources.IdRes.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, id);
        if (tabLayout != null) {
            id = AppResources.IdRes.view_pager2;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, id);
            if (viewPager != null) {
                return new TabPagerBinding3((LinearLayout)view, tabLayout, viewPager);
            }
        }
        break missingId;
        }
        // getResourceName maps the failed id to its full resource name, which is appended to the
        // StringDecoder result to form the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
