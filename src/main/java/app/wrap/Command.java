/*
 * Declares an empty interface with no members, so implementing it requires no methods.
 */
package app.wrap;

public interface Command {
}
