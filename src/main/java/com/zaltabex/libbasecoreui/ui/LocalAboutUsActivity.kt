/*
 * Shows an about page in one of two forms, chosen by the boolean resource adapt_about_us_page.
 * When the flag is true, it uses free orientation and edge-to-edge display, and shows the Compose
 * screen from AboutUsScreenLambda with kind 1. Otherwise it locks the screen to portrait and
 * inflates activity_local_about_us. It then fills that layout with the package version name, the
 * icon and name from OooO0OO_2 when they are present, AppConfig.token and AppConfig.versionName.
 * The orientation is always decided before super.onCreate.
 */
package com.zaltabex.libbasecoreui.ui

import app.ui.about.AboutUsScreenLambda
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import app.base.BaseActivity
import com.bumptech.glide.OooO0OO_2
import com.bumptech.glide.OooO0o_2
import com.dorvero.ph.R
import app.config.AppConfig

class LocalAboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val useSharedPage = resources.getBoolean(R.bool.adapt_about_us_page)
        val desiredOrientation = if (useSharedPage) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The orientation is written only when it differs from the current request.
        if (requestedOrientation != desiredOrientation) {
            requestedOrientation = desiredOrientation
        }

        super.onCreate(savedInstanceState)

        if (useSharedPage) {
            enableEdgeToEdge()
            setContent {
                // Kind 1 themes the page from the about colours; its close action finishes this
                // activity.
                AboutUsScreenLambda(this, 1)()
            }
            // This return keeps the view-based setup below from running on the Compose path.
            return
        }

        setContentView(R.layout.activity_local_about_us)
        // Any default night mode other than MODE_NIGHT_NO, including follow-system, takes the
        // branch that uses black and false.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            OooO0o_2.Oooo00O(this, Color.WHITE)
            OooO0o_2.Oooo00o(this, true)
        } else {
            OooO0o_2.Oooo00O(this, Color.BLACK)
            OooO0o_2.Oooo00o(this, false)
        }
        // The !! makes a view ID missing from activity_local_about_us throw a NullPointerException
        // here, before any text is set.
        val iconIV = findViewById<ImageView>(R.id.icon)!!
        val appName = findViewById<TextView>(R.id.appName)!!
        val appVersion = findViewById<TextView>(R.id.appVersion)!!
        val companyVersion = findViewById<TextView>(R.id.companyVersion)!!
        // 当前应用名称
        try {
            // Only NameNotFoundException is caught. If getPackageInfo throws it, the icon and name
            // lines are skipped and the layout keeps its defaults.
            appVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
            // A null icon, or a null or empty name, leaves the layout's own image or text in
            // place.
            OooO0OO_2.OooOo()?.let { iconIV.setImageDrawable(it) }
            val appName2 = OooO0OO_2.OooOoO0()
            if (!TextUtils.isEmpty(appName2)) appName.text = appName2
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // 当前 ICP
        findViewById<TextView>(R.id.tvICP)!!.text = AppConfig.token
        // 公司版本
        companyVersion.text = AppConfig.versionName
    }
}
