/*
 * Maps readable names onto the app's layout and view id values, so binding classes refer to these
 * fields rather than the generated class. For example, TextExerciseBinding inflates
 * AppResources.LayoutRes.exercise and looks up ids from AppResources.IdRes. The values are copied
 * once, when each nested class is initialised. LayoutRes and Layout both hold layout ids, and
 * IdRes holds view ids. The fields are static but not final, so they are not compile-time
 * constants and cannot be used as switch case labels.
 */
package app.binding;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class AppResources {

    /**
     * The private constructor keeps this holder from being instantiated; only the nested classes'
     * static fields are read.
     */
    private AppResources() {
    }

    /**
     * Layout ids, mostly named after their resources; the fields whose names differ from the
     * layout they read are noted at each one.
     */
    public static final class LayoutRes {
        public static int a63744 = com.telrivik.xyax.R.layout.a63744;
        public static int about = com.telrivik.xyax.R.layout.about;
        public static int akz3g523 = com.telrivik.xyax.R.layout.akz3g523;
        public static int azb9y6d = com.telrivik.xyax.R.layout.azb9y6d;
        public static int container = com.telrivik.xyax.R.layout.container;
        public static int copy_button = com.telrivik.xyax.R.layout.copy_button;
        public static int dialog = com.telrivik.xyax.R.layout.dialog;
        public static int ef8133qmy = com.telrivik.xyax.R.layout.ef8133qmy;
        /**
         * Named exercise but reads the exercise2 layout; TextExerciseBinding.inflate inflates this
         * value, so changing it changes the layout that binding must find its four views in.
         */
        public static int exercise = com.telrivik.xyax.R.layout.exercise2;
        /**
         * Camel-case name for the fragment_mine layout.
         */
        public static int fragmentMine = com.telrivik.xyax.R.layout.fragment_mine;
        public static int frame = com.telrivik.xyax.R.layout.frame;
        public static int gtz9dfo = com.telrivik.xyax.R.layout.gtz9dfo;
        public static int item = com.telrivik.xyax.R.layout.item;
        public static int login = com.telrivik.xyax.R.layout.login;
        public static int n32v15uf1 = com.telrivik.xyax.R.layout.n32v15uf1;
        public static int nfdptkn0j = com.telrivik.xyax.R.layout.nfdptkn0j;
        public static int qmnjvblj = com.telrivik.xyax.R.layout.qmnjvblj;
        public static int record_item = com.telrivik.xyax.R.layout.record_item;
        public static int source = com.telrivik.xyax.R.layout.source;
        public static int suggestion = com.telrivik.xyax.R.layout.suggestion;
        /**
         * tabPager reads tab_pager2, while the next field, tab_pager, reads tab_pager3; the two
         * names differ only in style yet point at different layouts, so choose by the resource
         * each one reads.
         */
        public static int tabPager = com.telrivik.xyax.R.layout.tab_pager2;
        public static int tab_pager = com.telrivik.xyax.R.layout.tab_pager3;
        public static int timer = com.telrivik.xyax.R.layout.timer;
        /**
         * Reads the title_bar layout; IdRes.title_bar further down is a view id with the same
         * name, not this layout.
         */
        public static int titleBar = com.telrivik.xyax.R.layout.title_bar;
        public static int tqeqdnxla = com.telrivik.xyax.R.layout.tqeqdnxla;
        /**
         * Camel-case name for the video_index layout.
         */
        public static int videoIndex = com.telrivik.xyax.R.layout.video_index;
    }

    /**
     * A second holder of layout ids, each field named exactly as the resource it reads.
     */
    public static final class Layout {
        public static int afysuorcu = com.telrivik.xyax.R.layout.afysuorcu;
        public static int ajxml0rw = com.telrivik.xyax.R.layout.ajxml0rw;
        public static int apcphk = com.telrivik.xyax.R.layout.apcphk;
        public static int grddydb44 = com.telrivik.xyax.R.layout.grddydb44;
        public static int hcfb31gu = com.telrivik.xyax.R.layout.hcfb31gu;
        public static int r6jjn8 = com.telrivik.xyax.R.layout.r6jjn8;
        public static int rbljg4rfv = com.telrivik.xyax.R.layout.rbljg4rfv;
        public static int rwfcuue = com.telrivik.xyax.R.layout.rwfcuue;
        public static int te0tac = com.telrivik.xyax.R.layout.te0tac;
    }

    /**
     * View ids, each named exactly as its resource, for the ViewFinder lookups in the binding
     * classes.
     */
    public static final class IdRes {
        /**
         * SettingBinding looks up ids with this and other matching names through app.res.R.ViewIds
         * rather than through this class.
         */
        public static int btn_about_us = com.telrivik.xyax.R.id.btn_about_us;
        public static int btn_cancel = com.telrivik.xyax.R.id.btn_cancel;
        public static int btn_commit = com.telrivik.xyax.R.id.btn_commit;
        public static int btn_contact = com.telrivik.xyax.R.id.btn_contact;
        public static int btn_copy = com.telrivik.xyax.R.id.btn_copy;
        public static int btn_infolist = com.telrivik.xyax.R.id.btn_infolist;
        public static int btn_login = com.telrivik.xyax.R.id.btn_login;
        public static int btn_search = com.telrivik.xyax.R.id.btn_search;
        public static int btn_send_code = com.telrivik.xyax.R.id.btn_send_code;
        public static int btn_setting = com.telrivik.xyax.R.id.btn_setting;
        public static int btn_start = com.telrivik.xyax.R.id.btn_start;
        public static int btn_sure = com.telrivik.xyax.R.id.btn_sure;
        public static int cb = com.telrivik.xyax.R.id.cb;
        /**
         * LayoutRes.container also exists, but it reads a layout resource while this field reads a
         * view id, so the two are different resource types.
         */
        public static int container = com.telrivik.xyax.R.id.container;
        /**
         * et_answer, layout_explain, layout_title and tv_title_explain are the four ids
         * TextExerciseBinding.bind looks up, in that order.
         */
        public static int et_answer = com.telrivik.xyax.R.id.et_answer;
        public static int et_code = com.telrivik.xyax.R.id.et_code;
        public static int et_content = com.telrivik.xyax.R.id.et_content;
        public static int et_phone = com.telrivik.xyax.R.id.et_phone;
        public static int et_remark = com.telrivik.xyax.R.id.et_remark;
        public static int et_suggest = com.telrivik.xyax.R.id.et_suggest;
        public static int et_url = com.telrivik.xyax.R.id.et_url;
        public static int iv_address = com.telrivik.xyax.R.id.iv_address;
        public static int iv_arrow = com.telrivik.xyax.R.id.iv_arrow;
        public static int iv_avater = com.telrivik.xyax.R.id.iv_avater;
        public static int iv_back = com.telrivik.xyax.R.id.iv_back;
        public static int iv_close = com.telrivik.xyax.R.id.iv_close;
        public static int iv_delete = com.telrivik.xyax.R.id.iv_delete;
        public static int iv_icon = com.telrivik.xyax.R.id.iv_icon;
        public static int iv_owner = com.telrivik.xyax.R.id.iv_owner;
        public static int iv_pic_add = com.telrivik.xyax.R.id.iv_pic_add;
        public static int iv_search = com.telrivik.xyax.R.id.iv_search;
        public static int iv_selected_address = com.telrivik.xyax.R.id.iv_selected_address;
        public static int iv_selected_subject = com.telrivik.xyax.R.id.iv_selected_subject;
        public static int iv_share = com.telrivik.xyax.R.id.iv_share;
        public static int iv_subject = com.telrivik.xyax.R.id.iv_subject;
        public static int layout_content = com.telrivik.xyax.R.id.layout_content;
        public static int layout_explain = com.telrivik.xyax.R.id.layout_explain;
        public static int layout_login = com.telrivik.xyax.R.id.layout_login;
        public static int layout_select_address = com.telrivik.xyax.R.id.layout_select_address;
        public static int layout_select_subject = com.telrivik.xyax.R.id.layout_select_subject;
        public static int layout_subject = com.telrivik.xyax.R.id.layout_subject;
        public static int layout_title = com.telrivik.xyax.R.id.layout_title;
        public static int layout_url = com.telrivik.xyax.R.id.layout_url;
        public static int magic_indicator = com.telrivik.xyax.R.id.magic_indicator;
        public static int pdfView = com.telrivik.xyax.R.id.pdfView;
        public static int recycler_view = com.telrivik.xyax.R.id.recycler_view;
        public static int recycler_view_history = com.telrivik.xyax.R.id.recycler_view_history;
        public static int recycler_view_sub_subject = com.telrivik.xyax.R.id.recycler_view_sub_subject;
        public static int smart_refresh_layout = com.telrivik.xyax.R.id.smart_refresh_layout;
        public static int spinner = com.telrivik.xyax.R.id.spinner;
        public static int spinner_exam_paper = com.telrivik.xyax.R.id.spinner_exam_paper;
        public static int tab_layout = com.telrivik.xyax.R.id.tab_layout;
        public static int title_bar = com.telrivik.xyax.R.id.title_bar;
        public static int tv_address = com.telrivik.xyax.R.id.tv_address;
        public static int tv_answer = com.telrivik.xyax.R.id.tv_answer;
        public static int tv_company = com.telrivik.xyax.R.id.tv_company;
        public static int tv_company_copyright = com.telrivik.xyax.R.id.tv_company_copyright;
        public static int tv_content = com.telrivik.xyax.R.id.tv_content;
        public static int tv_continue_count = com.telrivik.xyax.R.id.tv_continue_count;
        public static int tv_exam_paper_name = com.telrivik.xyax.R.id.tv_exam_paper_name;
        public static int tv_exam_paper_score = com.telrivik.xyax.R.id.tv_exam_paper_score;
        public static int tv_exam_paper_tip = com.telrivik.xyax.R.id.tv_exam_paper_tip;
        public static int tv_exam_time = com.telrivik.xyax.R.id.tv_exam_time;
        public static int tv_exam_time_title = com.telrivik.xyax.R.id.tv_exam_time_title;
        public static int tv_exam_type = com.telrivik.xyax.R.id.tv_exam_type;
        public static int tv_index = com.telrivik.xyax.R.id.tv_index;
        public static int tv_link = com.telrivik.xyax.R.id.tv_link;
        public static int tv_name = com.telrivik.xyax.R.id.tv_name;
        public static int tv_pause = com.telrivik.xyax.R.id.tv_pause;
        public static int tv_pause_time = com.telrivik.xyax.R.id.tv_pause_time;
        public static int tv_phone = com.telrivik.xyax.R.id.tv_phone;
        public static int tv_privacy = com.telrivik.xyax.R.id.tv_privacy;
        public static int tv_score = com.telrivik.xyax.R.id.tv_score;
        public static int tv_source = com.telrivik.xyax.R.id.tv_source;
        public static int tv_subject = com.telrivik.xyax.R.id.tv_subject;
        public static int tv_time = com.telrivik.xyax.R.id.tv_time;
        public static int tv_tip = com.telrivik.xyax.R.id.tv_tip;
        public static int tv_title = com.telrivik.xyax.R.id.tv_title;
        public static int tv_title_exam_paper_score = com.telrivik.xyax.R.id.tv_title_exam_paper_score;
        public static int tv_title_explain = com.telrivik.xyax.R.id.tv_title_explain;
        public static int tv_title_history = com.telrivik.xyax.R.id.tv_title_history;
        public static int tv_url = com.telrivik.xyax.R.id.tv_url;
        public static int tv_user = com.telrivik.xyax.R.id.tv_user;
        public static int tv_user_agreement = com.telrivik.xyax.R.id.tv_user_agreement;
        public static int tv_user_name = com.telrivik.xyax.R.id.tv_user_name;
        public static int tv_version = com.telrivik.xyax.R.id.tv_version;
        public static int tv_wrong_count = com.telrivik.xyax.R.id.tv_wrong_count;
        public static int view_pager2 = com.telrivik.xyax.R.id.view_pager2;
    }
}
