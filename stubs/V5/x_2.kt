// Stand-in name: kotlinx coroutine builders as the decompiled code names them (l = launch, s = withContext, a = CoroutineScope(context)); hands on to them.
package V5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object x_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    // mask & 1: the context argument was left at its default.
    @JvmStatic
    fun l(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): W_2 =
        W_2(scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block))

    @JvmStatic
    suspend fun <T> s(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
