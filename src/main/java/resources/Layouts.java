package resources;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class Layouts {

    private Layouts() {
    }

    public static int answer = com.telrivik.xyax.R.layout.answer;
    public static int confirm_dialog = com.telrivik.xyax.R.layout.confirm_dialog;
    public static int exam_item = com.telrivik.xyax.R.layout.exam_item;
    public static int phone_login = com.telrivik.xyax.R.layout.phone_login;
    public static int single_text = com.telrivik.xyax.R.layout.single_text;
    public static int suggest_reply = com.telrivik.xyax.R.layout.suggest_reply;
    public static int tab_pager = com.telrivik.xyax.R.layout.tab_pager;
    public static int text_view = com.telrivik.xyax.R.layout.text_view;
    public static int jis_pms_desc_layout = com.telrivik.xyax.R.layout.jis_pms_desc_layout;
}
