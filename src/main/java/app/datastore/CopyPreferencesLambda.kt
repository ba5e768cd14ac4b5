/*
 * Runs a suspending block against a fresh editable copy of a preferences state and returns that
 * copy instead of the block's own result. invoke builds a new instance bound to the input state
 * and starts it at label 0. Label 0 copies the map, stores the copy and calls the block. Label 1
 * is the resume path after the block suspended, and it returns the stored copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.Collections
import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST")
internal class CopyPreferencesLambda(
    private val block: Function2<MutablePreferencesState, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var preferences: MutablePreferencesState? = null
    private var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as MutablePreferencesState, p2 as Continuation<*>) as CopyPreferencesLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = CopyPreferencesLambda(block, completion as Continuation<Any?>)
        continuation.preferences = value as MutablePreferencesState
        return continuation as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val preferencesObj: MutablePreferencesState
        val newPrefs: MutablePreferencesState = when (label) {
            0 -> {
                val p = preferences!!
                // The copy is a new LinkedHashMap filled from the input state's entries, so the
                // block's edits never reach the input map, and insertion order is kept.
                val copiedMap = Collections.unmodifiableMap(p.preferences)
                preferencesObj = MutablePreferencesState(LinkedHashMap(copiedMap), frozen = false)
                // The copy replaces the input in the field so that the resume branch can return it
                // after a suspension.
                preferences = preferencesObj
                // The label is advanced before the call, so a later resume lands in branch 1
                // rather than copying again.
                label = 1
                val res = block(preferencesObj, this)
                if (res === suspended) {
                    return suspended
                }
                preferencesObj
            }
            1 -> {
                // getOrThrow rethrows any failure the block resumed with, so a failed block never
                // yields a copy.
                result.getOrThrow()
                preferencesObj = preferences!!
                preferencesObj
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return newPrefs
    }
}
