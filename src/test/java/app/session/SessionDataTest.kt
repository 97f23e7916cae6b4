/*
 * Checks the session adapters from two sides: as Consumers that fold a SessionSnapshot's request
 * config or response into a SessionState, and as packet handlers that pass ByteData chunks to both
 * consumers of a ProviderHolder. Each test builds its own objects, so no state carries between
 * them.
 */
package app.session

import component.RequestConfig
import format.ProviderHolder
import format.StreamParser
import model.DataValue
import org.junit.Assert.*
import org.junit.Test
import parse.TimedDataConsumer
import request.Item
import request.Request
import response.ResponseHolder
import util.ByteData
import util.Consumer

class SessionDataTest {
    /**
     * Snapshots from the same text are equal and share a hash code; only the item text differs
     * between snap("a") and snap("b").
     */
    private fun snap(v: String) = SessionSnapshot(1, DataValue("k"), 2, Item(v), 3, DataValue("j"), 4, Item("x"), 5, 6)

    @Test
    fun sessionCounters() {
        val state = SessionState()
        val add = CallbackAdapter(snap("a"), RequestConfig(3, 5))
        add.invoke(state)
        add.invoke(state)
        // Two invocations with RequestConfig(3, 5) give 6 and 10, so each call is expected to add
        // 3 and 5 to the totals.
        assertEquals(6L to 10L, state.primaryTotal to state.secondaryTotal)
        CallbackAdapter(snap("a"), Request(), ResponseHolder("json"), null, false).invoke(state)
        assertEquals("json", state.lastResponseType)
        // Whatever each adapter wraps, invoking it with a null state is expected to throw
        // NullPointerException.
        for (c in listOf<Consumer>(CallbackAdapter(snap("a"), Any(), 0L), PlaceholderInvoker(5), FunctionAdapter(0)))
            assertThrows(NullPointerException::class.java) { c.invoke(null) }
        assertEquals(snap("a"), snap("a"))
        assertEquals(snap("a").hashCode(), snap("a").hashCode())
        assertNotEquals(snap("a"), snap("b"))
    }

    @Test
    fun packetData() {
        val got = mutableListOf<String>()
        val out = TimedDataConsumer { t, d -> got += "$t:${d.bytes.toList()}" }
        val holder = ProviderHolder(out, out)
        // Both holder slots are the same consumer, so each chunk is logged twice; the bytes read
        // as length 2 then [10, 11], and length 1 then [12].
        CallbackAdapter(holder, 14).consume(7, ByteData(byteArrayOf(2, 10, 11, 1, 12)))
        assertEquals(listOf("7:[10, 11]", "7:[10, 11]", "7:[12]", "7:[12]"), got)
        got.clear()
        // With position 1 the leading 9 is skipped, and this kind is expected to pass the
        // remaining bytes [2, 10] on whole.
        CallbackAdapter(holder, 3).consume(8, ByteData(byteArrayOf(9, 2, 10)).apply { position = 1 })
        assertEquals(listOf("8:[2, 10]", "8:[2, 10]"), got)
        val f = FunctionAdapter(0)
        val parsers = f.createParsers()
        assertTrue(parsers.single() is StreamParser)
        // Each call must build a new parser rather than reuse one.
        assertNotSame(parsers[0], f.createParsers()[0])
    }
}
