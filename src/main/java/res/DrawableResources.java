package res;

/**
 * Names the code uses for resources; each member is the value that aapt generated in com.telrivik.xyax.R (ids, strings,
 * colours, dimens and styles that app/res pins keep their numbers through res/values/public.xml).
 */
public final class DrawableResources {

    private DrawableResources() {
    }

    public static int ic_exercise_result_1 = com.telrivik.xyax.R.drawable.ic_exercise_result_1;
    public static int ic_exercise_result_2 = com.telrivik.xyax.R.drawable.ic_exercise_result_2;
    public static int ic_exercise_result_other = com.telrivik.xyax.R.drawable.ic_exercise_result_other;
    public static int ic_exercise_selected = com.telrivik.xyax.R.drawable.ic_exercise_selected;
}
