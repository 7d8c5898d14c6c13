package app.collect.impl;

import app.collect.FluentList;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * An unchangeable FluentList: added and removed return a new list and leave this one as it is.
 */
public final class FluentListImpl extends AbstractSet implements FluentList {

  public static final Factory FACTORY = new Factory();

  private final LinkedHashSet items;

  private FluentListImpl(LinkedHashSet items) {
    this.items = items;
  }

  @Override
  public FluentList added(Object value) {
    if (items.contains(value)) return this;
    LinkedHashSet copy = new LinkedHashSet(items);
    copy.add(value);
    return new FluentListImpl(copy);
  }

  @Override
  public FluentList removed(Object value) {
    if (!items.contains(value)) return this;
    LinkedHashSet copy = new LinkedHashSet(items);
    copy.remove(value);
    return new FluentListImpl(copy);
  }

  @Override
  public Iterator iterator() {
    return Collections.unmodifiableSet(items).iterator();
  }

  @Override
  public int size() {
    return items.size();
  }

  /** Hands out the one empty list, which every caller shares. */
  public static final class Factory {
    private final FluentList empty = new FluentListImpl(new LinkedHashSet());

    public FluentList empty() {
      return empty;
    }
  }
}
