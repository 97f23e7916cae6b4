// Stand-in for Flutter's BasicMessageChannel callbacks.
package io.flutter.plugin.common;

/**
 * Plain Object here, while Flutter's channel, MessageHandler and Reply are generic in the message
 * type.
 */
public final class BasicMessageChannel {
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }
}
