@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import android.util.Log
import ci.s0_2
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import ii.e_2
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl

class SessionTrackingListener : OnSessionTrackingSucceededListener {
    override fun onFinishedSessionTrackingSucceeded(session: AdjustSessionSuccess) {
        Log.d("JPAdjust", "Session success callback called!")
        Log.d("JPAdjust", "Session success data: " + session.toString())
    }

    companion object {
        @JvmStatic
        fun jvmErasure(classifier: KClassifier): KClass<*> {
            if (classifier is KClass<*>) {
                return classifier
            }
            // Only classes and type parameters have an erasure; any other classifier throws s0_2.
            if (classifier !is KTypeParameter) {
                throw s0_2("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            // First bound whose class descriptor kind is neither 2 nor 5, otherwise the first bound.
            val bound = upperBounds.firstOrNull {
                // A bound whose descriptor is not an e_2 is never preferred.
                val descriptor = (it as KTypeImpl).c.U0().d() as? e_2
                descriptor != null && descriptor.l() != 2 && descriptor.l() != 5
            } ?: upperBounds.firstOrNull()
            // Recursing handles a bound that is itself a type parameter; a parameter with no
            // bounds erases to Any.
            return if (bound != null) jvmErasure(bound) else Any::class
        }

        @JvmStatic
        fun jvmErasure(type: KType): KClass<*> {
            val classifier = type.classifier
            // Types without a classifier cannot be erased and throw s0_2.
            if (classifier != null) {
                return jvmErasure(classifier)
            }
            throw s0_2("Cannot calculate JVM erasure for type: $type")
        }
    }
}
