/*
 * Supplies the attribute arrays and index positions that custom views use to read their XML
 * attributes out of a styled-attribute array. Each int[] field points at the same array object
 * held by the generated styleable class. Each int field next to it is a position in that array.
 * The positions are written here as literals, not read from that class, so they must keep matching
 * the array's real order. The fields are not final, so any assignment changes what every later
 * reader gets.
 */
package app.res;

public abstract class StyleableAttrs
{
	/**
	 * The only position defined for this array is 0, so a lookup with this index reads its first
	 * and only listed attribute.
	 */
	public static int[] SettingItemView = com.telrivik.xyax.R.styleable.SettingItemView;
	public static int SettingItemView_setting_item_text = 0;

	public static int[] CircularProgressView = com.telrivik.xyax.R.styleable.CircularProgressView;
	/**
	 * The 18 positions run from 0 to 17 in alphabetical order of attribute name, not in the order
	 * the view uses them. If the array gains an attribute, every literal after the new one's place
	 * must be renumbered by hand.
	 */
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

	public static int[] TitleBar = com.telrivik.xyax.R.styleable.TitleBar;
	/**
	 * The six positions follow alphabetical order of the attribute names, so back_icon comes
	 * before background and text comes before text_color.
	 */
	public static int TitleBar_title_bar_back_icon = 0;
	public static int TitleBar_title_bar_back_icon_color = 1;
	public static int TitleBar_title_bar_background = 2;
	public static int TitleBar_title_bar_right_layout_res = 3;
	public static int TitleBar_title_bar_text = 4;
	public static int TitleBar_title_bar_text_color = 5;

	public static int[] DiscolorationTextView = com.telrivik.xyax.R.styleable.DiscolorationTextView;
	/**
	 * The four positions also follow alphabetical order; all_text is 0 and the two numbered text
	 * colors take 2 and 3.
	 */
	public static int DiscolorationTextView_discoloration_all_text = 0;
	public static int DiscolorationTextView_discoloration_color = 1;
	public static int DiscolorationTextView_discoloration_color_text1 = 2;
	public static int DiscolorationTextView_discoloration_color_text2 = 3;

	public static int[] AspectRatioFrameLayout = com.telrivik.xyax.R.styleable.AspectRatioFrameLayout;
	/**
	 * Width is 1 and height is 0, the reverse of how the pair is declared. Swapping the literals
	 * would make the view read its height ratio as its width.
	 */
	public static int AspectRatioFrameLayout_fl_ratio_width = 1;
	public static int AspectRatioFrameLayout_fl_ratio_height = 0;

	public static int[] AspectRatioImageView = com.telrivik.xyax.R.styleable.AspectRatioImageView;
	/**
	 * Same layout as the frame layout's ratio pair: height sits at 0 and width at 1.
	 */
	public static int AspectRatioImageView_iv_ratio_width = 1;
	public static int AspectRatioImageView_iv_ratio_height = 0;

	public static int[] AspectRatioLinearLayout = com.telrivik.xyax.R.styleable.AspectRatioLinearLayout;
	/**
	 * Height sits at 0 and width at 1, matching the other two aspect-ratio arrays.
	 */
	public static int AspectRatioLinearLayout_ll_ratio_width = 1;
	public static int AspectRatioLinearLayout_ll_ratio_height = 0;

	public static int[] MaxSizeRecyclerView = com.telrivik.xyax.R.styleable.MaxSizeRecyclerView;
	/**
	 * Position 0 is the single attribute this array defines.
	 */
	public static int MaxSizeRecyclerView_recycler_view_max_size = 0;
}
