// Stand-in for the Flutter Firebase Core Pigeon results.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {
    public interface VoidResult {
        void success();
        void error(Throwable error);
    }

    public interface Result<T> {
        void success(T result);
        void error(Throwable error);
    }
}
