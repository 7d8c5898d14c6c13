package res;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static int bg_subject_normal = com.telrivik.xyax.R.drawable.bg_subject_normal;
    public static int bg_subject_selected = com.telrivik.xyax.R.drawable.bg_subject_selected;
}
