/*
 * Exposes System.currentTimeMillis as a function, with a shared instance published as a Java
 * static field.
 */
package app.lifecycle.await

class ClockMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val CURRENT_TIME_MILLIS: () -> Long = ClockMillisFunction()
    }
}
