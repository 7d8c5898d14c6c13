package resources;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class IdRes {

    private IdRes() {
    }

    public static int pms_tv_title = com.telrivik.xyax.R.id.pms_tv_title;
    public static int tv_msg = com.telrivik.xyax.R.id.tv_msg;
}
