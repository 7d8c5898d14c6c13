/*
 * Gives access to the layout's ViewGroup and turns loading on or off in a chainable way.
 */
package app.refresh;

import android.view.ViewGroup;

public interface LayoutHolder {

    ViewGroup getLayout();

    LayoutHolder setLoadingEnabled(boolean enabled);
}
