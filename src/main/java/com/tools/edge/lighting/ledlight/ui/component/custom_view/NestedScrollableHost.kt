/*
 * Decides, while touch events are being intercepted, whether a drag should go to the first child
 * of this FrameLayout or to the nearest ViewPager2 above it. On each event it finds that pager. It
 * stops early if the child cannot scroll either way along the pager's axis. Otherwise it records
 * the down point, and once damped movement passes touch slop it asks the direct parent to allow or
 * block interception. It never consumes events itself.
 */
package com.tools.edge.lighting.ledlight.ui.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue

/**
 * Layout to wrap a scrollable component inside a ViewPager2.
 */
class NestedScrollableHost : FrameLayout {
    /**
     * Read once in the constructor from ViewConfiguration; damped movement must exceed this many
     * pixels before any hand-off decision is made.
     */
    private var touchSlop = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Down coordinates in this view's space; they are set only on ACTION_DOWN, and every later
     * MOVE delta is measured from them.
     */
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is checked; with no children this is null, so canScroll returns false
     * for both directions.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null


    /**
     * Recomputed on each access by walking up parents until a ViewPager2 is found or a non-View
     * parent ends the walk; null when there is no pager above, and then interception is left
     * untouched.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * The child is asked about the opposite sign of delta, e.g. delta 30 gives d = -1 and
     * canScrollHorizontally(-1); direction 0 and 1 match ViewPager2 horizontal and vertical, and
     * any other value throws.
     */
    private fun canScroll(delta: Float, direction: Int): Boolean {
        val d = -Math.signum(delta).toInt()

        when (direction) {
            0 -> return child?.canScrollHorizontally(d) ?: false
            1 -> return child?.canScrollVertically(d) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {

        parentViewPager?.let { pager ->
            val orientation = pager.orientation
            // When the child is stuck at both ends on the pager axis, the let block returns, and
            // the pager handles the gesture as usual.
            if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) return@let

            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // Claims the gesture at once so the pager cannot intercept before the
                    // direction is known; the request travels up through every ancestor.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // Damp the axis the pager itself scrolls on so the child gets the gesture more easily
                    val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                    // E.g. slop 16, horizontal pager, dx 20 and dy 5 give 10 and 5, so nothing is
                    // decided yet.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // True when the gesture runs across the pager's axis, such as vertical
                        // movement in a horizontal pager; ancestors may then intercept.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Along the pager axis the child keeps the gesture while it can still
                            // scroll that way; at its end, the pager is allowed to take over and
                            // change page.
                            if (canScroll(if (isVpHorizontal) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        // Returns the FrameLayout default, so only the ancestors' permission to intercept changes.
        return super.onInterceptTouchEvent(e)
    }
}
