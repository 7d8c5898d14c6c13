package app.marker;

/**
 * Marks the fluent collections of app.collect.
 */
public interface CollectionMarker {
}
