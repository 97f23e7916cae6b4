// Stand-in for the Flutter Firebase Auth Pigeon API: replies with the api's answer.
package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

public class GeneratedAndroidFirebaseAuth {
    public static class AuthPigeonFirebaseApp {
        public Boolean flag;
    }

    /**
     * Only success here; Pigeon's generated Result also declares error(Throwable).
     */
    public interface Result<T> {
        void success(T result);
    }

    public interface GenerateInterfaces {
        Object answer(Object message);

        static void replyWithAnswer(GenerateInterfaces api, Object message, Reply reply) {
            reply.reply(api.answer(message));
        }
    }

    public interface MultiFactoResolverHostApi {
        Object answer(Object message);

        static void replyWithAnswer(MultiFactoResolverHostApi api, Object message, Reply reply) {
            reply.reply(api.answer(message));
        }
    }
}
