/*
 * Checks CallbackAdapter and DispatchTask kinds against Firebase plugin results, message replies,
 * Firestore and Remote Config state, and credential handlers. A separate class checks view-tree
 * visitors under Robolectric.
 */
package app.session

import android.widget.*
import app.tasks.DispatchTask
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.LoadBundleTaskProgress
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import credentials.*
import io.flutter.plugin.common.BasicMessageChannel.Reply
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth.*
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore as Core
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin
import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore as Fs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class PluginJobsTest {
    /**
     * An instance field, so each test method starts with an empty list, since JUnit builds a new
     * instance per test.
     */
    val got = ArrayList<Any?>()

    @Test fun j10PluginCalls() {
        val boom = Exception()
        // One object serves both result interfaces, and the argument-free success records "ok" so
        // it can be told apart.
        val results = object : Core.VoidResult, Core.Result<Any?> {
            override fun success() { got.add("ok") }
            override fun success(v: Any?) { got.add(v) }
            override fun error(e: Throwable) { got.add(e) }
        }
        // The first pass uses a task that succeeded with 1, the second one that failed with boom.
        // The expected "ok", 1, boom, boom shows kind 18 reporting void success and kind 0 the
        // value, with both passing the error on.
        for (fail in listOf(false, true)) {
            val task = TaskCompletionSource<Any?>().apply { if (fail) setException(boom) else setResult(1) }.task
            CallbackAdapter(results, 18).onComplete(task)
            CallbackAdapter(results, 0).onComplete(task)
        }
        // Each reply gets the lambda's result for message m: "am" here and "bm" on the next call.
        CallbackAdapter(GenerateInterfaces { "a$it" }, 16).onMessage("m", Reply { got.add(it) })
        CallbackAdapter(MultiFactoResolverHostApi { "b$it" }, 0).onMessage("m", Reply { got.add(it) })
        val progress = LoadBundleTaskProgress()
        // The progress object itself is expected to reach the sink.
        CallbackAdapter(EventSink { got.add(it) }, 0).onProgress(progress)
        assertEquals(listOf("ok", 1, boom, boom, "am", "bm", progress), got)
        val firestore = FlutterFirebaseFirestorePlugin()
        // Kind 0 with a string is expected to store it as the plugin's transaction id.
        CallbackAdapter(firestore, 0).onComplete("t1")
        assertEquals("t1", firestore.transactionId)
    }

    @Test fun j10DispatchKinds() {
        val t = List(6) { TaskCompletionSource<Any?>() }
        val app = FirebaseApp("n")
        val config = FirebaseRemoteConfig()
        val analytics = FlutterFirebaseAnalyticsPlugin()
        val auth = AuthPigeonFirebaseApp()
        val remote = FirebaseRemoteConfigPlugin().apply { configs["n"] = config }
        val configs = hashMapOf("n" to config)
        val fs = Fs.FirestorePigeonFirebaseApp().apply { documents["p"] = mapOf(); documents["q"] = mapOf("x" to 1) }
        val request = Fs.DocumentReferenceRequest().apply { path = "q" }
        // Entry i runs as kind i + 21, so the nine entries are kinds 21 to 29, each giving
        // DispatchTask three arguments, some of them null.
        listOf(
            listOf(analytics, "u", t[0]), listOf(auth, Result<Void?> { got.add("auth") }, true),
            listOf(FlutterFirebaseCorePlugin(), app, t[1]), listOf(null, mapOf("k" to "v"), t[2]),
            listOf(null, t[3], app), listOf(configs, config, t[4]), listOf(app, remote, t[5]),
            listOf(fs, "p", Fs.VoidResult { got.add("deleted") }),
            listOf(request, fs, Fs.Result<Map<String, Any>?> { got.add(it) })
        ).forEachIndexed { i, a -> DispatchTask(a[0], a[1], a[2], i + 21).run() }
        assertEquals("u", analytics.userId)
        assertEquals(true, auth.flag)
        // Traced by entry: analytics stores u and completes t0 with null, and core completes t1
        // with app. t2 gets the map and t3 gets app. t4 gets null as configs is emptied, and t5
        // gets the config found under app name n.
        assertEquals(listOf(null, app, mapOf("k" to "v"), app, null, config), t.map { it.task.result })
        assertTrue(t.all { it.task.isComplete } && configs.isEmpty() && "p" !in fs.documents)
        // Entries 1, 7 and 8 report through their results in this order: auth, the delete of p,
        // then q's map.
        assertEquals(listOf("auth", "deleted", mapOf("x" to 1)), got)
    }

    @Test fun j11CredentialResults() {
        // Kinds 25, 26 and 0 each reach a different handler type through onSuccess, in call order.
        CallbackAdapter(CredentialResultHandler { got.add(it) }, 25).onSuccess("r")
        CallbackAdapter(CredentialStateHandler { got.add(it) }, 26).onSuccess("s")
        CallbackAdapter(CredentialResponseHandler { got.add(it) }, 0).onSuccess("p")
        assertEquals(listOf("r", "s", "p"), got)
    }
}

/**
 * Runs under Robolectric so that real widgets can be built on the application context.
 */
@RunWith(RobolectricTestRunner::class)
class ViewVisitorTest {
    @Test fun j12ViewVisitors() {
        val c = RuntimeEnvironment.getApplication()
        // The tree is a FrameLayout holding a LinearLayout that holds one TextView, so a match has
        // to be found two levels down.
        val root = FrameLayout(c).apply { addView(LinearLayout(c).apply { addView(TextView(c)) }) }
        assertTrue(CallbackAdapter(arrayOf(TextView::class.java), 0).run(root))
        // There is no ImageView anywhere, so this search is expected to fail.
        assertFalse(CallbackAdapter(arrayOf(ImageView::class.java), 0).run(root))
        // Nothing holds focus yet, and this kind is expected to report false.
        assertFalse(FunctionAdapter(0).run(root))
        // Making a view focusable in touch mode also makes it focusable, so requestFocus can
        // succeed without a keyboard.
        root.isFocusableInTouchMode = true
        root.requestFocus()
        assertTrue(FunctionAdapter(0).run(root))
    }
}
