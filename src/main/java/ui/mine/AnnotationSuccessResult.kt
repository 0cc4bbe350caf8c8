/*
 * Draws a pronunciation settings screen: a top bar with a back arrow, a title and a "测试" test
 * action, then a thin divider, then the settings body. Two different tablet tests are used. The
 * boolean resource alone sets the top bar's height rule, the test action's style and the rows'
 * large flag. The body switches to AutoPlayContent only when that resource is true and the
 * measured space is also big enough and wider than tall; otherwise it is one vertically scrolling
 * column. Each row edits one field by copying the incoming ReadingSettings and passing the copy to
 * onSettingChange. Nothing is kept here, so the caller must pass the updated settings back in
 * before any row shows the change.
 */
package ui.mine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltabex.module_reading.model.ReadingSettings
import com.zaltabex.module_reading.model.copy
import com.dorvero.ph.R

import app.reading.theme.ThemeColors
import app.util.composedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import com.zaltabex.module_reading.ui.mine.PronunciationAccentRow
import com.zaltabex.module_reading.ui.mine.PronunciationGenderRow
import com.zaltabex.module_reading.ui.mine.PronunciationToggleRow

/**
 * 发音设置主容器
 *
 * 包含三个区域：
 * 1. 顶部栏：返回按钮 + 标题 + 测试按钮
 * 2. 分隔线
 * 3. 设置内容（平板：专用布局，手机：垂直滚动）
 */
@Composable
fun PronunciationSettingsContent(
    settings: ReadingSettings,
    fontSize: Float,
    onSettingChange: (ReadingSettings) -> Unit,
    onBackClick: () -> Unit,
    onTestClick: () -> Unit
) {
    // BoxWithConstraints supplies maxWidth and maxHeight, the space actually given to this screen,
    // and the check below compares them. For example, a 900×600dp area passes. A 900×480dp area
    // fails on height, so the body falls back to the scrolling column even though the resource
    // says tablet.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // 通过布尔资源识别平板
        val isTabletLayout = booleanResource(R.bool.reading_pronunciation_tablet_layout)
        
        // 额外检查：确保屏幕尺寸真的适合平板布局
        // 宽度 >= 860dp，高度 >= 500dp，且宽度 > 高度
        val isActualTabletLayout = isTabletLayout && 
            maxWidth >= 860.dp && 
            maxHeight >= 500.dp &&
            maxWidth > maxHeight

        // The top bar and divider take their natural height. On the tablet path, the body's
        // weight(1f) takes all the height that is left. On the phone path, the body only fills the
        // width and scrolls, so any number of rows fits. The rows and FontSizeSlider still get
        // large = isTabletLayout, so a tablet-resource device that fails the size check shows
        // large rows in the scrolling column.
        Column(modifier = Modifier.fillMaxSize()) {
            // 顶部栏：返回按钮 + 标题 + 测试按钮（在外层，平板和手机都使用）
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isTabletLayout) {
                            // With the tablet resource, the bar keeps ButtonHeight as a minimum
                            // but can grow, for example when the test box, at least 48dp tall, is
                            // taller than ButtonHeight.
                            Modifier.heightIn(min = ComposeSizes.ButtonHeight.dp)
                        } else {
                            // On phones the bar height is fixed at ButtonHeight instead of
                            // following its children. The title's weight(1f) pushes the test text
                            // to the end of the bar.
                            Modifier.height(ComposeSizes.ButtonHeight.dp)
                        }
                    )
                    .padding(end = ComposeSizes.ContentPadding.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 返回按钮
                IconButton(onClick = onBackClick) {
                    // The auto-mirrored arrow flips in right-to-left layouts. Its description
                    // comes from a string resource, so a screen reader can announce the back
                    // action.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(id = R.string.reading_back),
                        tint = ThemeColors.highlightColor
                    )
                }
                
                // 标题
                Text(
                    text = "发音设置",
                    fontSize = ComposeSizes.TitleFontSize.packedSp,
                    color = ThemeColors.highlightColor,
                    modifier = Modifier.weight(1f)
                )
                
                // 测试按钮（平板：按钮样式，手机：文字链接样式）
                if (isTabletLayout) {
                    // 平板：按钮样式，增大点击区域
                    Box(
                        modifier = Modifier
                            .widthIn(min = 48.dp) // 增大点击区域宽度
                            .heightIn(min = 48.dp) // 增大点击区域高度
                            .composedClickable(onClick = onTestClick)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The tap target is the surrounding Box of at least 48×48dp plus padding,
                        // not just the text. maxLines = 1 stops the label from wrapping inside
                        // that box.
                        Text(
                            text = "测试",
                            fontSize = 16.sp,
                            color = ThemeColors.surfaceColor,
                            maxLines = 1
                        )
                    }
                } else {
                    // 手机：文字链接样式
                    Text(
                        text = "测试",
                        fontSize = 16.sp,
                        color = ThemeColors.surfaceColor,
                        modifier = Modifier
                            .composedClickable(onClick = { onTestClick() })
                            .padding(vertical = 14.dp)
                    )
                }
            }
            
            // 分隔线
            HorizontalDivider(
                thickness = 0.5.dp,
                color = ThemeColors.borderColor
            )

            // 内容区域：平板和手机使用不同的布局
            if (isActualTabletLayout) {
                // 平板：专用布局
                AutoPlayContent(
                    settings = settings,
                    fontSize = fontSize,
                    onSettingChange = onSettingChange,
                    modifier = Modifier.weight(1f)
                )
            } else {
                // 手机：垂直滚动布局，所有设置在同一页面
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // 自动播放选项
                    PronunciationToggleRow(
                        text = "自动播放",
                        checked = settings.autoPlayAudio,
                        onCheckedChange = { settings.copy(autoPlayAudio = it).also(onSettingChange) }
                    )
                    
                    // 发音口音选择
                    PronunciationAccentRow(
                        accent = settings.audioAccent,
                        onAccentChange = { settings.copy(audioAccent = it).also(onSettingChange) },
                        large = isTabletLayout
                    )
                    
                    // 音频性别选择
                    PronunciationGenderRow(
                        gender = settings.audioGender,
                        onGenderSelected = { settings.copy(audioGender = it).also(onSettingChange) },
                        large = isTabletLayout
                    )
                    
                    // 查询单词后自动发音
                    PronunciationToggleRow(
                        text = "查询单词后自动发音",
                        checked = settings.autoPlayWordPronunciation,
                        onCheckedChange = { settings.copy(autoPlayWordPronunciation = it).also(onSettingChange) }
                    )
                    
                    // 字体大小设置
                    FontSizeSlider(settings, fontSize, onSettingChange, isTabletLayout)
                }
            }
        }
    }
}
