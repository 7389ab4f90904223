/*
 * Three named destinations, as enum constants with no fields or methods.
 */
package unnamed;

public enum TelemetryDestination {
  CRASHLYTICS,
  PERFORMANCE,
  MATT_SAYS_HI
}
