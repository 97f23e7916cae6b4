/*
 * Bundles stateless callbacks behind one class whose only field is a kind number. Each method
 * works from its argument alone; those with several branches use kind to choose a helper and send
 * every unlisted kind to the default. Most of the logic is in invoke, which handles audio track
 * callbacks. It first checks that the callback is still the output's active one or that a listener
 * exists, then reports buffer details or an event, triggers a wakeup or sets a fired flag. Reports
 * are posted to the dispatcher's Handler and are dropped when it has none. The remaining methods
 * forward to Firebase, Firestore or view helpers.
 */
package app.session;

import util.Consumer;
import util.TimeUtil;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import audio.AudioComponent;
import audio.AudioOutput;
import audio.EventDispatcher;
import audio.EventInfo;
import audio.OutputConfig;
import audio.OutputEvent;
import audio.TrackCallback;
import audio.TrackHolder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.util.BiFunction;
import com.google.firebase.firestore.util.IntFunction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.flutter.util.ViewUtils;

import observe.StateObserver;

import extract.Parser;
import extract.ParserFactory;

public final class FunctionAdapter implements Consumer, LibraryVersionComponent.VersionExtractor, OnFailureListener, encoding.PayloadEncoder, ImmutableSortedMap.Builder.KeyTranslator, Continuation, Listener, IntFunction, BiFunction, OnSuccessListener, SuccessContinuation, ViewUtils.ViewVisitor, ParserFactory {

    /**
     * Selects the branch in methods that switch on it; the same number leads to unrelated helpers
     * in different methods, so an instance must be used only as the interface its kind was created
     * for.
     */
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Parser[] createParsers() {
        // Returns a new array holding a fresh StreamParser on every call, so parsers are not
        // shared between callers.
        return new Parser[]{new format.StreamParser()};
    }

    @Override
    public final Object apply(int value) {
        // Array factory that ignores kind and allocates through Query.newArray for the requested
        // size.
        return Query.newArray(value);
    }

    @Override
    public final String extract(Object value) {
        Context context = (Context) value;
        // Kinds 6 to 8 give the device name, minimum SDK and installer package, and any other kind
        // gives the target SDK; the argument must be a Context or the cast fails.
        switch (this.kind) {
            case 6:
                return FirebaseCommonRegistrar.deviceName(context);
            case 7:
                return FirebaseCommonRegistrar.minSdkVersion(context);
            case 8:
                return FirebaseCommonRegistrar.installerPackageName(context);
            default:
                return FirebaseCommonRegistrar.targetSdkVersion(context);
        }
    }

    @Override
    public final void invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    SessionState state = (SessionState) value;
                    // Kind 0 only null-checks the state and changes nothing.
                    state.getClass();
                    return;
                }
            case 1:
                {
                    TrackCallback event = (TrackCallback) value;
                    AudioOutput output = event.output;
                    // Drops stale callbacks: only the callback still registered as the output's
                    // active one, with a listener present, reports buffer state.
                    if (event.equals(output.activeCallback) && output.listener != null) {
                        OutputConfig config = output.config;
                        int frameSize = config.frameSize;
                        long duration;
                        // A frame size of -1 marks an unknown size, so the duration is reported as
                        // unknown instead of being computed from it.
                        if (frameSize != -1) {
                            // Integer division drops the remainder: a bufferSize of 4096 or 4098
                            // with frameSize 4 both give 1024 frames.
                            long frames = config.spec.bufferSize / frameSize;
                            TrackHolder track = output.track;
                            // Throws NullPointerException before the sample rate is read if the
                            // track is null.
                            track.getClass();
                            // Converts the frame count to time at the track's sample rate; for
                            // example, 1024 frames at 48000 Hz covers about 21.3 ms.
                            duration = TimeUtil.samplesToDuration(track.track.getSampleRate(), frames);
                        } else {
                            duration = TimeUtil.UNKNOWN_DURATION;
                        }
                        // Time since the output's last event on the monotonic elapsed-realtime
                        // clock, so wall-clock changes do not skew it; lastEventTimeMs must come
                        // from that same clock.
                        long elapsed = SystemClock.elapsedRealtime() - output.lastEventTimeMs;
                        SinkListener listener = output.listener;
                        int bufferSize = output.config.spec.bufferSize;
                        long durationMillis = TimeUtil.toMillis(duration);
                        EventDispatcher dispatcher = ((AudioComponent) listener.component).dispatcher;
                        Handler handler = dispatcher.handler;
                        // Without a handler, the report is skipped rather than run on the calling
                        // thread.
                        if (handler != null) {
                            handler.post(new audio.DispatchTask(dispatcher, bufferSize, durationMillis, elapsed));
                        }
                    }
                    return;
                }
            case 2:
                {
                    TrackCallback event = (TrackCallback) value;
                    event.getClass();
                    // The shared static pending counter drops before the listener check, so it
                    // decreases even when no listener is attached.
                    AudioOutput.pendingCount.getAndDecrement();
                    SinkListener listener = event.output.listener;
                    if (listener != null) {
                        int sourceId = event.source.id;
                        EventInfo info = new EventInfo();
                        EventDispatcher dispatcher = ((AudioComponent) listener.component).dispatcher;
                        Handler handler = dispatcher.handler;
                        // Posts an EventInfo with code 3 on the dispatcher's handler; without a
                        // handler, nothing is reported.
                        if (handler != null) {
                            handler.post(new audio.DispatchTask(dispatcher, info, 3));
                        }
                    }
                    return;
                }
            case 3:
                {
                    TrackCallback event = (TrackCallback) value;
                    AudioOutput output = event.output;
                    if (event.equals(output.activeCallback)) {
                        SinkListener listener = output.listener;
                        // The wakeup fires only for the active callback, and only when there is a
                        // listener, wakeup is enabled on the output and the component has a
                        // callback registered.
                        if (listener != null && output.wakeupEnabled) {
                            component.WakeupCallback wakeupCallback = ((AudioComponent) listener.component).wakeupCallback;
                            if (wakeupCallback != null) {
                                wakeupCallback.onWakeup();
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    TrackCallback event = (TrackCallback) value;
                    AudioOutput output = event.output;
                    if (event.equals(output.activeCallback)) {
                        // Marks that the active callback fired; stale callbacks leave the flag
                        // unchanged.
                        output.callbackFired = true;
                    }
                    return;
                }
            default:
                {
                    SinkListener listener = ((OutputEvent) value).output.listener;
                    if (listener != null) {
                        component.BaseComponent base = (AudioComponent) listener.component;
                        StateObserver observer;
                        // Reads the observer under the component lock and releases that lock
                        // before the observer lock is taken, so the two locks are never held
                        // together.
                        synchronized (base.lock) {
                            observer = base.observer;
                        }
                        if (observer != null) {
                            synchronized (observer.lock) {
                                // Null-checks the observer's state while holding the observer's
                                // lock.
                                observer.state.getClass();
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Hands the exception to Crashlytics for recording, whatever the kind.
        FirebaseCrashlytics.recordFailure(exception);
    }

    @Override
    public final void onSuccess(Object stream) {
        ((rpc.CallStream) stream).halfClose();
    }

    @Override
    public final void onValue(Object value) {
        // Passes each new App Check token string to FirestoreClient.
        FirestoreClient.setAppCheckToken((String) value);
    }

    @Override
    public final boolean run(View view) {
        // Matches the focused view during a view-tree walk, returning true when this view holds
        // focus.
        return view.hasFocus();
    }

    @Override
    public final Task then(Object value) {
        // Kinds 25 and 26 build the next task from a fetch response or a config container; any
        // other kind builds the configs task from a fetch response.
        switch (this.kind) {
            case 25:
                return FirebaseRemoteConfig.responseTask((ConfigFetchHandler.FetchResponse) value);
            case 26:
                return FirebaseRemoteConfig.containerTask((ConfigContainer) value);
            default:
                return FirebaseRemoteConfig.configsTask((ConfigFetchHandler.FetchResponse) value);
        }
    }

    @Override
    public final Object translate(Object key) {
        // Leaves keys unchanged while the sorted map is built.
        return ImmutableSortedMap.Builder.identity(key);
    }

    @Override
    public final Object apply(Object value) {
        // Kind 11 serializes a Crashlytics report; any other kind turns a messaging event
        // extension into bytes.
        switch (this.kind) {
            case 11:
                return DataTransportCrashlyticsReportSender.serialize((CrashlyticsReport) value);
            default:
                return ((MessagingClientEventExtension) value).toByteArray();
        }
    }

    @Override
    public final Object then(Task task) throws FirebaseFirestoreException {
        // Each listed kind maps to one task step. Every unlisted kind falls to
        // FcmBroadcastProcessor.resultOf.
        switch (this.kind) {
            case 13:
                return FirebaseAppCheckTokenProvider.tokenOrError(task);
            case 14:
                return FirestoreClient.documentFromCache(task);
            case 19:
                return Transaction.failureOf(task);
            case 21:
                return Util.resultOrThrow(task);
            case 22:
                return FcmBroadcastProcessor.sameTask(task);
            default:
                return FcmBroadcastProcessor.resultOf(task);
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The first argument must be an Expression; kind 17 builds a greater-than comparison
        // against the second argument and any other kind a less-than.
        Expression expression = (Expression) first;
        switch (this.kind) {
            case 17:
                return Expression.greaterThan(expression, second);
            default:
                return Expression.lessThan(expression, second);
        }
    }
}
