/*
 * A marker interface with no methods, produced by ParserFactory.
 */
package extract;

public interface Parser {
}
