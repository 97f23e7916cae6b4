/*
 * An empty request type with no fields or behavior.
 */
package request;

public final class Request {
}
