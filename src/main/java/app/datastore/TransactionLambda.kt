/*
 * Runs a suspending block on the given preferences state, marks the state the block returns as
 * frozen, and returns it. invoke creates an instance bound to the input state and starts it at
 * label 0, which calls the block directly. If the block suspends, label 1 receives its result on
 * resume instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class TransactionLambda(
    private val block: Function2<MutablePreferencesState, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var state: MutablePreferencesState? = null
    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as MutablePreferencesState, p2 as Continuation<*>) as TransactionLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = TransactionLambda(block, completion as Continuation<Any?>)
        continuation.state = value as MutablePreferencesState
        return continuation as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val blockResult: Any? = when (label) {
            0 -> {
                val currentState = state!!
                label = 1
                val res = block(currentState, this)
                if (res === suspended) {
                    return suspended
                }
                res
            }
            1 -> {
                // On resume, the incoming result is the block's return value, and getOrThrow
                // rethrows a failure from the block.
                result.getOrThrow() as MutablePreferencesState
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct and the resumed paths reach this cast, so a block that returns anything
        // other than a MutablePreferencesState fails here with ClassCastException; only that
        // returned state is frozen.
        val newState = blockResult as MutablePreferencesState
        newState.frozen.set(true)
        return newState
    }
}
