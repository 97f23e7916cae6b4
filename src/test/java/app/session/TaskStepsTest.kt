/*
 * Drives the task steps of CallbackAdapter and FunctionAdapter with one failed and one successful
 * Task and checks what each kind returns or records. JUnit rebuilds the fields for each test, so
 * bad always holds e and ok always holds cc. Some steps write static fields,
 * FirebaseCrashlytics.failure and FirestoreClient.appCheckToken, which are read right after the
 * call, so the order of the tests does not matter.
 */
package app.session

import com.google.android.gms.tasks.*
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.*
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.*
import com.google.firebase.firestore.pipeline.Expression
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse
import java.util.concurrent.CountDownLatch
import org.junit.Assert.*
import org.junit.Test
import rpc.CallStream

// Each kind's task step gets the input.
class TaskStepsTest {
    val e = Exception("x")
    val bad = TaskCompletionSource<Any?>().apply { setException(e) }.task
    val cc = ConfigContainer()
    val ok = Tasks.forResult<Any?>(cc)
    val resp = FetchResponse(cc)

    @Test
    fun callbackSteps() {
        val c = SessionReportingCoordinator()
        // On the failed task the step returns false and also records the report as not sent.
        assertEquals(false, CallbackAdapter(c, 6).then(bad))
        assertEquals(false, c.sent)
        val latch = CountDownLatch(1)
        assertNull(CallbackAdapter(latch, 7).then(ok))
        assertEquals(0, latch.count)
        var ran = false
        CallbackAdapter(Runnable { ran = true }, 8).then(ok)
        assertTrue(ran)
        // An inner adapter serves as the next step: on success the returned Task holds resp, and
        // on failure the failed task itself comes back unchanged.
        assertSame(resp, (CallbackAdapter(CallbackAdapter(resp, 0), 9).then(ok) as Task<*>).result)
        assertSame(bad, CallbackAdapter(CallbackAdapter(resp, 0), 9).then(bad))
        val t = Transaction()
        // The step hands back the same task it got while keeping its result in the transaction.
        assertSame(ok, CallbackAdapter(t, 0).then(ok))
        assertSame(cc, t.read)
    }

    @Test
    fun functionSteps() {
        // Adapters 0 to 26 are indexed by kind; one index can serve several interfaces, as f[0]
        // does below.
        val f = List(27) { FunctionAdapter(it) }
        assertSame(e, f[13].then(bad))
        assertSame(cc, f[14].then(ok))
        // The same kind returns the result of a successful task but throws for a failed one.
        assertThrows(FirebaseFirestoreException::class.java) { f[14].then(bad) }
        assertSame(e, f[19].then(bad))
        // The thrown Firestore error must keep the original exception as its cause.
        assertSame(e, assertThrows(FirebaseFirestoreException::class.java) { f[21].then(bad) }.cause)
        assertSame(ok, f[22].then(ok))
        assertSame(cc, f[0].then(ok))
        assertSame(resp, f[25].then(resp).result)
        assertSame(cc, f[26].then(cc).result)
        // Kind 0 unwraps the container from a FetchResponse, while kind 25 passes the response
        // itself through.
        assertSame(cc, f[0].then(resp).result)
        f[0].onFailure(e)
        assertSame(e, FirebaseCrashlytics.failure)
        val s = CallStream()
        f[0].onSuccess(s)
        assertTrue(s.halfClosed)
        f[0].onValue("tok")
        assertEquals("tok", FirestoreClient.appCheckToken)
        // Kind 11 turns the report into the UTF-8 bytes of its JSON text.
        assertArrayEquals("{}".toByteArray(), f[11].apply(CrashlyticsReport("{}")) as ByteArray)
        assertArrayEquals(byteArrayOf(1), f[0].apply(MessagingClientEventExtension(byteArrayOf(1))) as ByteArray)
        // An int argument is expected to give an array of that length.
        assertEquals(3, (f[0].apply(3) as Array<*>).size)
        val x = Expression("field", "age", null)
        val gt = f[17].apply(x, 5) as Expression
        val lt = f[0].apply(x, 5) as Expression
        // Kind 17 builds greater_than and kind 0 less_than, each keeping x and 5 as its operands.
        assertEquals(listOf("greater_than", x, 5, "less_than", x, 5), listOf(gt.name, gt.left, gt.right, lt.name, lt.left, lt.right))
    }
}
