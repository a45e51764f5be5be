/*
 * Tests a jvmErasure helper on SessionTrackingListener that maps a Kotlin type, or a type
 * parameter, to the class it erases to. The three nested classes supply type parameters with a
 * class bound, interface-only bounds, and no bound.
 */
package app.analytics

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SessionTrackingListenerTest {
    class Bounded<T> where T : Comparable<T>, T : Number
    class InterfacesOnly<T> where T : CharSequence, T : Comparable<T>
    class Unbounded<T>

    @Test
    fun erasesClassesAndTypeParametersToTheirClass() {
        assertEquals(List::class, SessionTrackingListener.jvmErasure(typeOf<List<String>>()))
        /**
         * With bounds Comparable and Number, the erasure is Number: the bound that is a class wins
         * over the interface listed first.
         */
        assertEquals(Number::class, SessionTrackingListener.jvmErasure(Bounded::class.typeParameters[0]))
        /**
         * Both bounds are interfaces, so the first one listed, CharSequence, is taken.
         */
        assertEquals(CharSequence::class, SessionTrackingListener.jvmErasure(InterfacesOnly::class.typeParameters[0]))
        /**
         * No declared bound means the implicit Any? bound, which erases to Any.
         */
        assertEquals(Any::class, SessionTrackingListener.jvmErasure(Unbounded::class.typeParameters[0]))
    }

    @Test
    fun throwsForATypeWithoutClassifier() {
        // Hand-built KType with a null classifier, which the helper has no way to erase.
        val noClassifier = object : KType {
            override val classifier: KClassifier? = null
            override val arguments: List<KTypeProjection> = emptyList()
            override val isMarkedNullable = false
            override val annotations: List<Annotation> = emptyList()
        }

        assertThrows(KotlinReflectionInternalError::class.java) {
            SessionTrackingListener.jvmErasure(noClassifier)
        }
    }
}
