/*
 * Holds the layout resource ids the code refers to, each copied once from the app's generated R
 * class into a public static field when this class is initialised. Callers read these fields
 * instead of naming R directly.
 */
package res;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class layout {

    /**
     * The private constructor means the class is only a holder of static fields and is never
     * instantiated.
     */
    private layout() {
    }

    /**
     * The fields are not final, so they are not compile-time constants: they cannot serve as
     * switch case labels or annotation values. Each read returns whatever the field holds at run
     * time.
     */
    public static int close_list = com.telrivik.xyax.R.layout.close_list;
    public static int crop_activity_exam_type = com.telrivik.xyax.R.layout.crop_activity_exam_type;
    public static int crop_home_timer = com.telrivik.xyax.R.layout.crop_home_timer;
    public static int crop_loading = com.telrivik.xyax.R.layout.crop_loading;
    public static int crop_mine_block = com.telrivik.xyax.R.layout.crop_mine_block;
    public static int crop_question_tips = com.telrivik.xyax.R.layout.crop_question_tips;
    public static int crop_recycler_container = com.telrivik.xyax.R.layout.crop_recycler_container;
    public static int crop_upload_special_tip = com.telrivik.xyax.R.layout.crop_upload_special_tip;
    public static int exercise = com.telrivik.xyax.R.layout.exercise;
    public static int home_pager = com.telrivik.xyax.R.layout.home_pager;
    public static int pdf_commit = com.telrivik.xyax.R.layout.pdf_commit;
    public static int pic_item = com.telrivik.xyax.R.layout.pic_item;
    public static int refresh_recycler = com.telrivik.xyax.R.layout.refresh_recycler;
    public static int splash = com.telrivik.xyax.R.layout.splash;
    public static int state_item = com.telrivik.xyax.R.layout.state_item;
    public static int tab_item = com.telrivik.xyax.R.layout.tab_item;
    public static int tip_dialog = com.telrivik.xyax.R.layout.tip_dialog;
    public static int title_back = com.telrivik.xyax.R.layout.title_back;
    public static int title_dialog = com.telrivik.xyax.R.layout.title_dialog;
}
