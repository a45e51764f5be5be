@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import android.util.Log
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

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
            // Only classes and type parameters have an erasure; any other classifier throws.
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            // First bound that is a class, neither an interface nor an annotation, otherwise the first bound.
            val bound = upperBounds.firstOrNull {
                // A bound whose classifier is not a class (a type parameter) is never preferred.
                val descriptor = (it.classifier as? KClass<*>)?.java
                descriptor != null && !descriptor.isInterface
            } ?: upperBounds.firstOrNull()
            // Recursing handles a bound that is itself a type parameter; a parameter with no
            // bounds erases to Any.
            return if (bound != null) jvmErasure(bound) else Any::class
        }

        @JvmStatic
        fun jvmErasure(type: KType): KClass<*> {
            val classifier = type.classifier
            // Types without a classifier cannot be erased and throw.
            if (classifier != null) {
                return jvmErasure(classifier)
            }
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
        }
    }
}
