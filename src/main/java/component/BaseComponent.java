/*
 * A lock object plus an observer that stays null until assigned.
 */
package component;

import observe.StateObserver;

// observer is read and replaced under lock.
public class BaseComponent {
    public final Object lock = new Object();
    public StateObserver observer;
}
