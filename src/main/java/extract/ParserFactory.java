/*
 * Returns an array of parsers; StreamParser is one implementation of Parser.
 */
package extract;

public interface ParserFactory {
    Parser[] createParsers();
}
