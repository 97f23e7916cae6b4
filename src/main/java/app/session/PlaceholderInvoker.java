/*
 * Consumes a SessionState and, for every kind, listed or not, performs the same null check and
 * nothing more. The cast to SessionState runs before the switch, so a value of another type fails
 * with ClassCastException whatever the kind. A null value fails with NullPointerException at
 * getClass. Otherwise the state is left untouched.
 */
package app.session;

import util.Consumer;

public final class PlaceholderInvoker implements Consumer {

    /**
     * Set by the caller; no value changes the outcome, since cases 0 to 28 and the default all run
     * the same statement.
     */
    public final int kind;

    public PlaceholderInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object value) {
        // Because the cast sits ahead of the switch, the type check happens for every kind, not
        // just the listed ones.
        SessionState state = (SessionState) value;
        switch (this.kind) {
            case 0:
                state.getClass();
                return;
            case 1:
                state.getClass();
                return;
            case 2:
                state.getClass();
                return;
            case 3:
                state.getClass();
                return;
            case 4:
                state.getClass();
                return;
            case 5:
                state.getClass();
                return;
            case 6:
                state.getClass();
                return;
            case 7:
                state.getClass();
                return;
            case 8:
                state.getClass();
                return;
            case 9:
                state.getClass();
                return;
            case 10:
                state.getClass();
                return;
            case 11:
                state.getClass();
                return;
            case 12:
                state.getClass();
                return;
            case 13:
                state.getClass();
                return;
            case 14:
                state.getClass();
                return;
            case 15:
                state.getClass();
                return;
            case 16:
                state.getClass();
                return;
            case 17:
                state.getClass();
                return;
            case 18:
                state.getClass();
                return;
            case 19:
                state.getClass();
                return;
            case 20:
                state.getClass();
                return;
            case 21:
                state.getClass();
                return;
            case 22:
                state.getClass();
                return;
            case 23:
                state.getClass();
                return;
            case 24:
                state.getClass();
                return;
            case 25:
                state.getClass();
                return;
            case 26:
                state.getClass();
                return;
            case 27:
                state.getClass();
                return;
            case 28:
                state.getClass();
                return;
            default:
                // Negative kinds and kinds above 28 land here with the same effect as the listed
                // cases.
                state.getClass();
                return;
        }
    }
}
