package app.collect;

/**
 * Set interface with additional fluent methods for add/remove
 */
public interface FluentList extends FluentSet, FluentCollection {
  /**
   * @return the resulting collection
   */
  FluentList added(Object value);

  /**
   * @return the resulting collection
   */
  FluentList removed(Object value);
}
