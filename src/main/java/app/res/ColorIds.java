/*
 * Maps color names to fixed integer identifiers through public static int fields that callers read
 * directly as ColorIds.name, with no methods involved. Values rise in declaration order but not
 * always by one; for example ripple (2131099679) follows overlayDim (2131099676).
 */
package app.res;

/**
 * The fields are not final, so they are not constant expressions: they cannot serve as switch case
 * labels, and an assignment anywhere changes the value every later reader sees.
 */
public abstract class ColorIds {
    public static int surfaceTint = 2131099675;
    public static int overlayDim = 2131099676;
    public static int ripple = 2131099679;
    public static int black = 2131099684;
    public static int color_009875 = 2131099702;
    public static int color_02A137 = 2131099703;
    public static int color_0D000000 = 2131099704;
    public static int color_16d229 = 2131099705;
    public static int color_222222 = 2131099706;
    public static int color_333333 = 2131099707;
    public static int color_3382ffad = 2131099708;
    public static int color_3461ff = 2131099709;
    public static int color_3f69fe = 2131099710;
    public static int color_474747 = 2131099711;
    public static int color_49454f = 2131099712;
    public static int color_666666 = 2131099713;
    public static int color_79747e = 2131099714;
    public static int color_82ffad = 2131099715;
    public static int color_999999 = 2131099716;
    public static int color_9c000000 = 2131099717;
    public static int color_b1cbb8 = 2131099718;
    public static int color_b7d3bf = 2131099719;
    public static int color_c1d8c7 = 2131099720;
    public static int color_c3d3c7 = 2131099721;
    public static int color_cac4d0 = 2131099722;
    public static int color_cacaca = 2131099723;
    public static int color_d2e2d7 = 2131099724;
    public static int color_d6e6da = 2131099725;
    public static int color_d9d9d9 = 2131099726;
    public static int color_de5f5c69 = 2131099727;
    public static int color_e2e2e2 = 2131099728;
    public static int color_ededed = 2131099729;
    public static int color_eeeeee = 2131099730;
    public static int color_f4f4f4 = 2131099731;
    public static int color_f5f5f5 = 2131099732;
    public static int color_f6f6f6 = 2131099733;
    public static int color_f9f9f9 = 2131099734;
    public static int color_ff4343 = 2131099735;
    /**
     * Jumps from 2131099735 to 2131099782, and red at 2131100447 lies further on still; no field
     * here takes the numbers in between, so adding to one identifier does not reach another named
     * color.
     */
    public static int half_color_009875 = 2131099782;
    public static int red = 2131100447;
    public static int tab_chose = 2131100460;
    public static int tab_unchose = 2131100461;
    public static int transparent = 2131100464;
    public static int white = 2131100467;
    public static int divider = 2131100468;
}
