/*
 * Named float accessor: subclasses read and write the value on a passed object.
 */
package app.frame;

public abstract class FloatProperty {
    public final String name;

    public abstract void setValue(Object obj, float value);
    public abstract float getValue(Object obj);

    public FloatProperty(String name) {
        this.name = name;
    }
}
