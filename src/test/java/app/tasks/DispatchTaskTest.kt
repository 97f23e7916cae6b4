/*
 * Runs DispatchTask with each kind number and checks its effect on Android, AndroidX and app
 * objects. Robolectric supplies the framework classes used here: views, AudioTrack and the main
 * Looper. Most calls go through run, which builds the task from three arguments and a kind and
 * runs it at once on the test thread, so effects can be asserted straight after. The constructor
 * taking a Completer is used only for listener registration. Callbacks append to got, which JUnit
 * makes anew for each test, so each expected list covers one test only.
 */
package app.tasks

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect
import androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.SpecialEffectsController.Operation
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import app.audio.Pool
import app.collect.Snapshot
import app.common.*
import app.controller.*
import app.emoji.*
import app.engine.Engine
import app.media.Item
import app.output.Track
import app.player.*
import app.util.FontLookup
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    val got = ArrayList<Any?>()

    fun run(a: Any?, b: Any?, c: Any?, kind: Int) = DispatchTask(a, b, c, kind).run()

    fun put(x: Any) = Runnable { got += x }

    @Test
    fun sinkCheckoutObserverFlags() {
        val sink = ResultSink(object : ResultSink.Callback {
            override fun success(items: Any?) { got += items }
            override fun error(t: Throwable) { got += t }
        })
        val e = Exception()
        // Kind 0 sends the list to success when the first argument is null, and sends the
        // exception to error otherwise.
        run(null, sink, listOf(1), 0)
        run(e, sink, listOf(1), 0)
        val obs = object : Observer<Any> {}
        val a = LiveData()
        val b = LiveData()
        a.observers += obs
        b.observers += obs
        val list = arrayListOf(Checkout("a", a), Checkout("b", b))
        // The name "c" matches no Checkout; after both calls a's LiveData still holds obs and only
        // b's has lost it.
        run(list, obs, "c", 1)
        run(list, obs, "b", 1)
        assertEquals(setOf(obs), a.observers)
        assertTrue(b.observers.isEmpty())
        val holder = ObserverHolder()
        val key = Key()
        val entry = mapOf(1 to 2).entries.first()
        holder.observers[key] = { got += it }
        // Kind 5 hands the map entry to the function stored under key.
        run(holder, key, entry, 5)
        // Controller(true) must run the first runnable and Controller(false) the second, giving 3
        // then -3; Engine with kind 7 follows the same pattern with 7 and -7.
        for (r in listOf(Controller(true), Controller(false))) run(r, put(3), put(-3), 3)
        for (r in listOf(Engine(true), Engine(false))) run(r, put(7), put(-7), 7)
        assertEquals(listOf(listOf(1), e, entry, 3, -3, 7, -7), got)
    }

    @Test
    fun listeners() {
        val l = object : Listener2 {}
        val ro = Collections.unmodifiableList(ArrayList<Listener2?>())
        val c = Controller(true)
        val e = Engine(true)
        // getFuture calls the resolver at once, so the task runs before getFuture returns and the
        // listener lists can be checked straight away.
        fun future(task: (CallbackToFutureAdapter.Completer<Any?>) -> Runnable) =
            CallbackToFutureAdapter.getFuture<Any?> { task(it).run(); "listeners" }
        val added = listOf(future { DispatchTask(c, l, it) }, future { DispatchTask(e, l, it) })
        // With an unmodifiable list the add throws, and that failure is expected to reach the
        // future, whose get then throws ExecutionException.
        val refused = listOf(future { DispatchTask(Controller(true, ro), l, it) }, future { DispatchTask(Engine(true, ro), l, it) })
        assertEquals(listOf(l), c.listeners)
        assertEquals(listOf(l), e.listeners)
        // A successful registration completes the future with null, not with the resolver's tag
        // string.
        added.forEach { assertNull(it.get()) }
        refused.forEach { assertThrows(ExecutionException::class.java) { it.get() } }
    }

    @Test
    fun fontLoad() {
        val cb = object : EmojiCallback {
            override fun loaded(font: Any?) { got += font }
            override fun fail(t: Throwable) { got += t.message }
        }
        val p = FontProvider { "font" }
        // FontLookup.fonts is shared through the class, so the entry under "q" stays for any later
        // test in the same run.
        FontLookup.fonts["q"] = FontLookup.Entry(p)
        val ex = pool()
        val none = pool()
        run(FontRequest("q"), cb, ex, 2)
        // awaitTermination returns true only after shutdown, so this also checks that the task
        // shut ex down once the font loaded.
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS))
        assertSame(ex, p.executor)
        // A name with no entry must still shut down the executor it was given and report the fixed
        // message through fail.
        run(FontRequest("x"), cb, none, 2)
        assertTrue(none.isShutdown)
        assertEquals(listOf("font", "EmojiCompat font provider not available on this device."), got)
    }

    // Each call makes a new single-thread pool, so each run's shutdown can be checked on its own.
    fun pool() = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())

    @Test
    fun playbackAndTransition() {
        val p = Presenter(object : Host {
            override val index = 1
            override fun state() = "st"
        })
        val b = p.tracker.builder
        val i0 = Item()
        val i1 = Item()
        val sel = Item()
        // With an empty snapshot and no selection, every item field is null, yet the state is
        // still copied from the host.
        run(p, Snapshot(listOf<Any>()), null, 8)
        assertEquals(listOf(null, null, null, "st"), listOf(b.head, b.selected, b.current, b.state))
        assertTrue(b.queue!!.isEmpty())
        run(p, Snapshot(listOf(i0, i1)), sel, 8)
        // current takes the item at the host's index 1.
        assertEquals(listOf(i0, sel, i1), listOf(b.head, b.selected, b.current))
        run(p, Snapshot(listOf(i0)), sel, 8)
        // With one item, index 1 is out of range and the earlier current i1 stays.
        assertSame(i1, b.current)
        b.current = null
        run(p, Snapshot(listOf(i0)), sel, 8)
        // Once current is cleared, the same one-item snapshot fills it with i0.
        assertSame(i0, b.current)
        val box = FrameLayout(getApplication())
        val v = View(getApplication())
        box.addView(v)
        // startViewTransition keeps v attached to box after removeView, so its parent is cleared
        // only when kind 9 ends the transition.
        box.startViewTransition(v)
        box.removeView(v)
        val op = Operation(Fragment())
        val fx = AnimationEffect(AnimationInfo(op))
        run(box, v, fx, 9)
        assertNull(v.parent)
        // The effect must also be marked complete on its operation.
        assertEquals(setOf(fx), op.completedEffects)
    }

    @Test
    fun audioRelease() {
        val ex = Executors.newSingleThreadExecutor()
        // With the count set to 2, the first release leaves the executor running and the second
        // shuts it down and clears Pool.executor.
        Pool.count = 2
        Pool.executor = ex
        val h = Handler(Looper.getMainLooper())
        val t = List(2) { Track() }
        val a = AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM)
        run(a, h, t[0], 11)
        assertFalse(ex.isShutdown)
        // Releasing an AudioTrack leaves its state uninitialized.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, a.state)
        run(a, h, t[1], 11)
        assertTrue(ex.isShutdown)
        assertNull(Pool.executor)
        // The track release is posted through the main-looper handler, so it happens only once the
        // looper is idled.
        assertFalse(t[0].released)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(t[0].released && t[1].released)
    }
}
