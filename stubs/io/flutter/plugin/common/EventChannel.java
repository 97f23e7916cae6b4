// Stand-in for Flutter's EventChannel sink.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * This has only success, while Flutter's EventSink also has error and endOfStream.
     */
    public interface EventSink {
        void success(Object event);
    }
}
