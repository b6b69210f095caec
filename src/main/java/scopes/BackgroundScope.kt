package scopes

import kotlinx.coroutines.CoroutineScope

/** The scope that background jobs run in (the IO scope the tables make with Ce.F_2). */
interface BackgroundScope : CoroutineScope
