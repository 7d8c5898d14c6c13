package res;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class R {

    private R() {
    }

    public static final class string {
        public static int app_name = com.telrivik.xyax.R.string.app_name;
        public static int change_success = com.telrivik.xyax.R.string.change_success;
        public static int change_time_not_up = com.telrivik.xyax.R.string.change_time_not_up;
        public static int clock_title1 = com.telrivik.xyax.R.string.clock_title1;
        public static int clock_title2 = com.telrivik.xyax.R.string.clock_title2;
        public static int clock_title3 = com.telrivik.xyax.R.string.clock_title3;
        public static int code_format_incorrect = com.telrivik.xyax.R.string.code_format_incorrect;
        public static int correct = com.telrivik.xyax.R.string.correct;
        public static int current_exercise_index_stub = com.telrivik.xyax.R.string.current_exercise_index_stub;
        public static int current_phone_stub = com.telrivik.xyax.R.string.current_phone_stub;
        public static int error = com.telrivik.xyax.R.string.error;
        public static int exam_score_stub = com.telrivik.xyax.R.string.exam_score_stub;
        public static int exam_time_stub = com.telrivik.xyax.R.string.exam_time_stub;
        public static int from_last_position_exercise = com.telrivik.xyax.R.string.from_last_position_exercise;
        public static int hint_input_code = com.telrivik.xyax.R.string.hint_input_code;
        public static int hint_input_phone = com.telrivik.xyax.R.string.hint_input_phone;
        public static int hint_read_user_agreement = com.telrivik.xyax.R.string.hint_read_user_agreement;
        public static int input_suggest = com.telrivik.xyax.R.string.input_suggest;
        public static int loading = com.telrivik.xyax.R.string.loading;
        public static int login_success = com.telrivik.xyax.R.string.login_success;
        public static int modify_success = com.telrivik.xyax.R.string.modify_success;
        public static int phone_format_incorrect = com.telrivik.xyax.R.string.phone_format_incorrect;
        public static int please_input_account_name = com.telrivik.xyax.R.string.please_input_account_name;
        public static int please_login = com.telrivik.xyax.R.string.please_login;
        public static int private_content = com.telrivik.xyax.R.string.private_content;
        public static int publish_suggest_success = com.telrivik.xyax.R.string.publish_suggest_success;
        public static int second = com.telrivik.xyax.R.string.second;
        public static int send_sms_code = com.telrivik.xyax.R.string.send_sms_code;
        public static int send_sms_code_success = com.telrivik.xyax.R.string.send_sms_code_success;
        public static int time_stub = com.telrivik.xyax.R.string.time_stub;
        public static int tip_content_log_off = com.telrivik.xyax.R.string.tip_content_log_off;
        public static int tip_exam_not_end = com.telrivik.xyax.R.string.tip_exam_not_end;
        public static int tip_title_log_off = com.telrivik.xyax.R.string.tip_title_log_off;
        public static int tip_title_logout = com.telrivik.xyax.R.string.tip_title_logout;
    }

    public static final class drawable {
        public static int aw3pudb = com.telrivik.xyax.R.drawable.aw3pudb;
        public static int bgSelected = com.telrivik.xyax.R.drawable.bg_selected;
        public static int bgUnselected = com.telrivik.xyax.R.drawable.bg_unselected;
        public static int bg_tab_normal = com.telrivik.xyax.R.drawable.bg_tab_normal;
        public static int bg_tab_selected = com.telrivik.xyax.R.drawable.bg_tab_selected;
        public static int clock_01 = com.telrivik.xyax.R.drawable.clock_01;
        public static int clock_02 = com.telrivik.xyax.R.drawable.clock_02;
        public static int clock_03 = com.telrivik.xyax.R.drawable.clock_03;
        public static int ic_favorite_checked = com.telrivik.xyax.R.drawable.ic_favorite_checked;
        public static int ic_favorite_unchecked = com.telrivik.xyax.R.drawable.ic_favorite_unchecked;
    }

    public static final class color {
        public static int color_16d229 = com.telrivik.xyax.R.color.color_16d229;
        public static int color_999999 = com.telrivik.xyax.R.color.color_999999;
        public static int color_c1d8c7 = com.telrivik.xyax.R.color.color_c1d8c7;
        public static int color_ff4343 = com.telrivik.xyax.R.color.color_ff4343;
        public static int transparent = com.telrivik.xyax.R.color.transparent;
        public static int white = com.telrivik.xyax.R.color.white;
    }

    public static final class id {
        public static int iv_wrong_question = com.telrivik.xyax.R.id.iv_wrong_question;
        public static int root_view = com.telrivik.xyax.R.id.root_view;
        public static int tv_private_content = com.telrivik.xyax.R.id.tv_private_content;
    }

    public static final class style {
        public static int DialogStyle = com.telrivik.xyax.R.style.DialogStyle;
    }

    public static final class layout {
        public static int dialog_privacy = com.telrivik.xyax.R.layout.dialog_privacy;
        public static int empty_chapter = com.telrivik.xyax.R.layout.empty_chapter;
    }

    public static final class StringResources {
        public static int analyse_choice_stub = com.telrivik.xyax.R.string.analyse_choice_stub;
        public static int comment_stub = com.telrivik.xyax.R.string.comment_stub;
        public static int design_question_stub = com.telrivik.xyax.R.string.design_question_stub;
        public static int essay_question_stub = com.telrivik.xyax.R.string.essay_question_stub;
        public static int judge_question_stub = com.telrivik.xyax.R.string.judge_question_stub;
        public static int minute_stub = com.telrivik.xyax.R.string.minute_stub;
        public static int multiple_choice_stub = com.telrivik.xyax.R.string.multiple_choice_stub;
        public static int network_error = com.telrivik.xyax.R.string.network_error;
        public static int previous_exam_no_exercise = com.telrivik.xyax.R.string.previous_exam_no_exercise;
        public static int question_answer_stub = com.telrivik.xyax.R.string.question_answer_stub;
        public static int score_stub = com.telrivik.xyax.R.string.score_stub;
        public static int short_answer_stub = com.telrivik.xyax.R.string.short_answer_stub;
        public static int single_choice_stub = com.telrivik.xyax.R.string.single_choice_stub;
        public static int writing_question_stub = com.telrivik.xyax.R.string.writing_question_stub;
        public static int yes = com.telrivik.xyax.R.string.yes;
    }

    public static final class StyleResources {
        public static int DialogStyle = com.telrivik.xyax.R.style.DialogStyle;
    }

    public static final class LayoutResources {
        public static int item_spinner = com.telrivik.xyax.R.layout.item_spinner;
    }
}
