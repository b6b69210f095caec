/*
 * Lays out and scrolls timeline views on both axes from rectangles and types kept by
 * TimelineAdapter, and keeps stage titles held just below the header during vertical scrolling.
 * onLayoutChildren copies the content size, saves the recycler and runs layoutChildren.
 * layoutChildren clamps scrollOffset, scraps every attached view and re-adds those whose offset
 * rectangle meets the viewport. The scroll methods move scrollOffset, rewrite stage rectangles in
 * the adapter's shared layouts and then call layoutChildren again. Saved offsets are parked in
 * pendingState until the first layout has stored a recycler, because restoring scrolls through
 * that recycler.
 */
package com.allevan.event.scheduleItem.ui.timeline

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.performance.AppContextProvider
import logging.Logger
import kotlin.math.max
import kotlin.math.min

/**
 * A custom LayoutManager for a RecyclerView that scrolls on both axes.
 * The [TimelineAdapter] provides the Rect and type information necessary to layout views.
 * Stage titles stay pinned below the header while scrolling vertically.
 */

class TimelineLayoutManager(
    private val adapter: TimelineAdapter,
    private val onFirstLayout: () -> Unit
) : RecyclerView.LayoutManager() {

    /**
     * Scroll position in content pixels: where the viewport's top-left corner is in the content.
     * layoutChildren clamps it to 0..content size plus padding minus viewport size.
     */
    val scrollOffset = Point()
    private var contentWidth = 0
    private var contentHeight = 0
    /**
     * Stays false until the first onLayoutChildren with items, and is reset on detach. Both scroll
     * paths return 0 while it is false.
     */
    private var laidOut = false
    private var pendingState: SavedState? = null
    /**
     * Kept from onLayoutChildren so restoreScrollOffset can scroll outside a layout pass. It is
     * cleared on detach.
     */
    private var recycler: RecyclerView.Recycler? = null
    private var verticallyScrollable = true

    private var horizontallyScrollable = true

    override fun canScrollHorizontally() = horizontallyScrollable

    override fun canScrollVertically() = verticallyScrollable

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        this.recycler = null
        // Resetting laidOut makes the next attach call onFirstLayout again and park any restored
        // state until that layout.
        laidOut = false
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // Before the first layout the offsets are kept and applied in onLayoutChildren,
            // because recycler is only set there.
            if (laidOut && recycler != null) {
                restoreScrollOffset(state.xOffset, state.yOffset)
            } else {
                pendingState = state
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(scrollOffset.x, scrollOffset.y)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return applyHorizontalScroll(dx, recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (laidOut) {
            val scrolled = if (dy > 0) {
                // The scroll is limited to the distance left before the bottom. For example, with
                // content 2000, no padding, height 800 and offset 1100, a dy of 300 scrolls only
                // 100. Scrolling up stops at 0.
                min(dy, contentHeight + paddingTop + paddingBottom - height - scrollOffset.y)
            } else {
                -min(-dy, scrollOffset.y)
            }
            scrollOffset.offset(0, scrolled)

            // Reposition the stage titles
            for (i in 0 until childCount) {
                val childView = getChildAt(i) ?: continue
                val viewIndex = getPosition(childView)
                // stageTitlePosition is the content y just under the header. A stage title is held
                // there while that line lies inside its stage.
                val stageTitlePosition = scrollOffset.y + adapter.headerHeight

                val typeOfContent = adapter.layouts[viewIndex]?.type

                if (typeOfContent == TimelineAdapter.TimelineItemType.STAGE) {
                    // Finds the stage's index among the stageLayouts keys. The following key gives
                    // the next stage, and its rect.top is where this title must give way. When
                    // there is no next stage, contentHeight is used instead.
                    val currentStageYPosition = adapter.stageLayouts.indexOfKey(viewIndex)
                    val nextStageYPosition =
                        if (currentStageYPosition + 1 < adapter.stageLayouts.size()) currentStageYPosition + 1 else null
                    val nextStageWindowIndex = nextStageYPosition?.let { adapter.stageLayouts.keyAt(it) }
                    val nextStageY = nextStageWindowIndex?.let { adapter.stageLayouts[it].rect.top } ?: contentHeight
                    val currentStageY = adapter.stageLayouts[viewIndex].rect.top
                    val bottomBoundary = min(nextStageY - adapter.stageHeight(), contentHeight)
                    val currentPinnedWindowStageY = adapter.headerHeight
                    val topY = if (
                        stageTitlePosition > bottomBoundary
                        || currentStageY > stageTitlePosition
                    ) {
                        // The line is past the hold range. If it is within one stage height above
                        // the next stage, the title is pushed up by the overlap. Example: header
                        // 100, stage height 40, next stage at 500, scroll y 380. The line is at
                        // 480, which is past the boundary 460, so the top is 100 - (40 - 20) = 80.
                        if (
                            nextStageY - adapter.stageHeight() <= stageTitlePosition
                            && stageTitlePosition <= min(nextStageY, contentHeight)
                        ) {
                            currentPinnedWindowStageY - (adapter.stageHeight() - (nextStageY - stageTitlePosition))
                        } else {
                            // Otherwise the title sits at its own content position converted to
                            // viewport coordinates.
                            adapter.stageLayouts[viewIndex].rect.top - scrollOffset.y
                        }
                    } else {
                        currentPinnedWindowStageY
                    }

                    childView.top = topY
                    childView.bottom = topY + adapter.stageHeight()

                    // The new top is written back into the shared layout rect in content
                    // coordinates, because layoutChildren rebuilds every view from these rects.
                    adapter.layouts[viewIndex]?.rect?.apply {
                        top = topY + scrollOffset.y
                        bottom = top + adapter.stageHeight()
                    }
                } else {
                    val viewInfo = adapter.layouts[viewIndex]
                    if (viewInfo?.verticallyPinned == true) {
                        // Views flagged verticallyPinned are the ones that move with the scroll,
                        // since offsetRect subtracts the scroll offset only for them.
                        childView.offsetTopAndBottom(-scrolled)
                    }
                }
            }


            // Relayout re-adds the views that have scrolled into view and drops the ones that have
            // left it.
            layoutChildren(recycler)
            scrolled
        } else {
            0
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        this.recycler = recycler
        contentWidth = adapter.contentWidth
        contentHeight = adapter.contentHeight

        // Disable horizontal & vertical scrolling if the content is smaller than the viewport.
        verticallyScrollable = contentHeight > this.height
        horizontallyScrollable = contentWidth > this.width
        if (itemCount == 0) {
            // With no items every child is removed, starting from the last index so the indices
            // still to remove stay valid.
            for (i in childCount - 1 downTo 0) {
                removeViewAt(i)
            }
        } else {
            layoutChildren(recycler)
            // onFirstLayout runs once for each attach.
            if (!laidOut) {
                laidOut = true
                onFirstLayout()
            }
            // This restore must come after laidOut is set: restoreScrollOffset scrolls through
            // scrollVerticallyBy, which does nothing before the first layout. pendingState is
            // cleared first so it is only applied once.
            pendingState?.let {
                pendingState = null
                restoreScrollOffset(it.xOffset, it.yOffset)
            }
        }
    }

    private fun layoutChildren(recycler: RecyclerView.Recycler) {
        val stageLayouts = adapter.stageLayouts
        val stageTitlePosition = scrollOffset.y + adapter.headerHeight

        //  We get a hold of the titles and we need to take into consideration where we are to allocate the stage
        for (i in 0 until stageLayouts.size() - 1) {
            val currentWindowIndex = stageLayouts.keyAt(i)
            val nextStageYPosition =
                if (stageLayouts.indexOfKey(currentWindowIndex) + 1 < stageLayouts.size()) stageLayouts.indexOfKey(
                    currentWindowIndex
                ) + 1 else null
            val nextStageIndex = nextStageYPosition?.let { stageLayouts.keyAt(it) }
            val nextStageLayout = nextStageIndex?.let { stageLayouts[it] }
            val nextStageY = nextStageLayout?.rect?.top ?: contentHeight

            val currentStageViewInfo = adapter.layouts[currentWindowIndex]
            if (currentStageViewInfo?.rect == null)
                continue

            if (stageTitlePosition > nextStageY) {
                currentStageViewInfo.rect?.top = nextStageY - adapter.stageHeight()
                currentStageViewInfo.rect?.bottom = nextStageY
            }
        }

        // The max(0, …) keeps the offset at 0 when content is smaller than the viewport. Example:
        // content width 500 and view width 800 give min(-300, x), which max turns into 0.
        scrollOffset.set(
            max(0, min(contentWidth + paddingLeft + paddingRight - width, scrollOffset.x)),
            max(0, min(contentHeight + paddingTop + paddingBottom - height, scrollOffset.y))
        )
        // Every pass starts from scrap, so each view's position comes only from the adapter rects
        // and scrollOffset.
        detachAndScrapAttachedViews(recycler)
        val viewIds = mutableSetOf<Int>()
        val visibleBounds = Rect(0, 0, width, height)
        // An item is kept when its rect, shifted into viewport coordinates by offsetRect,
        // intersects the view bounds.
        for (i in 0 until adapter.layouts.size()) {
            val viewInfo = adapter.layouts[i] ?: continue
            val bounds = Rect(viewInfo.rect)
            bounds.offsetRect(viewInfo)
            if (visibleBounds.intersects(bounds.left, bounds.top, bounds.right, bounds.bottom)) {
                viewIds += i
            }
        }
        for (position in viewIds) {
            if (position <= itemCount) {
                val viewInfo =
                    adapter.layouts[position] ?: continue
                val view = try {
                    recycler.getViewForPosition(position)
                } catch (t: Throwable) {
                    AppContextProvider.get().logger.log(
                        "View couldn't be retrieved from RecyclerView"
                    )
                    return
                }
                addView(view, position)
                val bounds = Rect(viewInfo.rect)
                bounds.offsetRect(viewInfo)
                view.right = bounds.right
                view.left = bounds.left
                view.top = bounds.top
                view.bottom = bounds.bottom
                // Each view is measured at exactly the size of its rect, whatever its own layout
                // params ask for.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        bounds.width(),
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        bounds.height(),
                        View.MeasureSpec.EXACTLY
                    )
                )
                // The item type's ordinal decides which views are drawn above the others.
                view.elevation = viewInfo.type.ordinal.toFloat()

                val l = view.left
                val t = view.top
                val r = view.right
                val b = view.bottom

                // layoutDecorated applies any item decoration insets on top of the computed
                // bounds.
                layoutDecorated(view, l, t, r, b)
            }
        }
    }

    /**
     * Turns a content rect into viewport coordinates. Padding is always added, and the scroll
     * offset is subtracted only on pinned axes. For example, horizontallyPinned with scroll x 300
     * and paddingLeft 16 shifts the rect by -284.
     */
    private fun Rect.offsetRect(viewInfo: TimelineAdapter.TimelineItemLayout) {
        val currentScrollOffset = scrollOffset
        val offsetX = if (viewInfo.horizontallyPinned) {
            -currentScrollOffset.x + paddingLeft
        } else paddingLeft

        val offsetY = if (viewInfo.verticallyPinned) {
            -currentScrollOffset.y + paddingTop
        } else paddingTop

        this.offset(offsetX, offsetY)
    }

    private fun applyHorizontalScroll(dx: Int, recycler: RecyclerView.Recycler): Int {
        return if (laidOut) {
            val scrolled = if (dx > 0) {
                // Unlike the vertical path, the remaining width is floored at 0 before min.
                // Content narrower than the viewport therefore cannot scroll right.
                min(dx, max(0, contentWidth + paddingLeft + paddingRight - width - scrollOffset.x))
            } else {
                -min(-dx, scrollOffset.x)
            }
            scrollOffset.offset(scrolled, 0)
            for (i in 0 until childCount) {
                val view = getChildAt(i) ?: continue
                val viewIndex = getPosition(view)
                val viewInfo = adapter.layouts[viewIndex]
                if (viewInfo?.horizontallyPinned == true) {
                    view.offsetLeftAndRight(-scrolled)
                }
            }
            layoutChildren(recycler)
            scrolled
        } else {
            0
        }
    }

    /**
     * Restores by scrolling the difference between the saved and current offsets, vertical first,
     * so stage titles are repositioned. Without a stored recycler nothing happens.
     */
    private fun restoreScrollOffset(x: Int, y: Int) {
        val recycler = recycler ?: return
        scrollVerticallyBy(y - scrollOffset.y, recycler, RecyclerView.State())
        applyHorizontalScroll(x - scrollOffset.x, recycler)
    }

    /**
     * Parcel form of the scroll offset: xOffset is written first, then yOffset.
     */
    class SavedState(val xOffset: Int, val yOffset: Int) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(xOffset)
                writeInt(yOffset)
            }
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                // Kotlin evaluates arguments left to right, so the first readInt becomes xOffset,
                // matching the order used in writeToParcel.
                return SavedState(source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = SavedStateCreator()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavedState) return false
            if (xOffset != other.xOffset) return false
            if (yOffset != other.yOffset) return false

            return true
        }

        override fun hashCode(): Int {
            var result = xOffset.hashCode()
            result = 31 * result + yOffset.hashCode()
            return result
        }

        override fun toString(): String {
            return "State(xOffset=$xOffset, yOffset=$yOffset)"
        }
    }
}
