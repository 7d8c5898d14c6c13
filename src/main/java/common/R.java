package common;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class R {

    private R() {
    }

    public static final class string {
        public static int please_input = com.telrivik.xyax.R.string.please_input;
    }
}
