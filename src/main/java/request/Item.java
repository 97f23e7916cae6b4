/*
 * A request item compared by its string; two items that both hold null are equal.
 */
package request;

import java.util.Objects;

// Equal to another Item holding an equal value.
public final class Item {
    private final String value;

    public Item(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Item && Objects.equals(value, ((Item) other).value);
    }

    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, so equal items always give the same hash.
        return Objects.hashCode(value);
    }
}
