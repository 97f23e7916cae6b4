/*
 * A Parser implementation with no state or methods of its own.
 */
package format;

import extract.Parser;

public final class StreamParser implements Parser {
}
