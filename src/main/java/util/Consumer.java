/*
 * A one-method sink for untyped values, separate from java.util.function.Consumer.
 */
package util;

public interface Consumer {
    void invoke(Object value);
}
