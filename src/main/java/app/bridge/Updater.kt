// Java-callable names for the compiled members of androidx.compose.runtime.Updater (value class: Java holds the Composer).
@file:JvmName("Updater")

package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

@JvmName("constructor_impl")
fun constructor_impl(composer: Composer): Composer = composer

@JvmName("set_impl")
fun <T, V> set_impl(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

@JvmName("set_impl_2")
fun <T, V> set_impl_2(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
