/*
 * Marker interface that adds no members to FunctionMarker.
 */
package unnamed;

public abstract interface SentinelType extends FunctionMarker {
}
