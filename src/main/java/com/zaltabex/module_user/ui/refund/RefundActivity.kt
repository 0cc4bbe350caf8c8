/*
 * Hosts the refund screen as a Compose activity whose content comes from ReaderComposeLambda. A
 * flag computed at creation both switches on edge-to-edge drawing and is handed to that content.
 */
package com.zaltabex.module_user.ui.refund

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.base.BaseActivity
import app.reading.article.ReaderComposeLambda
import app.refund.ui.RefundViewModel
import com.bumptech.glide.OooO0OO_2

class RefundActivity : BaseActivity() {
    val viewModel: RefundViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is computed before super.onCreate and reused below, so the window setup and the
        // composed content always see the same value.
        val edgeToEdge = OooO0OO_2.Oooo0o(this)
        super.onCreate(savedInstanceState)

        if (edgeToEdge) {
            enableEdgeToEdge()
            window.setSoftInputMode(17)
        }

        setContent { ReaderComposeLambda(this, edgeToEdge).invoke(currentComposer, 0) }
    }

    companion object {
        /** Opens the refund screen. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RefundActivity::class.java))
        }
    }
}
