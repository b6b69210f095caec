package layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ViewBinding
import layoutdata.LayoutData

/**
 * A screen that shows its layout data: the data travels in the arguments as JSON and is read back
 * by [decodeLayoutData]; its view is [binding]'s root.
 */
abstract class BaseFragment<T : LayoutData>(layoutData: T?) : Layout() {
    init {
        if (layoutData != null) arguments = Bundle().apply { putString(DATA, layoutData.toJsonString()) }
    }

    abstract fun decodeLayoutData(encodedData: String): T

    val layoutData: T by lazy { decodeLayoutData(requireArguments().getString(DATA)!!) }

    abstract val binding: ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    private companion object {
        const val DATA = "layoutData"
    }
}
