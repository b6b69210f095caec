// Stand-in for Firebase Cloud Messaging's client (firebase-messaging; the push service can't be had
// here). It hands the app this installation's push token through a task, as the service does: the
// token is issued once, at random, and kept in the app's preferences, so every start hands the same.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {
    /** This installation's push token. */
    val token: Task<String>
        get() = Tasks.forResult(synchronized(FirebaseMessaging::class.java) {
            val tokens = context.getSharedPreferences(TOKENS, Context.MODE_PRIVATE)
            tokens.getString(TOKEN, null) ?: UUID.randomUUID().toString().also { tokens.edit().putString(TOKEN, it).apply() }
        })

    companion object {
        private const val TOKENS = "com.google.firebase.messaging"
        private const val TOKEN = "token"

        @JvmStatic
        fun getInstance(context: Context) = FirebaseMessaging(context.applicationContext)
    }
}
