/*
 * BaseComponent plus a dispatcher and a wakeup callback, each set once; the tests pass a null
 * callback.
 */
package audio;

import component.BaseComponent;
import component.WakeupCallback;

public final class AudioComponent extends BaseComponent {
    public final EventDispatcher dispatcher;
    public final WakeupCallback wakeupCallback;

    public AudioComponent(EventDispatcher dispatcher, WakeupCallback wakeupCallback) {
        this.dispatcher = dispatcher;
        this.wakeupCallback = wakeupCallback;
    }
}
