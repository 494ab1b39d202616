/*
 * Shared helpers for networking, Room, bundles, argument checks, view models and navigation. The
 * class itself is a Retrofit converter that turns every response body into its full String. The
 * companion object holds the other helpers, each a standalone function. The Room dispatchers are
 * cached in the database's own map, so each database keeps one dispatcher per executor. bundleOf
 * picks a typed Bundle put for each value by checking types in a fixed order. The check functions
 * throw IllegalArgumentException, IllegalStateException or NullPointerException when their
 * condition fails.
 */
package app.support

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.Serializable

/**
 * The declared target type is Any, but the result is always the body read as a String.
 */
class AppSupport : Converter<ResponseBody, Any> {

    override fun convert(data: ResponseBody): Any? {
        // The whole body is read as one string.
        return data.string()
    }

    companion object {

        /**
         * The class has no fields, so both instances convert in the same way.
         */
        val DEFAULT_INSTANCE: AppSupport = AppSupport()
        val ALTERNATE_INSTANCE: AppSupport = AppSupport()

        /**
         * getOrPut stores the dispatcher under its own key on first call, so later calls for the
         * same database return the same wrapper around queryExecutor. The key differs from the
         * transaction one, so the two dispatchers never replace each other.
         */
        fun provideQueryDispatcher(db: RoomDatabase): CoroutineDispatcher =
            db.backingFieldMap.getOrPut("QueryDispatcher") { db.queryExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

        fun provideTransactionDispatcher(db: RoomDatabase): CoroutineDispatcher =
            db.backingFieldMap.getOrPut("TransactionDispatcher") { db.transactionExecutor.asCoroutineDispatcher() } as CoroutineDispatcher

        /**
         * The first matching branch wins, so order matters. A Bundle is caught before Parcelable,
         * and a String before Serializable, so a String is stored with putCharSequence. Arrays are
         * checked before Serializable because every array is Serializable. A null value stores a
         * null String, so the key exists and getString returns null.
         */
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val b = Bundle(pairs.size)
            for ((key, value) in pairs)
                when (value) {
                    null -> b.putString(key, null)
                    is Boolean -> b.putBoolean(key, value)
                    is Byte -> b.putByte(key, value)
                    is Char -> b.putChar(key, value)
                    is Double -> b.putDouble(key, value)
                    is Float -> b.putFloat(key, value)
                    is Int -> b.putInt(key, value)
                    is Long -> b.putLong(key, value)
                    is Short -> b.putShort(key, value)
                    is Bundle -> b.putBundle(key, value)
                    is CharSequence -> b.putCharSequence(key, value)
                    is Parcelable -> b.putParcelable(key, value)
                    is BooleanArray -> b.putBooleanArray(key, value)
                    is ByteArray -> b.putByteArray(key, value)
                    is CharArray -> b.putCharArray(key, value)
                    is DoubleArray -> b.putDoubleArray(key, value)
                    is FloatArray -> b.putFloatArray(key, value)
                    is IntArray -> b.putIntArray(key, value)
                    is LongArray -> b.putLongArray(key, value)
                    is ShortArray -> b.putShortArray(key, value)
                    is Array<*> -> {
                        // The element type declared by the array decides the branch, not the
                        // runtime type of its elements. For example, arrayOf<Any>("x") has
                        // component type Object, matches no branch and throws. An Array<Int> has
                        // component Integer, which is Serializable, so the whole array is stored
                        // with putSerializable.
                        val componentType = value::class.java.componentType
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType!!) -> @Suppress("UNCHECKED_CAST") b.putParcelableArray(
                                key,
                                value as Array<Parcelable>
                            )
                            String::class.java.isAssignableFrom(componentType) -> @Suppress("UNCHECKED_CAST") b.putStringArray(
                                key,
                                value as Array<String>
                            )
                            CharSequence::class.java.isAssignableFrom(componentType) -> @Suppress("UNCHECKED_CAST") b.putCharSequenceArray(
                                key,
                                value as Array<CharSequence>
                            )
                            Serializable::class.java.isAssignableFrom(componentType) -> b.putSerializable(
                                key,
                                value as Serializable
                            )
                            else -> {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                            }
                        }
                    }
                    is Serializable -> b.putSerializable(key, value)
                    else -> {
                        // Only values that are not Serializable reach this point. Size and SizeF
                        // are stored only on API 21+, and on older devices they fall through to
                        // the exception.
                        val sdk = Build.VERSION.SDK_INT
                        when {
                            value is IBinder -> b.putBinder(key, value)
                            sdk >= Build.VERSION_CODES.LOLLIPOP && value is Size -> b.putSize(
                                key,
                                value
                            )
                            sdk >= Build.VERSION_CODES.LOLLIPOP && value is SizeF -> b.putSizeF(
                                key,
                                value
                            )
                            else -> {
                                val canonicalName = value::class.java.canonicalName
                                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                            }
                        }
                    }
                }

            return b
        }

        fun getViewModelScope(viewModel: ViewModel): CoroutineScope {
            // The view model's own scope (created once, cancelled when it is cleared).
            return viewModel.viewModelScope
        }


        /**
         * A null errorMessage gives the text "null", because valueOf formats null that way.
         */
        fun checkArgument(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalArgumentException(java.lang.String.valueOf(errorMessage))
            }
        }


        /**
         * Returns the value, so the check can be used inline. Zero passes.
         */
        fun checkNonNegative(value: Int): Int {
            @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
            return if (value < 0) throw IllegalArgumentException() else value
        }


        fun checkNonNegativeWithMessage(value: Int, message: String?): Int {
            @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
            return if (value < 0) throw IllegalArgumentException(message) else value
        }

        /**
         * A non-null obj is returned with the non-null type T, so callers can use the result
         * directly.
         */
        fun <T> requireNonNullWithMessage(obj: T?, message: Any?): T {
            @Suppress("IMPLICIT_CAST_TO_ANY")
            return if (obj == null) throw NullPointerException(java.lang.String.valueOf(message)) else obj
        }

        /**
         * Reports a bad object state rather than a bad argument, so callers can tell the two
         * failure kinds apart.
         */
        fun checkState(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        /**
         * JvmStatic lets Java callers invoke this as a static method on AppSupport.
         */
        @JvmStatic
        fun getNavController(fragment: Fragment): NavController =
            NavHostFragment.findNavController(fragment)

        private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
    }

}
