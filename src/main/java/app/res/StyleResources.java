/*
 * Lists eight style ids as non-final static ints, in rising value and name order, read through the
 * class like the other tables.
 */
package app.res;

public abstract class StyleResources {
    public static int AnimationBottomToTop = 2131886091;
    public static int AppTheme = 2131886092;
    public static int BottomDialogStyle = 2131886369;
    public static int DialogStyle = 2131886373;
    public static int MineItemStyle = 2131886397;
    public static int SettingItemStyle = 2131886430;
    public static int SettingItemViewStyle = 2131886431;
    public static int SplashTheme = 2131886495;
}
