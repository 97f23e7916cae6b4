/*
 * Immutable value holding ten session fields, each set once in the constructor. equals and
 * hashCode cover every one of them, so two snapshots built from the same values are
 * interchangeable, for example as map keys.
 */
package app.session;

import model.DataValue;

import java.util.Objects;

import request.Item;

public final class SessionSnapshot {

    public final int attempts;

    public final long sequence;

    public final long createdAt;

    public final long updatedAt;

    public final long expiresAt;

    public final int retries;

    public final Item primaryValue;

    public final Item secondaryValue;

    public final DataValue primaryKey;

    public final DataValue secondaryKey;

    /**
     * The parameter order differs from the field declaration order, with sequence first and
     * updatedAt last, so positional arguments must follow this list rather than the fields above.
     */
    public SessionSnapshot(long sequence,
                           DataValue primaryKey,
                           int attempts,
                           Item primaryValue,
                           long createdAt,
                           DataValue secondaryKey,
                           int retries,
                           Item secondaryValue,
                           long expiresAt,
                           long updatedAt) {
        this.sequence = sequence;
        this.primaryKey = primaryKey;
        this.attempts = attempts;
        this.primaryValue = primaryValue;
        this.createdAt = createdAt;
        this.secondaryKey = secondaryKey;
        this.retries = retries;
        this.secondaryValue = secondaryValue;
        this.expiresAt = expiresAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The exact-class check rejects null and every other type before the cast.
        if (other == null || other.getClass() != this.getClass()) return false;
        SessionSnapshot that = (SessionSnapshot) other;
        // Primitives compare with == and references with Objects.equals, so two null keys or
        // values count as equal.
        return this.sequence == that.sequence &&
            this.attempts == that.attempts &&
            this.createdAt == that.createdAt &&
            this.retries == that.retries &&
            this.expiresAt == that.expiresAt &&
            this.updatedAt == that.updatedAt &&
            Objects.equals(this.primaryKey, that.primaryKey) &&
            Objects.equals(this.primaryValue, that.primaryValue) &&
            Objects.equals(this.secondaryKey, that.secondaryKey) &&
            Objects.equals(this.secondaryValue, that.secondaryValue);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal snapshots share a hash code;
        // the order here only shifts the hash value.
        return Objects.hash(this.sequence, this.primaryKey, this.attempts, this.primaryValue, this.createdAt, this.secondaryKey,
            this.retries, this.secondaryValue, this.expiresAt, this.updatedAt);
    }
}
