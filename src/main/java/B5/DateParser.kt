package B5

import android.util.Log
import logging.AndroidLogger

/** The store's failure report (the factory builds kind 2): logs what a reduction or the store's start threw. */
class DateParser(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = AndroidLogger.log(Log.ERROR, "store $kind: ${throwable.message}", throwable)
}
