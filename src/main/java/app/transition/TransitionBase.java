/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.transition;

public abstract class TransitionBase
{
}
