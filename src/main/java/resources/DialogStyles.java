package resources;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class DialogStyles {

    private DialogStyles() {
    }

    public static int NotTitleDialog = com.telrivik.xyax.R.style.NotTitleDialog;
}
