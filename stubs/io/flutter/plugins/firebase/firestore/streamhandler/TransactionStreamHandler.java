// Stand-in for the Flutter Firestore transaction stream handler.
package io.flutter.plugins.firebase.firestore.streamhandler;

public class TransactionStreamHandler {
    public interface OnTransactionCompleteListener {
        void onComplete(String transactionId);
    }
}
