package app.res;

public abstract class StyleableAttrs
{
	/**
	 * Each int[] lists attribute ids in a fixed order, and each Name_attr constant is an index
	 * into that array for TypedArray lookups, not an id. Reordering an array without updating its
	 * indices makes reads return the wrong attribute.
	 */
	public static int[] SettingItemView = {2130969607};
	public static int SettingItemView_setting_item_text = 0;

	/**
	 * Eighteen entries, matching the indices 0 to 17 below.
	 */
	public static int[] CircularProgressView = {
		2130968995,2130969388,2130969548,2130969549,2130969550,2130969551,2130969552,2130969553,
		2130969555,2130969557,2130969558,2130969559,2130969560,2130969561,2130969562,2130969585,
		2130969608,2130969727
	};
	public static int CircularProgressView_duplicateFirstColorInArray = 0;
	public static int CircularProgressView_max = 1;
	public static int CircularProgressView_progress = 2;
	public static int CircularProgressView_progressBackgroundAlphaEnabled = 3;
	public static int CircularProgressView_progressBackgroundColor = 4;
	public static int CircularProgressView_progressBarColor = 5;
	public static int CircularProgressView_progressBarColorArray = 6;
	public static int CircularProgressView_progressBarColorArrayPositions = 7;
	public static int CircularProgressView_progressBarRounded = 8;
	public static int CircularProgressView_progressBarThickness = 9;
	public static int CircularProgressView_progressThumb = 10;
	public static int CircularProgressView_progressThumbScaleType = 11;
	public static int CircularProgressView_progressThumbSize = 12;
	public static int CircularProgressView_progressThumbSizeMaxRate = 13;
	public static int CircularProgressView_progressThumbSizeRate = 14;
	public static int CircularProgressView_reverse = 15;
	public static int CircularProgressView_shadow = 16;
	public static int CircularProgressView_startingAngle = 17;

	/**
	 * Six entries, matching the indices 0 to 5 below.
	 */
	public static int[] TitleBar = {2130969900,2130969901,2130969902,2130969903,2130969904,2130969905};
	public static int TitleBar_title_bar_back_icon = 0;
	public static int TitleBar_title_bar_back_icon_color = 1;
	public static int TitleBar_title_bar_background = 2;
	public static int TitleBar_title_bar_right_layout_res = 3;
	public static int TitleBar_title_bar_text = 4;
	public static int TitleBar_title_bar_text_color = 5;

	public static int[] DiscolorationTextView = {2130968959,2130968960,2130968961,2130968962};
	public static int DiscolorationTextView_discoloration_all_text = 0;
	public static int DiscolorationTextView_discoloration_color = 1;
	public static int DiscolorationTextView_discoloration_color_text1 = 2;
	public static int DiscolorationTextView_discoloration_color_text2 = 3;

	public static int[] AspectRatioFrameLayout = {2130969067,2130969068};
	/**
	 * Height sits at index 0 and width at index 1. The index order is not the order of the names,
	 * and the same holds for the other aspect-ratio arrays.
	 */
	public static int AspectRatioFrameLayout_fl_ratio_width = 1;
	public static int AspectRatioFrameLayout_fl_ratio_height = 0;

	public static int[] AspectRatioImageView = {2130969206,2130969207};
	public static int AspectRatioImageView_iv_ratio_width = 1;
	public static int AspectRatioImageView_iv_ratio_height = 0;

	public static int[] AspectRatioLinearLayout = {2130969331,2130969332};
	public static int AspectRatioLinearLayout_ll_ratio_width = 1;
	public static int AspectRatioLinearLayout_ll_ratio_height = 0;

	/**
	 * A single entry, so its only valid index is 0.
	 */
	public static int[] MaxSizeRecyclerView = {2130969579};
	public static int MaxSizeRecyclerView_recycler_view_max_size = 0;
}
