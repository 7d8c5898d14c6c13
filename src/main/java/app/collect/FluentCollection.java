package app.collect;

import app.marker.CollectionMarker;

import java.util.Collection;

/**
 * Collection interface for the fluent collections
 */
public interface FluentCollection extends Collection, CollectionMarker {
}
