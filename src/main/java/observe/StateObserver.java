/*
 * A nullable state paired with a dedicated lock object.
 */
package observe;

// state is read and replaced under lock.
public final class StateObserver {
    public final Object lock = new Object();
    public Object state;
}
