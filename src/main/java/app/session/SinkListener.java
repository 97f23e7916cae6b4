/*
 * Holds one component, fixed at construction; AudioFuturesTest builds it around an AudioComponent.
 */
package app.session;

import component.BaseComponent;

// Listens to an audio sink on behalf of its component.
public final class SinkListener {
    public final BaseComponent component;

    public SinkListener(BaseComponent component) {
        this.component = component;
    }
}
