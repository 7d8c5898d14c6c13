package app;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class R {

    private R() {
    }

    public static final class layout {
        public static int jis_pg_layout = com.telrivik.xyax.R.layout.jis_pg_layout;
    }

    public static final class id {
        public static int progress_bar = com.telrivik.xyax.R.id.progress_bar;
        public static int tv_pro_numb = com.telrivik.xyax.R.id.tv_pro_numb;
        public static int tv_title = com.telrivik.xyax.R.id.tv_title;
    }
}
