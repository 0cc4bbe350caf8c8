// Java-callable names for the compiled members of kotlin.Result (value class: Java holds it boxed or as its raw value).
@file:JvmName("Result")

package app.bridge

@JvmName("box_impl")
fun box_impl(value: Any?): Any = Result.success(value)

@JvmName("exceptionOrNull")
fun exceptionOrNull(value: Any?): Throwable? = Result.success(value).exceptionOrNull()
