/*
 * Base activity that sets up the window from the reading theme and then fills the whole content
 * area with a fragment supplied by the subclass. Tablet layouts also get status bar setup and
 * resizing for the soft keyboard.
 */
package base.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.Fragment
import app.reading.theme.ReadingPreferences
import app.reading.theme.ThemeColors
import app.ui.about.StatusBarManager
import com.dorvero.ph.R

abstract class BaseActivity : AppCompatActivity() {

    /**
     * 创建内容 Fragment，由子类实现
     */
    abstract fun createContentFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences are initialised before anything else, because isDarkMode is read further
        // down.
        ReadingPreferences.init(this)

        // 设置窗口背景颜色
        val backgroundColor = ThemeColors.iconTintColor
        this.window.setBackgroundDrawable(ColorDrawable(backgroundColor.toArgb()))
        enableEdgeToEdge()
        // This resource boolean picks the tablet path, so the choice follows the device
        // configuration.
        if (resources.getBoolean(R.bool.reading_home_tablet_layout)) {
            StatusBarManager.setupActivityWindow(this, ReadingPreferences.isDarkMode())
            @Suppress("DEPRECATION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing one, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, createContentFragment())
                .commit()
        }
    }

}
