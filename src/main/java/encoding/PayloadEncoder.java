/*
 * A single method that maps one untyped value to another.
 */
package encoding;

public interface PayloadEncoder {
    Object apply(Object value);
}
