package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ViewBinding
import condition.ConditionValue
import layout.Layout

/**
 * A screen built from its layout data: the data travels in its arguments as JSON and is decoded
 * by [decodeLayoutData] when first read; its view is its [binding]'s root.
 */
abstract class BaseFragment<T : ConditionValue<T>>(data: T?) : Layout() {
    init {
        if (data != null) arguments = Bundle().apply { putString(LAYOUT_DATA, data.toJsonString()) }
    }

    abstract fun decodeLayoutData(encodedData: String): T

    val layoutData: T by lazy { decodeLayoutData(requireArguments().getString(LAYOUT_DATA)!!) }

    abstract val binding: ViewBinding

    /** The status bar's colour while the screen shows. */
    open val statusBarColor: Int get() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    private companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
