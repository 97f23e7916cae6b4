/*
 * Checks the DispatchTask kinds that call Firebase helpers: each run passes three objects, and the
 * test reads back what the helper stored in them. Only plain Java and Firebase classes are used,
 * so no Robolectric runner is needed. The task sources are gathered in src and their outcomes are
 * checked together at the end.
 */
package app.tasks

import app.util.Document
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.firestore.*
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.*
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test

// DispatchTask kinds 12 to 20 hand their arguments to Crashlytics, Firestore and Remote Config.
class FirebaseTasksTest {
    fun run(a: Any?, b: Any?, c: Any?, k: Int) = DispatchTask(a, b, c, k).run()

    @Test
    fun firebaseKinds() {
        val core = CrashlyticsCore()
        val boom = RuntimeException()
        val keys = mutableMapOf("k" to "v")
        run(boom, core, keys, 12)
        assertEquals(listOf(boom, keys), listOf(core.error, core.keys))
        val l = AsyncEventListener<Any?>()
        val fe = FirebaseFirestoreException("f", null)
        run(l, "v", fe, 13)
        assertEquals(listOf("v", fe), listOf(l.value, l.error))
        val client = FirestoreClient()
        val docs = listOf("d")
        val src = List(4) { TaskCompletionSource<Any?>() }
        // src[0] must now hold docs; this is checked with the other sources further down.
        run(client, src[0], docs, 14)
        val reader = BundleReader()
        val bundle = LoadBundleTask()
        run(client, reader, bundle, 15)
        assertSame(reader, bundle.loaded)
        val doc = Document()
        var seen: Any? = null
        run(client, doc, PipelineResultObserver { seen = it }, 16)
        assertSame(doc, seen)
        client.namedQueries["q"] = "query"
        run(client, "q", src[1], 17)
        val errors = arrayOfNulls<Throwable>(1)
        val done = Semaphore(0)
        // The runnable throws, yet the error lands in errors[0] and the semaphore still gets its
        // one permit.
        run(Runnable { throw boom }, errors, done, 18)
        assertEquals(listOf(boom, 1), listOf(errors[0], done.availablePermits()))
        // The executor runs the callable inline, so src[2] and src[3] are complete before the
        // checks.
        run(Callable { "c" }, Executor { it.run() }, src[2], 19)
        run(Callable { throw boom }, Executor { it.run() }, src[3], 19)
        // src[3] failed, so its result reads as null because getResult gives null for a failed
        // task.
        assertEquals(listOf(docs, "query", "c", null), src.map { it.task.result })
        assertSame(boom, src[3].task.exception)
        val cc = ConfigContainer()
        run(BiConsumer<String, ConfigContainer> { k, c -> seen = k to c }, "key", cc, 20)
        assertEquals("key" to cc, seen)
    }
}
