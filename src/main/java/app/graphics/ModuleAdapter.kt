/*
 * Implements several unrelated interfaces in one class. Through them it reads typed configuration
 * values, creates pooled objects, builds database open helpers, and chooses between local and
 * remote module versions. It also gives no-op string lookup and decode callbacks. kind is fixed at
 * construction and is the only state. The companion adds a migration clean-up runner and a
 * single-segment path builder, and wrapComponents re-creates component specs with a wrapped
 * factory.
 */
package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import app.components.ComponentSpec
import app.core.ComponentFactoryWrapper
import app.database.OpenCallback
import app.holder.OpenHelper
import app.holder.OpenHelperConfig
import app.holder.OpenHelperFactory
import app.modules.VersionPolicy
import app.modules.VersionSource
import app.receiver.StringLookup
import app.sqlite.DatabaseOpenHelper
import app.store.DataUpdater
import app.store.MigrationStep
import app.supply.ValueSupplier
import app.support.DigestContainer
import app.support.VersionSelection
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.firebase.components.ComponentRegistrar
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

/**
 * One class serving several roles; [kind] selects what the switch-based members return.
 */
class ModuleAdapter(@JvmField val kind: Int) : ValueSupplier, FactoryPools.Factory<Any>, OpenHelperFactory, VersionPolicy, StringLookup,
    Downsampler.DecodeCallbacks {

    companion object {
        /**
         * Collects the clean-up steps while updating the data, then runs each of them.
         * The first failure is rethrown at the end, later ones are attached to it as suppressed.
         */
        @JvmStatic
        suspend fun forEachSuspend(migrations: List<*>, action: DataUpdater) {
            val cleanUps = ArrayList<suspend () -> Any?>()
            // MigrationStep fills cleanUps while updateData runs, and the clean-ups start only
            // after updateData returns. If updateData throws, none of them runs and that exception
            // propagates.
            action.updateData(MigrationStep(migrations, cleanUps, null))
            var failure: Throwable? = null
            // Every clean-up runs even after one fails. For example, if the first and third of
            // three fail, the first exception is thrown with the third attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    if (failure == null) {
                        failure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun makeLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = android.graphics.Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    /**
     * Each branch first fetches and casts a provider instance but discards it, so a wrong type
     * throws ClassCastException before the value is read. Kinds 14 to 16 and 26 narrow a Long to
     * Int, which drops the high bits. Kind 23 yields a Boolean, kind 24 and the else branch yield
     * nullable Strings, and the other kinds yield Longs. Any kind outside 14 to 28 falls to else.
     */
    override fun getValue(): Any? = when (kind) {
        14 -> {
            O2_2.u.get() as Q2_2
            (Q2_2.T.a() as Long).toInt()
        }
        15 -> {
            O2_2.u.get() as Q2_2
            (Q2_2.P.a() as Long).toInt()
        }
        16 -> {
            O2_2.u.get() as Q2_2
            (Q2_2.n.a() as Long).toInt()
        }
        17 -> {
            O2_2.u.get() as Q2_2
            Q2_2.b.a() as Long
        }
        18 -> {
            O2_2.u.get() as Q2_2
            Q2_2.K.a() as Long
        }
        19 -> {
            O2_2.u.get() as Q2_2
            Q2_2.s.a() as Long
        }
        20 -> {
            O2_2.u.get() as Q2_2
            Q2_2.A.a() as Long
        }
        21 -> {
            O2_2.u.get() as Q2_2
            Q2_2.u.a() as Long
        }
        22 -> {
            O2_2.u.get() as Q2_2
            Q2_2.S.a() as Long
        }
        23 -> {
            P3_2.u.get() as R3_2
            R3_2.a.a() as Boolean
        }
        24 -> {
            P3_2.u.get() as R3_2
            R3_2.f.a() as String?
        }
        25 -> {
            O2_2.u.get() as Q2_2
            Q2_2.d.a() as Long
        }
        26 -> {
            O2_2.u.get() as Q2_2
            (Q2_2.o.a() as Long).toInt()
        }
        27 -> {
            O2_2.u.get() as Q2_2
            Q2_2.G.a() as Long
        }
        28 -> {
            O2_2.u.get() as Q2_2
            Q2_2.H.a() as Long
        }
        else -> {
            O2_2.u.get() as Q2_2
            Q2_2.f.a() as String?
        }
    }

    /**
     * Forwards the config fields unchanged. Null context, name or callback pass through as null,
     * while a value of the wrong type throws ClassCastException.
     */
    override fun create(configuration: OpenHelperConfig): OpenHelper = DatabaseOpenHelper(
        configuration.context as Context?,
        configuration.name as String?,
        configuration.callback as OpenCallback?,
        configuration.noBackup,
        configuration.allowDataLoss
    )

    override fun resolveStatus(context: Context?, moduleId: String?, versions: VersionSource): VersionSelection {
        val selection = VersionSelection()
        // The local version is read before the remote one.
        selection.localVersion = versions.getLocalVersion(context, moduleId)
        selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        val localVersion = selection.localVersion
        val remoteVersion = selection.remoteVersion
        // For example, local 0 and remote 0 give 0, local 5 and remote 5 give -1 because a tie
        // favours local, and local 3 and remote 5 give 1.
        selection.selection = if (localVersion == 0 && remoteVersion == 0) 0 else if (localVersion >= remoteVersion) -1 else 1
        return selection
    }

    /**
     * Always returns null and ignores the default.
     */
    override fun lookup(key: String?, default: String?): String? = null
    override fun onDecodeComplete(pool: BitmapPool?, source: Bitmap?) {}
    override fun onObtainBounds() {}
    /**
     * Kind 1 gives a DigestContainer around a fresh SHA-256 digest, and every other kind gives a
     * new empty ArrayList, so callers get a new object each call.
     */
    override fun create(): Any = when (kind) {
        1 -> try {
            DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (exception: NoSuchAlgorithmException) {
            // Wraps the checked exception in an unchecked one so the factory signature needs no
            // throws clause.
            throw RuntimeException(exception)
        }
        else -> ArrayList<Any>()
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentSpec> {
        val wrapped = ArrayList<ComponentSpec>()
        // The cast is unchecked, so an element that is not a ComponentSpec fails only when the
        // loop reaches it.
        for (original in registrar.components as List<ComponentSpec>) {
            val identifier = original.name
            // Only named components are rebuilt. Every field is copied except the factory, which
            // becomes a ComponentFactoryWrapper over the original. Unnamed specs are added as they
            // are, and input order is kept.
            val updated = if (identifier != null) {
                val factory = ComponentFactoryWrapper(identifier, 1, original)
                ComponentSpec(
                    identifier,
                    original.interfaces,
                    original.dependencies,
                    original.instantiation,
                    original.type,
                    factory,
                    original.events
                )
            } else {
                original
            }
            wrapped.add(updated)
        }
        return wrapped
    }
}
