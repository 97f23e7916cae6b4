/*
 * Packs one of many deferred actions into a single Runnable. Each instance carries an integer kind
 * and up to three untyped arguments, and run() switches on kind, casts the arguments back to the
 * types that branch expects and performs the action. Callers build an instance with the
 * four-argument constructor or with a typed secondary constructor that fixes the kind and
 * sometimes reorders the arguments, then hand it to whatever runs it. Instances hold no mutable
 * state of their own; the one piece of shared state written here is Pool's counter and executor in
 * kind 11, guarded by Pool.lock. A kind that does not match the stored arguments fails only when
 * run() casts them, as a ClassCastException.
 */
package app.tasks

import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.audio.Pool
import app.collect.FrozenList
import app.collect.Snapshot
import app.common.Action
import app.common.EmojiCallback
import app.common.Listener2
import app.common.ObserverHolder
import app.controller.Controller
import app.controller.Key
import app.emoji.FontCallbackAdapter
import app.emoji.FontRequest
import app.engine.Engine
import app.media.Item
import app.output.Track
import app.playback.Builder
import app.player.Presenter
import app.timeline.Period
import app.util.Document
import app.util.FontLookup
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.PipelineResultObserver
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.auth.FlutterFirebaseAuthUser
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor

// Runnable whose action is chosen by kind; first, second and third hold that action's arguments.
class DispatchTask : Runnable {
    /**
     * Values 0 to 28 have their own branch in run(); any other value, including a negative one,
     * runs the final getDocument branch.
     */
    val kind: Int
    /**
     * The slots are cast only inside run(), so their types are checked when the task runs, not
     * when it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        // Arguments are kept in the order given, so callers of this constructor must match the
        // slot order that the chosen branch casts.
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 4, which adds listener to controller.listeners and then completes the completer.
     */
    constructor(controller: Controller?, listener: Listener2?, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>?) : this(controller, listener, completer, 4)

    /**
     * Same shape as the Controller form but fixes kind 6, which adds the listener to
     * engine.listeners instead.
     */
    constructor(engine: Engine?, listener: Listener2?, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>?) : this(engine, listener, completer, 6)

    /**
     * Stores fatalException in first and core in second, the reverse of this constructor's
     * parameter order. Kind 12 swaps them back when it calls CrashlyticsCore.recordFatalException,
     * so the two places must change together.
     */
    constructor(core: CrashlyticsCore?, fatalException: Throwable?, sortedKeys: MutableMap<String?, String?>?) : this(fatalException, core, sortedKeys, 12)

    /**
     * Stores source in second and docs in third, the reverse of the parameter order; kind 14 reads
     * them back swapped, so both places must change together.
     */
    constructor(client: FirestoreClient?, docs: List<*>?, source: TaskCompletionSource<*>?) : this(client, source, docs, 14)

    /**
     * Several branches cast to generic types such as Completer<Any?> and MutableMap, which the
     * runtime checks only against the raw class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Reports error when one is present, otherwise items; a null error with a null
                // list still goes to success with null.
                val error = first as Throwable?
                val sink = second as ResultSink
                val items = third as List<*>?
                if (error != null) {
                    sink.callback.error(error)
                } else {
                    sink.callback.success(items)
                }
            }
            1 -> {
                val entries = first as ArrayList<*>
                val observer = second as androidx.lifecycle.Observer<*>
                val key = third as String?
                try {
                    // Takes the first entry whose key() equals key under ==, so a null key matches
                    // an entry whose key is null. Only that match loses the observer; an empty
                    // list or no match does nothing. Entries before the match must be Checkout,
                    // since that cast is not caught, while an IllegalArgumentException is
                    // swallowed.
                    var found: Any? = null
                    val size = entries.size
                    var i = 0
                    while (i < size) {
                        val entry = entries[i]
                        i++
                        if ((entry as Checkout).key() == key) {
                            found = entry
                            break
                        }
                    }
                    val checkout = found as Checkout?
                    if (checkout != null) {
                        val liveData = checkout.liveData()
                        if (liveData != null) {
                            liveData.removeObserver(observer)
                        }
                    }
                } catch (_: IllegalArgumentException) {
                }
            }
            2 -> {
                // When no font is found, the thrown RuntimeException lands in the same catch as a
                // failing load, so both reach callback.fail and shut the executor down.
                val request = first as FontRequest
                val callback = second as EmojiCallback
                val executor = third as ThreadPoolExecutor
                try {
                    val font = FontLookup.find(request.query)
                    if (font != null) {
                        val provider = font.provider
                        // The executor is assigned under provider.lock and before load is called.
                        synchronized(provider.lock) { provider.executor = executor }
                        font.provider.load(FontCallbackAdapter(callback, executor))
                    } else {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (t: Throwable) {
                    callback.fail(t)
                    // The executor is shut down only on failure; on success it stays assigned to
                    // the provider.
                    executor.shutdown()
                }
            }
            3 -> {
                val controller = first as Controller
                // Runs exactly one of the two Runnables, second when ready is true and third
                // otherwise; kind 7 makes the same choice on engine.active.
                if (controller.ready) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }
            4 -> {
                val controller = first as Controller
                val completer = third as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                // A RuntimeException from add goes to setException rather than escaping run(); on
                // success the completer gets null.
                try {
                    controller.listeners.add(second as Listener2?)
                    completer.set(null)
                } catch (t: RuntimeException) {
                    completer.setException(t)
                }
            }
            // Passes key and entry straight through to dispatch; either may be null.
            5 -> {
                (first as ObserverHolder).dispatch(second as Key?, third as Map.Entry<*, *>?)
            }
            6 -> {
                val engine = first as Engine
                val completer = third as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                // Same steps as kind 4, applied to the engine's listener list.
                try {
                    engine.listeners.add(second as Listener2?)
                    completer.set(null)
                } catch (t: RuntimeException) {
                    completer.setException(t)
                }
            }
            7 -> {
                val engine = first as Engine
                if (engine.active) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }
            8 -> {
                val presenter = first as Presenter
                val snapshot = second as Snapshot
                val selected = third as Item?
                val tracker = presenter.tracker
                // The queue becomes a frozen copy of the snapshot's items. For a non-empty
                // snapshot, head becomes items[0] and selected must be non-null, since !! throws
                // otherwise. For example, items [a, b] set head to a, while an empty snapshot
                // keeps the previous head and selected.
                val items = snapshot.items()
                val builder = tracker.builder
                val player = tracker.player
                builder.queue = FrozenList.copyOf(items)
                if (!items.isEmpty()) {
                    builder.head = items[0] as Item
                    builder.selected = selected!!
                }
                // current is resolved only while unset, using the new queue and head with the
                // existing period, so an already resolved current is kept even when the queue
                // changes.
                if (builder.current == null) {
                    builder.current = Builder.resolve(player, builder.queue as FrozenList, builder.head, builder.period as Period?)
                }
                // Runs last so that update sees the new queue, head, selected and current together
                // with the player's state.
                builder.update(player.state())
            }
            9 -> {
                val container = first as ViewGroup
                val view = second as View?
                val effect = third as androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect
                // The view transition is ended before the effect is marked complete on its
                // operation.
                container.endViewTransition(view)
                effect.animationInfo.operation.completeEffect(effect)
            }
            10 -> {
                val inOperation = first as androidx.fragment.app.SpecialEffectsController.Operation
                val outOperation = second as androidx.fragment.app.SpecialEffectsController.Operation
                val transitionEffect = third as androidx.fragment.app.DefaultSpecialEffectsController.TransitionEffect
                val inFragment: Fragment = inOperation.fragment
                val outFragment: Fragment = outOperation.fragment
                // On a pop the outgoing fragment's enterTransitionCallback is read, otherwise the
                // incoming fragment's.
                val isPop = transitionEffect.isPop
                if (isPop) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
            }
            11 -> {
                val audioTrack = first as AudioTrack
                val handler = second as Handler
                val callback = third as Track?
                try {
                    // flush and release sit in try so the callback post and pool bookkeeping in
                    // finally happen even if either throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Posts only while the handler's looper thread is alive, since a message
                    // posted to a dead looper is never handled.
                    if (handler.looper.thread.isAlive) {
                        handler.post(Action(callback, 28))
                    }
                    // Decrements Pool.count under Pool.lock so two concurrent releases cannot both
                    // see zero. For example, count 2 drops to 1 and keeps the executor, and the
                    // next release drops it to 0, shuts the executor down and clears it.
                    // Pool.executor must be non-null at that point or !! throws.
                    synchronized(Pool.lock) {
                        Pool.count--
                        if (Pool.count == 0) {
                            Pool.executor!!.shutdown()
                            Pool.executor = null
                        }
                    }
                }
            }
            12 -> {
                CrashlyticsCore.recordFatalException(second as CrashlyticsCore?, first as Throwable?, third as MutableMap<String?, String?>?)
            }
            13 -> {
                // From here on, each branch forwards its three slots, cast, to one static helper.
                // Apart from kind 12 above, only kind 14 passes them out of slot order. Here the
                // value in second is passed without a cast.
                AsyncEventListener.deliver(first as AsyncEventListener<Any?>?, second, third as FirebaseFirestoreException?)
            }
            14 -> {
                FirestoreClient.completeWithDocuments(first as FirestoreClient?, third as List<*>?, second as TaskCompletionSource<*>?)
            }
            15 -> {
                FirestoreClient.loadBundle(first as FirestoreClient?, second as BundleReader?, third as LoadBundleTask?)
            }
            16 -> {
                FirestoreClient.deliverPipelineResult(first as FirestoreClient?, second as Document?, third as PipelineResultObserver?)
            }
            17 -> {
                FirestoreClient.getNamedQuery(first as FirestoreClient?, second as String?, third as TaskCompletionSource<*>?)
            }
            18 -> {
                // Passes the runnable, the error array and the semaphore in slot order.
                AsyncQueue.runAndRelease(first as Runnable?, second as Array<Throwable?>?, third as Semaphore?)
            }
            19 -> {
                AsyncQueue.callOnExecutor(first as Callable<*>?, second as Executor?, third as TaskCompletionSource<*>?)
            }
            20 -> {
                ConfigGetParameterHandler.notifyListener(first as BiConsumer<String?, ConfigContainer?>?, second as String?, third as ConfigContainer?)
            }
            21 -> {
                FlutterFirebaseAnalyticsPlugin.setUserId(first as FlutterFirebaseAnalyticsPlugin?, second as String?, third as TaskCompletionSource<Void?>?)
            }
            22 -> {
                FlutterFirebaseAuthUser.setFlag(first as GeneratedAndroidFirebaseAuth.AuthPigeonFirebaseApp?, second as GeneratedAndroidFirebaseAuth.Result<Void?>?, third as Boolean?)
            }
            23 -> {
                FlutterFirebaseCorePlugin.completeWithApp(first as FlutterFirebaseCorePlugin?, second as FirebaseApp?, third as TaskCompletionSource<*>?)
            }
            24 -> {
                FlutterFirebaseCrashlyticsPlugin.completeWithKeys(first as FlutterFirebaseCrashlyticsPlugin?, second as MutableMap<String?, String?>?, third as TaskCompletionSource<*>?)
            }
            25 -> {
                FlutterFirebaseCrashlyticsPlugin.completeWithApp(first as FlutterFirebaseCrashlyticsPlugin?, second as TaskCompletionSource<FirebaseApp?>?, third as FirebaseApp?)
            }
            26 -> {
                FirebaseRemoteConfigPlugin.removeConfig(first as Map<String?, FirebaseRemoteConfig?>?, second as FirebaseRemoteConfig?, third as TaskCompletionSource<Void?>?)
            }
            27 -> {
                // Unlike most forwarding kinds, the FirebaseApp is in first and the plugin in
                // second.
                FirebaseRemoteConfigPlugin.getConfig(first as FirebaseApp?, second as FirebaseRemoteConfigPlugin?, third as TaskCompletionSource<*>?)
            }
            28 -> {
                FlutterFirebaseFirestorePlugin.deleteDocument(first as GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp?, second as String?, third as GeneratedAndroidFirebaseFirestore.VoidResult?)
            }
            else -> {
                // Reached for kind 29 and for every kind without its own branch.
                FlutterFirebaseFirestorePlugin.getDocument(first as GeneratedAndroidFirebaseFirestore.DocumentReferenceRequest?, second as GeneratedAndroidFirebaseFirestore.FirestorePigeonFirebaseApp?, third as GeneratedAndroidFirebaseFirestore.Result<Map<String?, Any?>?>?)
            }
        }
    }
}
