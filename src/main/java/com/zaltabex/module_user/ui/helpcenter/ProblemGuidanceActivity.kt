/*
 * Shows the problem guidance Compose screen. start launches it with no extras, and onCreate runs
 * the OooO0OO_2 calls around super.onCreate before setting content.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.OooO0OO_2
import helpcenter.ProblemGuidance

/**
 * 问题指导页
 */
class ProblemGuidanceActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ProblemGuidanceActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Same before-and-after order around super.onCreate as in HelpDetailActivity.
        OooO0OO_2.Oooo0o(this)
        super.onCreate(savedInstanceState)
        OooO0OO_2.OooOOoo(this)
        setContent {
            // The bar's back arrow closes the page.
            ProblemGuidance(onBack = { finish() })
        }
    }

}
