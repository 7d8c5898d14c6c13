package app.collect;

import app.marker.CollectionMarker;

import java.util.Set;

/**
 * Set interface for the fluent collections
 */
public interface FluentSet extends Set, FluentCollection, CollectionMarker {
}
