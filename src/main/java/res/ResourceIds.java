/*
 * Exposes a single static int resource identifier as a mutable field.
 */
package res;

public abstract class ResourceIds
{
    public static int view_tree_view_model_store_owner = 2131297009;
}
