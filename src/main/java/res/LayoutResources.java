package res;

/**
 * Android's own layouts under the names the code uses.
 */
public final class LayoutResources {

    private LayoutResources() {
    }

    public static int simple_spinner_item = android.R.layout.simple_spinner_item;
}
