package app.timeline.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import binding.ViewBinding
import layoutdata.LayoutData

/**
 * A screen shown as a dialog over the page: its layout data travels in the arguments as JSON and
 * is read back by [decodeLayoutData] as [displayData]; its view is [binding]'s root.
 */
abstract class BaseFragment<T : LayoutData, B : ViewBinding>(layoutData: T?) : DialogFragment() {
    init {
        if (layoutData != null) arguments = Bundle().apply { putString(DATA, layoutData.toJsonString()) }
    }

    abstract fun decodeLayoutData(encodedData: String): LayoutData

    @Suppress("UNCHECKED_CAST")
    val displayData: T by lazy { decodeLayoutData(requireArguments().getString(DATA)!!) as T }

    fun layoutData(): T = displayData

    abstract val binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    private companion object {
        const val DATA = "layoutData"
    }
}
