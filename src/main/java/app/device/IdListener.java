/*
 * Empty type for the listener objects that IdManager keeps in its listener set.
 */
package app.device;

public interface IdListener {
}
