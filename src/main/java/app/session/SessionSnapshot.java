package app.session;

import model.DataValue;

import java.util.Objects;

import request.Item;

/**
 * Immutable value holder for one session's counters, timestamps and two key/value pairs. Every
 * field is public and final, so a changed session means a new instance.
 */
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
     * The parameters interleave keys, values and counters in a different order from the field
     * declarations, so positional callers must follow this order.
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
        // Exact class match rather than instanceof, so two snapshots are equal only if both are
        // exactly this class.
        if (other == null || other.getClass() != this.getClass()) return false;
        SessionSnapshot other_SessionSnapshot = (SessionSnapshot) other;
        return this.sequence == other_SessionSnapshot.sequence &&
            this.attempts == other_SessionSnapshot.attempts &&
            this.createdAt == other_SessionSnapshot.createdAt &&
            this.retries == other_SessionSnapshot.retries &&
            this.expiresAt == other_SessionSnapshot.expiresAt &&
            this.updatedAt == other_SessionSnapshot.updatedAt &&
            Objects.equals(this.primaryKey, other_SessionSnapshot.primaryKey) &&
            Objects.equals(this.primaryValue, other_SessionSnapshot.primaryValue) &&
            Objects.equals(this.secondaryKey, other_SessionSnapshot.secondaryKey) &&
            Objects.equals(this.secondaryValue, other_SessionSnapshot.secondaryValue);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal snapshots always hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.sequence, this.primaryKey, this.attempts, this.primaryValue, this.createdAt, this.secondaryKey,
            this.retries, this.secondaryValue, this.expiresAt, this.updatedAt);
    }
}
