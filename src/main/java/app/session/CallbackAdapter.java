/*
 * Routes many unrelated callback interfaces through one class. Each instance stores a kind number
 * and a target object. Every interface method casts the target to the type its branch needs and
 * forwards it, with the callback's own argument, to a static helper. The caller must hand an
 * instance only to the interface whose branch matches its target type, otherwise the cast fails
 * with ClassCastException. The three session constructors pair with invoke, which folds the stored
 * object into a SessionState. onProgress, run, then(Object) and onComplete(String) ignore kind.
 */
package app.session;

import callback.CompletionRelay;

import async.Completable;
import async.DeferredValue;

import util.ByteData;
import util.Consumer;

import parse.TimedDataConsumer;

import camera.CameraTask;

import component.RequestConfig;

import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.firestore.LoadBundleTaskProgress;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import format.ProviderHolder;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.streamhandler.TransactionStreamHandler;
import io.flutter.util.ViewUtils;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONException;

import request.Request;

import response.ResponseHolder;

public final class CallbackAdapter implements Consumer, Deferred.DeferredHandler, Continuation, SuccessContinuation, ViewUtils.ViewVisitor, TimedDataConsumer, BasicMessageChannel.MessageHandler, OnCompleteListener, TransactionStreamHandler.OnTransactionCompleteListener, OnProgressListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, OnSuccessListener {

    /**
     * Picks the branch in every method that switches on it, and numbers not named by a case fall
     * to that method's default. So one number can mean different things in different methods: 22
     * is a listed case in attachCompleter but reaches the default in invoke.
     */
    public final int kind;
    /**
     * Single payload shared by all branches; its runtime type must match what the chosen branch
     * casts it to, e.g. a RequestConfig for kind 0 or a Class array for run.
     */
    public final Object target;

    /**
     * Builds the kind-0 adapter whose invoke adds the config's primary and secondary counts to a
     * SessionState.
     */
    public CallbackAdapter(SessionSnapshot snapshot, RequestConfig config) {
        this.kind = 0;
        this.target = config;
    }

    /**
     * Builds the kind-2 adapter; invoke sends kind 2 to its default branch, which only checks the
     * state for null.
     */
    public CallbackAdapter(SessionSnapshot snapshot, Object target, long time) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Builds the kind-1 adapter, keeping the response so invoke can copy its type into
     * SessionState.lastResponseType.
     */
    public CallbackAdapter(SessionSnapshot snapshot, Request request, ResponseHolder response, IOException error, boolean cancelled) {
        this.kind = 1;
        this.target = response;
    }

    /**
     * General form for every other role; the caller must choose a kind and target that agree with
     * the branch that will run.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void consume(long time, ByteData data) {
        // Kind 14 decodes through PacketReader.consume and any other kind through consumeRaw; both
        // write into the outputs of the target, which must be a ProviderHolder.
        switch (this.kind) {
            case 14:
                extract.PacketReader.consume(time, data, ((ProviderHolder) this.target).outputs);
                break;
            default:
                extract.PacketReader.consumeRaw(time, data, ((ProviderHolder) this.target).outputs);
                break;
        }
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Kind 22 ties the completer to a DeferredValue by registering a CompletionRelay on its
        // completion. Any other kind expects a CameraTask and runs a CameraIdFetch holding the
        // completer on that task's executor, so the future resolves from that executor. The
        // returned string is the tag CallbackToFutureAdapter uses to describe the future.
        switch (this.kind) {
            case 22:
                Completable deferred = (DeferredValue) this.target;
                deferred.invokeOnCompletion(new CompletionRelay(2, completer, deferred));
                return "Deferred.asListenableFuture";
            default:
                CameraTask cameraTask = (CameraTask) this.target;
                ((Executor) cameraTask.executor).execute(new io.flutter.plugins.firebase.firebaseremoteconfig.CameraIdFetch(16, cameraTask, completer));
                return "FetchData for CameraAvailability";
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Kinds 4 and 5 hand the newly available provider to the Crashlytics native-component and
        // remote-config proxies; any other kind passes it to a FirebaseAuthCredentialsProvider.
        switch (this.kind) {
            case 4:
                CrashlyticsNativeComponentDeferredProxy.onNativeComponentAvailable((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                break;
            case 5:
                RemoteConfigDeferredProxy.onRemoteConfigAvailable((CrashlyticsRemoteConfigListener) this.target, provider);
                break;
            default:
                FirebaseAuthCredentialsProvider.onAuthAvailable((FirebaseAuthCredentialsProvider) this.target, provider);
                break;
        }
    }

    @Override
    public final void invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    RequestConfig config = (RequestConfig) this.target;
                    SessionState state = (SessionState) value;
                    // Accumulates rather than overwrites: with totals 3 and 5 and config counts 2
                    // and 1, the state ends at 5 and 6, so running the same adapter twice counts
                    // the config twice.
                    state.primaryTotal += config.primaryCount;
                    state.secondaryTotal += config.secondaryCount;
                    break;
                }
            case 1:
                {
                    ResponseHolder response = (ResponseHolder) this.target;
                    SessionState state = (SessionState) value;
                    // Fails fast with NullPointerException on a null state before the field is
                    // written.
                    state.getClass();
                    state.lastResponseType = response.type;
                    break;
                }
            default:
                {
                    SessionState state = (SessionState) value;
                    // Kind 2 and every unlisted kind land here and change nothing; the only
                    // effects are NullPointerException for a null value or ClassCastException for
                    // a value that is not a SessionState.
                    state.getClass();
                    break;
                }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 18 completes a VoidResult from the task and any other kind a Result; the target
        // must be the matching result type.
        switch (this.kind) {
            case 18:
                FlutterFirebaseCorePlugin.completeVoidResult((GeneratedAndroidFirebaseCore.VoidResult) this.target, task);
                break;
            default:
                FlutterFirebaseCorePlugin.completeResult((GeneratedAndroidFirebaseCore.Result) this.target, task);
                break;
        }
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Kind 16 answers the channel message through GenerateInterfaces and any other kind
        // through MultiFactoResolverHostApi; the reply object is passed on so the helper can
        // answer the sender.
        switch (this.kind) {
            case 16:
                GeneratedAndroidFirebaseAuth.GenerateInterfaces.replyWithAnswer((GeneratedAndroidFirebaseAuth.GenerateInterfaces) this.target, message, reply);
                break;
            default:
                GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi.replyWithAnswer((GeneratedAndroidFirebaseAuth.MultiFactoResolverHostApi) this.target, message, reply);
                break;
        }
    }

    /**
     * Each progress update goes straight to the sink's success, so the target must be an
     * EventChannel.EventSink and progress a LoadBundleTaskProgress.
     */
    @Override
    public final void onProgress(Object progress) {
        ((EventChannel.EventSink) this.target).success((LoadBundleTaskProgress) progress);
    }

    @Override
    public final void onSuccess(Object result) {
        // Kinds 25 and 26 deliver a credential result or state, and any other kind delivers a
        // credential response; the target's handler type must match the kind.
        switch (this.kind) {
            case 25:
                CredentialProviderPlayServicesImpl.deliverResult((credentials.CredentialResultHandler) this.target, result);
                break;
            case 26:
                CredentialProviderPlayServicesImpl.deliverState((credentials.CredentialStateHandler) this.target, result);
                break;
            default:
                CredentialProviderPlayServicesImpl.deliverResponse((credentials.CredentialResponseHandler) this.target, result);
                break;
        }
    }

    @Override
    public final boolean run(View view) {
        // Acts as a visitor test in a view-tree walk: the target is the array of view classes, and
        // the answer for this view is whatever hasViewOfType reports.
        return ViewUtils.hasViewOfType((Class[]) this.target, view);
    }

    @Override
    public final Task then(Object container) {
        // Continues a fetch by combining the stored FetchResponse with the container produced by
        // the previous step.
        return ConfigFetchHandler.responseTask((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) container);
    }

    @Override
    public void onComplete(String s) {
        // Forwards the string from the finished transaction to the Firestore plugin held as
        // target.
        FlutterFirebaseFirestorePlugin.onTransactionComplete((FlutterFirebaseFirestorePlugin) this.target, s);
    }

    @Override
    public Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Kinds 6 to 9 serve Crashlytics steps: report sent, latch count-down, running a Runnable
        // after the task, and chaining a success continuation. Any other kind records a
        // transaction read. Checked exceptions thrown by these helpers propagate to the caller.
        switch (this.kind) {
            case 6:
                return SessionReportingCoordinator.onReportSent((SessionReportingCoordinator) this.target, task);
            case 7:
                return Utils.countDown((CountDownLatch) this.target, task);
            case 8:
                return CrashlyticsWorker.runAfter((Runnable) this.target, task);
            case 9:
                return CrashlyticsWorker.thenOnSuccess((SuccessContinuation) this.target, task);
            default:
                return Transaction.recordRead((Transaction) this.target, task);
        }
    }
}
