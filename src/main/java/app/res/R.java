package app.res;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class R {

    private R() {
    }

    public static final class ViewIds {
        public static int btn_about_us = com.telrivik.xyax.R.id.btn_about_us;
        public static int btn_account_delete = com.telrivik.xyax.R.id.btn_account_delete;
        public static int btn_account_setting = com.telrivik.xyax.R.id.btn_account_setting;
        public static int btn_clear_cache = com.telrivik.xyax.R.id.btn_clear_cache;
        public static int btn_edit = com.telrivik.xyax.R.id.btn_edit;
        public static int btn_logout = com.telrivik.xyax.R.id.btn_logout;
        public static int btn_privacy_policy = com.telrivik.xyax.R.id.btn_privacy_policy;
        public static int btn_sure = com.telrivik.xyax.R.id.btn_sure;
        public static int btn_user_agreement = com.telrivik.xyax.R.id.btn_user_agreement;
        public static int et_name = com.telrivik.xyax.R.id.et_name;
        public static int iv_back = com.telrivik.xyax.R.id.iv_back;
        public static int iv_close = com.telrivik.xyax.R.id.iv_close;
        public static int iv_delete = com.telrivik.xyax.R.id.iv_delete;
        public static int layout_content = com.telrivik.xyax.R.id.layout_content;
        public static int layout_day1 = com.telrivik.xyax.R.id.layout_day1;
        public static int layout_day2 = com.telrivik.xyax.R.id.layout_day2;
        public static int layout_day3 = com.telrivik.xyax.R.id.layout_day3;
        public static int letter_bar = com.telrivik.xyax.R.id.letter_bar;
        public static int recycler_view = com.telrivik.xyax.R.id.recycler_view;
        public static int recycler_view_my = com.telrivik.xyax.R.id.recycler_view_my;
        public static int recycler_view_other = com.telrivik.xyax.R.id.recycler_view_other;
        public static int tv_month = com.telrivik.xyax.R.id.tv_month;
        public static int tv_name = com.telrivik.xyax.R.id.tv_name;
        public static int tv_time = com.telrivik.xyax.R.id.tv_time;
        public static int tv_tip = com.telrivik.xyax.R.id.tv_tip;
        public static int tv_title = com.telrivik.xyax.R.id.tv_title;
        public static int tv_version = com.telrivik.xyax.R.id.tv_version;
        public static int view_pager1 = com.telrivik.xyax.R.id.view_pager1;
        public static int view_pager2 = com.telrivik.xyax.R.id.view_pager2;
        public static int view_pager3 = com.telrivik.xyax.R.id.view_pager3;
    }

    public static final class LayoutIds {
        public static int layoutAbout = com.telrivik.xyax.R.layout.layout_about;
        public static int layoutAccountSetting = com.telrivik.xyax.R.layout.layout_account_setting;
        public static int layoutCalendar = com.telrivik.xyax.R.layout.layout_calendar;
        public static int layoutContactList = com.telrivik.xyax.R.layout.layout_contact_list;
        public static int layoutItemName = com.telrivik.xyax.R.layout.layout_item_name;
        public static int layoutListEditDialog = com.telrivik.xyax.R.layout.layout_list_edit_dialog;
        public static int layoutNameInputDialog = com.telrivik.xyax.R.layout.layout_name_input_dialog;
        public static int layoutSingleText = com.telrivik.xyax.R.layout.layout_single_text;
        public static int layoutTitleBar = com.telrivik.xyax.R.layout.layout_title_bar2;
    }

    public static final class styleable {
        public static int[] SettingItemView = com.telrivik.xyax.R.styleable.SettingItemView;
        public static int SettingItemView_setting_item_text = com.telrivik.xyax.R.styleable.SettingItemView_setting_item_text;
        public static int[] TitleBar = com.telrivik.xyax.R.styleable.TitleBar;
        public static int TitleBar_title_bar_back_icon = com.telrivik.xyax.R.styleable.TitleBar_title_bar_back_icon;
        public static int TitleBar_title_bar_back_icon_color = com.telrivik.xyax.R.styleable.TitleBar_title_bar_back_icon_color;
        public static int TitleBar_title_bar_background = com.telrivik.xyax.R.styleable.TitleBar_title_bar_background;
        public static int TitleBar_title_bar_right_layout_res = com.telrivik.xyax.R.styleable.TitleBar_title_bar_right_layout_res;
        public static int TitleBar_title_bar_text = com.telrivik.xyax.R.styleable.TitleBar_title_bar_text;
        public static int TitleBar_title_bar_text_color = com.telrivik.xyax.R.styleable.TitleBar_title_bar_text_color;
    }

    public static final class string {
        public static int correct_ratio = com.telrivik.xyax.R.string.correct_ratio;
        public static int download_failed = com.telrivik.xyax.R.string.download_failed;
        public static int exam_start_time = com.telrivik.xyax.R.string.exam_start_time;
        public static int exercise_index_stub = com.telrivik.xyax.R.string.exercise_index_stub;
        public static int month_stub = com.telrivik.xyax.R.string.month_stub;
        public static int progress_stub = com.telrivik.xyax.R.string.progress_stub;
        public static int tip_text_exercise = com.telrivik.xyax.R.string.tip_text_exercise;
        public static int version_stub = com.telrivik.xyax.R.string.version_stub;
    }

    public static final class id {
        public static int container_exercise = com.telrivik.xyax.R.id.container_exercise;
        public static int fl_right = com.telrivik.xyax.R.id.fl_right;
        public static int iv_back = com.telrivik.xyax.R.id.iv_back;
        public static int titleContentLayout = com.telrivik.xyax.R.id.titleContentLayout;
        public static int tvTitle = com.telrivik.xyax.R.id.tvTitle;
        public static int tv_name = com.telrivik.xyax.R.id.tv_name;
        public static int tv_title = com.telrivik.xyax.R.id.tv_title;
        public static int v_status_bar = com.telrivik.xyax.R.id.v_status_bar;
    }

    public static final class layout {
        public static int fragment_page = com.telrivik.xyax.R.layout.fragment_page;
        public static int layout_empty = com.telrivik.xyax.R.layout.layout_empty;
        public static int layout_title_bar = com.telrivik.xyax.R.layout.layout_title_bar;
        public static int tdfm3rw6s = com.telrivik.xyax.R.layout.tdfm3rw6s;
        public static int z9pql49o = com.telrivik.xyax.R.layout.z9pql49o;
    }

    public static final class drawable {
        public static int bg_common_item = com.telrivik.xyax.R.drawable.bg_common_item;
        public static int urazr18c5 = com.telrivik.xyax.R.drawable.urazr18c5;
    }

    public static final class dimen {
        public static int dp_60 = com.telrivik.xyax.R.dimen.dp_60;
    }

    public static final class color {
        public static int color_333333 = com.telrivik.xyax.R.color.color_333333;
    }
}
