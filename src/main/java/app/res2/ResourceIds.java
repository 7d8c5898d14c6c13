/*
 * Holds a single integer resource identifier in a mutable static field.
 */
package app.res2;

public abstract class ResourceIds {
    public static int abc_vector_test = 2131230856;
}
