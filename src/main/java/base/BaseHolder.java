/*
 * Declares no members, so subclasses share only this abstract type.
 */
package base;

public abstract class BaseHolder {
}
