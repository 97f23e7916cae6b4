/*
 * A string wrapper with value equality, so it can serve as a hash key.
 */
package model;

import java.util.Objects;

// Equal to another DataValue holding an equal value.
public final class DataValue {
    private final String value;

    public DataValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataValue && Objects.equals(value, ((DataValue) other).value);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal strings, or two nulls, give the same hash.
        return Objects.hashCode(value);
    }
}
