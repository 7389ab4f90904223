/*
 * Adds no members to BaseException; it only gives that exception a distinct type.
 */
package unnamed;

public final class DefaultException extends BaseException {
}
