package com.allevan.lorroren.tags.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.allevan.lorroren.tags.DisplayableTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taglist.TagColor

@RunWith(RobolectricTestRunner::class)
class TagDisplayViewTest {
    /** The view shows one chip per tag, with the tag's name. */
    @Test
    fun showsTags() {
        val view = TagDisplayView(RuntimeEnvironment.getApplication(), null)
        view.setup(TagColor(Color.DKGRAY, Color.WHITE))
        view.setTags(listOf(DisplayableTag("Rock"), DisplayableTag("Jazz")))
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1000, 200)
        val list = view.getChildAt(0) as RecyclerView
        assertEquals(listOf("Rock", "Jazz"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }
}
