/*
 * Groups stateless helpers in a companion object. They cover waiting on the Watchdog timeout
 * queue, hex encoding, radix and blank-character checks, clipboard text, cursor column lookup with
 * fallbacks, a lazily built Room database, font-weight adjustment, drawables, case-insensitive
 * character comparison, array widening, RecyclerView layout animation, and running a suspend block
 * to complete a ScopedCoroutine. The only shared state is read and written through Watchdog's
 * queue head and MainDataBase.instance. onStart and onStop do nothing.
 */
package app.utils

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.alnolor.R
import com.alnolor.db.MainDataBase
import java.io.Serializable
import jobs.FailedResult
import jobs.JobStates
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import scopes.ScopedCoroutine
import timeout.Watchdog
import androidx.appcompat.widget.AppCompatDrawableManager as DrawableManager

abstract class AppUtils {
    fun onStart() {
    }

    fun onStop() {
    }
    companion object {
        /**
         * The caller must hold the Watchdog class monitor, because Object.wait throws
         * IllegalMonitorStateException otherwise. A null return means "call again"; the head node
         * means the queue stayed empty for the whole idle timeout; any other node has expired and
         * is already unlinked.
         */
        @Throws(InterruptedException::class)
        fun acquireFromPool(): Watchdog? {
            val first = Watchdog.head!!.next
            if (first == null) {
                val startNanos: Long = System.nanoTime()
                (Watchdog::class.java as Object).wait(Watchdog.IDLE_TIMEOUT_MILLIS)
                val next = Watchdog.head!!.next
                // The head is returned only if the queue is still empty and the full idle time has
                // really passed, so an early wake-up yields null.
                return if (next == null && System.nanoTime() - startNanos >= Watchdog.IDLE_TIMEOUT_NANOS) {
                    Watchdog.head
                } else null

            } else {
                val waitNanos: Long = System.nanoTime()
                // This holds the nanoseconds until the first node's timeoutAt, because both values
                // come from System.nanoTime.
                val waitMillis = first.timeoutAt - waitNanos
                if (waitMillis > 0) {
                    (Watchdog::class.java as Object).wait(
                        waitMillis / 1000000L,
                        (waitMillis - 1000000L * (waitMillis / 1000000L)).toInt()
                    )
                    return null
                }
                // The first node has expired, so it is unlinked from the head, and its next is
                // cleared so that it no longer points into the queue.
                Watchdog.head!!.next = first.next
                first.next = null
                return first
            }
        }

        fun toHexString(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (i in bytes.indices) {
                // Each byte becomes two lowercase hex digits, and negative bytes print unsigned,
                // so -1 gives ff and the output length is always twice the byte count.
                builder.append(String.format("%02x", bytes[i]))
            }
            return builder.toString()
        }


        fun checkRadix(radix: Int): Unit {
            // Accepts 2 through 36. For example, radix 1 throws with the message "radix 1 was not
            // in valid range 2..36".
            if (!(IntRange(2, Character.MAX_RADIX).contains(radix))) {
                throw IllegalArgumentException(
                    StringBuilder("radix ").append(radix).append(
                        " was not in valid range "
                    ).append(IntRange(2, Character.MAX_RADIX)).toString()
                )
            }
        }

        fun isBlankChar(c: Char): Boolean {
            // isSpaceChar adds Unicode space characters such as the no-break space, which
            // isWhitespace alone rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        fun getClipboardText(context: Context): String? {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboardManager.hasPrimaryClip()) {
                val clipDescription = clipboardManager.primaryClipDescription
                val clipData = clipboardManager.primaryClip
                // Returns text only when the primary clip is plain text, and then reads only its
                // first item; any other clip yields null.
                if (clipData != null && clipDescription != null && clipDescription.hasMimeType(
                        ClipDescription.MIMETYPE_TEXT_PLAIN
                    )
                ) return clipData.getItemAt(0).text.toString()
            }
            return null
        }

        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            val columnIndex = cursor.getColumnIndex(name)
            if (columnIndex < 0) {
                var index: Int
                // The second attempt looks up the name wrapped in backquotes.
                val quotedColumn = "`$name`"
                index = cursor.getColumnIndex(quotedColumn)
                if (index >= 0) {
                    return index
                }
                val columnsThreshold = 25
                // we try manual mapping.
                val sdkInt = Build.VERSION.SDK_INT
                // Manual matching runs only on API 25 or lower and only for a non-empty name.
                if (sdkInt <= columnsThreshold && name.isNotEmpty()) {
                    val columnNames = cursor.columnNames

                    val suffix = ".$name"

                    val quotedSuffix = ".$name`"

                    columnNames.forEachIndexed { i, columnName ->
                        if (columnName.length >= name.length + 2) {
                            if (columnName.endsWith(suffix)) {
                                return i
                            }
                            if (columnName[0] == '`' && columnName.endsWith(quotedSuffix)) {

                                return i
                            }
                        }
                    }
                }

            } else {
                return columnIndex
            }
            // This is reached only after every lookup has failed; the message lists the columns
            // joined with commas, or "unknown" if reading them throws.
            var availableColumns: String
            try {
                availableColumns = cursor.columnNames.joinToString(prefix = "", postfix = "")
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                availableColumns = "unknown"
            }

            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        fun getDatabase(context: Context): MainDataBase? {
            if (MainDataBase.instance == null) {
                // The null check is repeated inside the lock, so two threads that both saw null
                // still build only one database.
                synchronized(MainDataBase::class) {
                    MainDataBase.instance = MainDataBase.instance ?:
                        Room.databaseBuilder(
                            context.applicationContext,
                            MainDataBase::class.java,
                            "instagram_downloader_database"
                        ).fallbackToDestructiveMigration()
                            .allowMainThreadQueries().addCallback(MainDataBase.helper)
                            .build()

                }
            }

            return MainDataBase.instance

        }

        fun createAdjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31) {
                val adjustment =
                    configuration.fontWeightAdjustment
                // Int.MAX_VALUE marks an undefined adjustment. For example, weight 400 with
                // adjustment 300 gives 700, and 900 with 300 is clamped to 1000.
                if (adjustment != Int.MAX_VALUE && adjustment != 0 && typeface != null) {
                    val newWeight = (typeface.weight + adjustment).coerceIn(1, 1000)
                    return Typeface.create(typeface, newWeight, typeface.isItalic)
                }
            }
            // Null means no change is needed, including below API 31 or with a null typeface.
            return null
        }

        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, resId)
        }

        fun setDrawableTint(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b)
                return true
            if (!ignoreCase)
                return false
            val uppercaseA = a.uppercaseChar()
            val uppercaseB = b.uppercaseChar()
            // After the uppercase comparison, the lowercase of each uppercase form is also
            // compared, to catch characters whose uppercase forms differ but whose lowercase forms
            // match.
            return uppercaseA == uppercaseB || uppercaseA.lowercaseChar() == uppercaseB.lowercaseChar()
        }

        fun toLongArray(input: Serializable): LongArray? {

            if (input is IntArray) {
                // An IntArray is widened element by element into a new LongArray, while a
                // LongArray is returned as given; any other Serializable gives null.
                return input.map {
                    it.toLong()
                }.toLongArray()
            }
            if (input is LongArray)
                return input
            else {
                return null
            }

        }

        fun runLayoutAnimation(
            recyclerView: RecyclerView,
            listSize: Int
        ) {
            val animationList: Array<Int> = arrayOf(
                R.anim.fade_and_fall_down_1,
                R.anim.file_manager_down_layout,
                R.anim.fade_and_fall_down_2,
                R.anim.fade_and_fall_down_3,
                R.anim.fade_and_fall_down_4,
            )

            // listSize must be at least 1, because it picks index listSize - 1, capped at 5. For
            // example, 3 items use fade_and_fall_down_2.
            var number = listSize
            if (listSize > 5) {
                number = 5
            }
            val context: Context? = recyclerView.context
            // A listSize of 0 or less gives a negative index and throws
            // ArrayIndexOutOfBoundsException.
            val animation = animationList[number - 1]
            val controller =
                AnimationUtils.loadLayoutAnimation(context, animation)

            recyclerView.layoutAnimation = controller

            val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
            // The adapter must already be set or the !! throws; rebinding every item gives the
            // scheduled layout animation fresh children to animate.
            adapter!!.notifyDataSetChanged()

            recyclerView.scheduleLayoutAnimation()

        }

        fun executeSuspend(coroutine: ScopedCoroutine, receiver: ScopedCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
            val result: Any? = try {
                // The block runs with receiver and coroutine as its continuation; an exception
                // thrown before it returns is wrapped as FailedResult instead of propagating.
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                FailedResult(e, false)
            }

            val suspended = COROUTINE_SUSPENDED

            if (result !== suspended) {

                // Completion is attempted only when the block did not suspend; a suspended block
                // completes the coroutine later through its continuation.
                val value = coroutine.tryComplete(result)

                // PENDING from tryComplete is reported as suspended; a FailedResult rethrows its
                // cause, and any other value is unboxed and returned.
                return if (value !== JobStates.PENDING) {
                    if (value is FailedResult) {
                        throw value.cause
                    } else JobStates.unbox(value)
                } else {
                    suspended
                }

            }
            return suspended
        }

    }

}
