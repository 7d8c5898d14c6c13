/*
 * Passes a density-specific resource lookup to Resources, which fills in the TypedValue that the
 * caller supplies.
 */
package app.res2;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ResourceUtil {

    public static void getValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs) {
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }

}
