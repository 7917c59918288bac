/*
 * A generic no-op consumer; its shared instance is typed for Any, so one object fits any element
 * type.
 */
package ch.obralix.stromerble_android.domain

import io.reactivex.functions.Consumer

class IgnoreResultConsumer<T> : Consumer<T> {
    override fun accept(t: T) {}

    companion object {
        val instance: IgnoreResultConsumer<Any> = IgnoreResultConsumer()
    }
}
