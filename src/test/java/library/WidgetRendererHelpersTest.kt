/*
 * Tests the renderer's helpers: key dispatch across API levels, scroll measurement from laid-out
 * children, slot arrays, close and precondition handling, theme attributes, view helpers,
 * coroutine context elements, undispatched starts, snapshot observation and small utilities.
 */
package library

import android.app.*
import android.content.*
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.SparseArray
import android.view.*
import android.widget.*
import java.io.*
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.*
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.*
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers
import renderer.WidgetRenderer as R

@RunWith(RobolectricTestRunner::class)
class WidgetRendererHelpersTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Every key test uses a key-down for A.
     */
    private val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)

    /**
     * Counts onUserInteraction calls and consumes every key-down.
     */
    class KeyActivity : Activity() {
        var interactions = 0
        override fun onUserInteraction() { interactions++ }
        override fun onKeyDown(keyCode: Int, event: KeyEvent) = true
    }

    /**
     * Lowers SDK_INT to 27 for the block. The finally always sets it to 35, whatever it was
     * before.
     */
    private fun belowPie(block: () -> Unit) {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try { block() } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35) }
    }

    @Test
    fun keyEventsGoToActivityDialogOrComponent() {
        val activity = Robolectric.buildActivity(KeyActivity::class.java).setup().get()
        val keys = mutableListOf<Int>()
        val dialog = Dialog(activity).apply { setOnKeyListener { _, code, _ -> keys += code; true } }
        // At the normal level, dispatch through an activity returns false. Below Pie it reaches
        // the activity, which counts one interaction and consumes the key.
        assertFalse(R.dispatchKeyEvent(b0.k { false }, null, activity, down))
        belowPie {
            assertTrue(R.dispatchKeyEvent(b0.k { false }, null, activity, down))
            assertEquals(1, activity.interactions)
            // A dialog's key listener receives the key code.
            assertTrue(R.dispatchKeyEvent(b0.k { false }, null, dialog, down))
            assertEquals(listOf(KeyEvent.KEYCODE_A), keys)
            // With a view and no activity, the result is whatever the given callback returns.
            assertEquals(listOf(false, true), listOf(false, true).map { R.dispatchKeyEvent(b0.k { _ -> it }, View(app), null, down) })
            // A null callback returns false even when an activity is given.
            assertFalse(R.dispatchKeyEvent(null, View(app), activity, down))
        }
    }

    @Test
    fun capturedKeyUpIsDispatchedOnce() {
        val view = View(app)
        // The tag maps the A key to a weak view reference.
        view.setTag(2131231288, b0.M_2().apply { b = SparseArray<Any>().apply { put(KeyEvent.KEYCODE_A, WeakReference(View(app))) } })
        val up = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)
        assertFalse(R.dispatchUnhandledKey(view, up))
        belowPie {
            // Below Pie the first key-up is dispatched and returns true. The second returns false,
            // so each captured key-up is dispatched only once.
            assertEquals(listOf(true, false), List(2) { R.dispatchUnhandledKey(view, up) })
            // A copied event is not the captured one and returns false.
            assertFalse(R.dispatchUnhandledKey(view, KeyEvent(up)))
        }
    }

    @Test
    fun scrollMeasuresFromLaidOutChildren() {
        // Four 100×50 children under a top padding of 10. Child 1 spans 60..110 and child 3 spans
        // 160..210.
        val list = LinearLayout(app).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, 10, 0, 0)
            repeat(4) { addView(View(app), ViewGroup.LayoutParams(100, 50)) }
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 400)
        }
        val lm = R0.O_2(list)
        val h = R0.A_2(lm)
        val s = R0.a0_2(20)
        val (a, b) = list.getChildAt(1) to list.getChildAt(3)
        // The smooth extent is 210 − 60 = 150 px. The non-smooth extent is the 3 items from child
        // 1 to child 3.
        assertEquals(listOf(3, 150), listOf(false, true).map { R.scrollExtent(s, h, a, b, lm, it) })
        assertEquals(listOf(1, 16, 0, 750), listOf(false to false, false to true, true to false, true to true).map { R.scrollOffset(s, h, a, b, lm, it.first, it.second) })
        // The smooth range scales 150 px per 3 items by 20: 50 × 20 = 1000. The non-smooth range
        // is the 20 itself.
        assertEquals(listOf(20, 1000), listOf(false, true).map { R.scrollRange(s, h, a, b, lm, it) })
        // A state of 0 gives range 0, and a missing end child gives extent 0.
        assertEquals(listOf(0, 0), listOf(R.scrollRange(R0.a0_2(0), h, a, b, lm, true), R.scrollExtent(s, h, a, null, lm, true)))
    }

    @Test
    fun slotArraysGrowAndShrinkAroundTheIndex() {
        // Inserting at index 2 shifts the b pair right by one pair. Removing at 2 drops the key
        // and its value.
        val grown = R.insertEntry(arrayOf("a", 1, "b", 2), 2, "k", 9)
        assertArrayEquals(arrayOf<Any?>("a", 1, "k", 9, "b", 2), grown)
        assertArrayEquals(arrayOf<Any?>("a", 1, "b", 2), R.removeEntry(grown, 2))
        // removeCell drops a single element rather than a pair.
        assertArrayEquals(arrayOf("a", "c"), R.removeCell(arrayOf("a", "b", "c"), 1))
    }

    @Test
    fun closeErrorIsSuppressedUnderAPendingCause() {
        val failing = Closeable { throw IOException("close") }
        val cause = IllegalStateException("cause")
        // With a pending cause, the close error is added to it as suppressed instead of being
        // thrown.
        R.closeFinally(failing, cause)
        // Adding a throwable to itself leaves its suppressed list unchanged.
        R.addSuppressed(cause, cause)
        assertEquals(listOf("close"), cause.suppressed.map { it.message })
        // Without a cause, the close error propagates.
        assertThrows(IOException::class.java) { R.closeFinally(failing, null) }
    }

    @Test
    fun preconditionsThrowOnlyOnViolation() {
        // An end equal to the size passes.
        R.checkArgument("fine", true); R.checkNonNegative(0); R.requireNonNull("x", 1); R.checkRangeEnd(4, 4)
        assertEquals("bad", assertThrows(IllegalArgumentException::class.java) { R.checkArgument("bad", false) }.message)
        assertThrows(IllegalArgumentException::class.java) { R.checkNonNegative(-1) }
        assertEquals("missing", assertThrows(NullPointerException::class.java) { R.requireNonNull("missing", null) }.message)
        assertEquals("toIndex (5) is greater than size (4).", assertThrows(IndexOutOfBoundsException::class.java) { R.checkRangeEnd(5, 4) }.message)
        // Values are clamped into 2..5. With min 9 above max 4, 1 gives 9 and 10 gives 4.
        assertEquals(listOf(2, 5, 3, 9, 4), listOf(R.clamp(1, 2, 5), R.clamp(7, 2, 5), R.clamp(3, 2, 5), R.clamp(1, 9, 4), R.clamp(10, 9, 4)))
    }

    @Test
    fun themeAttributesResolveOrFallBack() {
        val themed = ContextThemeWrapper(app, android.R.style.Theme_Material_Light)
        // windowActionBar resolves to true over a fallback of false. windowNoTitle gives false and
        // colorPrimary gives true.
        assertEquals(listOf(true, false, true), listOf(android.R.attr.windowActionBar to false, android.R.attr.windowNoTitle to true, android.R.attr.colorPrimary to true).map { R.resolveBoolean(themed, it.first, it.second) })
        assertNull(R.resolveAttribute(themed, android.R.attr.alpha))
        // The message names the component and the unresolved attribute.
        val e = assertThrows(IllegalArgumentException::class.java) { R.resolveOrThrow(android.R.attr.alpha, themed, "Chip") }
        assertTrue(e.message!!.startsWith("Chip requires a value for the android:attr/alpha attribute"))
    }

    @Test
    fun viewHelpersActOnTheirViews() {
        val group = FrameLayout(app)
        R.suppressLayout(group, true)
        assertTrue(group.isLayoutSuppressed)
        val views = RemoteViews(app.packageName, android.R.layout.simple_list_item_1)
        val counter = y0.P0_2(AtomicInteger(5))
        // Starting at 5, the first call takes 6 from the counter. The second, given 9, returns 9
        // and leaves the counter at 6.
        assertEquals(listOf(6, 9), listOf(R.inflateViewStub(views, counter, 42, 0, null), R.inflateViewStub(views, counter, 42, 7, 9)))
        assertEquals(6, counter.g.get())
        // A negative first id is rejected.
        assertThrows(IllegalArgumentException::class.java) { R.inflateViewStub(views, counter, -1, 0, null) }
        var tint: ColorStateList? = null
        // The int colour reaches the drawable as a ColorStateList with that default colour.
        R.setTint(object : ColorDrawable() { override fun setTintList(list: ColorStateList?) { tint = list } }, 0x112233)
        assertEquals(0x112233, tint!!.defaultColor)
        assertNotNull(R.getDrawable(app, android.R.drawable.ic_delete))
    }

    @Test
    fun contextElementsCombineByKey() {
        val job = Job()
        val (jobKey, nameKey) = Job to CoroutineName
        // An element answers get only for its own key. Removing its own key gives the empty
        // context, and removing another key gives the element back.
        assertEquals(listOf(job, null, EmptyCoroutineContext, job), listOf(R.elementGet(job, jobKey), R.elementGet(job, nameKey), R.elementMinusKey(job, jobKey), R.elementMinusKey(job, nameKey)))
        val joined = R.elementPlus(job, CoroutineName("w"))
        // Combining keeps both elements, each retrievable by its key.
        assertEquals(listOf(job, "w"), listOf(joined[Job], joined[CoroutineName]!!.name))
    }

    @Test
    fun undispatchedBlockResultIsReturnedOrThrown() {
        val scope = { b3.q_2(EmptyCoroutineContext, Continuation(EmptyCoroutineContext) {}) }
        val (receiver, coroutine) = scope() to scope()
        var args: List<Any?> = emptyList()
        // The block runs with the receiver and the coroutine, and its plain result is returned.
        assertEquals("done", R.startUndispatchedOrReturn(coroutine, receiver, { r, c -> args = listOf(r, c); "done" }))
        assertEquals(listOf(receiver, coroutine), args)
        // A suspended marker is passed back unchanged, and the block's exception is rethrown.
        assertSame(COROUTINE_SUSPENDED, R.startUndispatchedOrReturn(scope(), receiver, { _, _ -> COROUTINE_SUSPENDED }))
        assertEquals("x", assertThrows(IOException::class.java) { R.startUndispatchedOrReturn(scope(), receiver, { _, _ -> throw IOException("x") }) }.message)
    }

    @Test
    fun globalWritesAdvanceTheSnapshotUntilCancelled() = runBlocking {
        val observing = launch { R.observeGlobalSnapshots() }
        yield()
        val first = A.n_2.h.get()
        first.g.add("state")
        // Each registered callback runs with a state recorded in the first value.
        A.n_2.g.toList().forEach { it("state") }
        yield()
        // Afterwards A.n_2.h holds a different object.
        assertNotSame(first, A.n_2.h.get())
        observing.cancelAndJoin()
        // Cancelling the observer leaves A.n_2.g empty.
        assertTrue(A.n_2.g.isEmpty())
    }

    @Test
    fun smallHelpers() {
        var called = ""
        (R.createProxy(Runnable::class.java) { _, method, _ -> called = method.name; null } as Runnable).run()
        assertEquals("run", called)
        assertNull(R.createProxy(Runnable::class.java, null))
        // 0b1011_00000 shifted right by 5 is 0b1011 = 11. For −1, the five low bits give 31.
        assertEquals(listOf(11, 31), listOf(R.indexSegment(0b1011_00000, 5), R.indexSegment(-1, 5)))
        val file = R.preferencesFile(app, "widgets")
        // The file lives under filesDir/datastore as <name>.preferences_pb.
        assertEquals(File(app.filesDir, "datastore/widgets.preferences_pb"), file)
        // The wrapped source reads back the little-endian 7 that was written.
        assertEquals(7, R.buffer(Buffer().writeIntLe(7)).readIntLe())
    }
}
