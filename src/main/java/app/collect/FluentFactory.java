/*
 * Static entry point that returns an empty list from the list implementation's factory.
 */
package app.collect;

import app.collect.impl.FluentListImpl;

public abstract class FluentFactory {

  public static final FluentList empty() {
    return FluentListImpl.FACTORY.empty();
  }
}
