/*
 * Zero-argument callback that finishes the held activity when it is invoked. Its
 * FunctionReferenceImpl base records ComponentActivity.finish with that activity as the bound
 * receiver, so the object acts like a bound reference to that method.
 */
package app.ui.settings

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FinishActivityAction(private val activity: ComponentActivity): FunctionReferenceImpl(0, activity, ComponentActivity::class.java, "finish", "finish()V", 0), () -> Any? {
    /** The function-reference form `activity::finish` compiles to; only the receiver matters. */
    constructor(arity: Int, receiver: ComponentActivity, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)

    override fun invoke() {
        activity.finish()
    }
}
