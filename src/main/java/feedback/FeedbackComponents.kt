/*
 * Composable pieces that the feedback and report screens assemble: a top bar, a Scaffold-based
 * portrait form, section titles, an article card, chip lists for problem types and report reasons,
 * a text field, an image picker and a submit button. The portrait form hands its body to
 * FeedbackFormScaffoldContent. Colours come from ThemeColors or from parameters. The pieces keep
 * no selection or text state of their own: values come from the caller, and each tap is passed
 * back through a callback.
 */
package feedback

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reading.theme.ThemeColors

/**
 * Shared pieces of the problem feedback and content report screens (portrait and landscape).
 * Colours passed as Long are raw Compose colour values (Color.value).
 */
object FeedbackComponents {

    /** Back arrow, centred title. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun feedbackTopBar(title: String, onBack: () -> Unit) {
        // Only the bar's container colour is set, to ThemeColors.iconTintColor; the title and back
        // arrow keep the Material theme's default content colours.
        CenterAlignedTopAppBar(
            title = { Text(title, fontSize = 17.sp, fontWeight = FontWeight.Medium) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "返回") }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = ThemeColors.iconTintColor)
        )
    }

    /** Portrait form: top bar, scrolling content, footer note and submit button. */
    @JvmStatic
    @Composable
    fun feedbackFormScaffold(
        title: String,
        onBack: () -> Unit,
        footerNote: String,
        submitText: String,
        submitEnabled: Boolean,
        accentColor: Long,
        onSubmit: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // imePadding pads the whole Scaffold by the soft keyboard's height, so the form and submit
        // button stay above it. The Scaffold's computed inner padding for the top bar is handed
        // straight to the content built by FeedbackFormScaffoldContent.
        Scaffold(
            modifier = Modifier.imePadding(),
            topBar = { feedbackTopBar(title, onBack) },
            containerColor = ThemeColors.backgroundColor
        ) { padding ->
            FeedbackFormScaffoldContent(content, footerNote, submitText, submitEnabled, accentColor, onSubmit)(padding)
        }
    }

    @JvmStatic
    @Composable
    fun feedbackSectionTitle(title: String) {
        Text(title, color = ThemeColors.titleColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }

    /** The article the feedback is about: a label, its title and a note on what is attached. */
    @JvmStatic
    @Composable
    fun feedbackArticleCard(label: String, title: String, note: String) {
        // clip comes before background so the overlay fill takes the 12dp rounded shape; padding
        // after background keeps the text inset inside the filled area.
        Column(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeColors.overlayColor)
                .padding(14.dp)
        ) {
            // Label and note share the hint colour and 12sp size; only the title is larger and
            // medium weight, with 4dp above and below it.
            Text(label, color = ThemeColors.hintColor, fontSize = 12.sp)
            Text(title, color = ThemeColors.titleColor, fontSize = 15.sp, fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(vertical = 4.dp))
            Text(note, color = ThemeColors.hintColor, fontSize = 12.sp)
        }
    }

    @JvmStatic
    @Composable
    fun contentReportWarningBanner() {
        Text(
            "请如实选择举报原因，我们会尽快核查处理。",
            color = ThemeColors.errorColor,
            fontSize = 13.sp,
            lineHeight = 19.sp,
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(ThemeColors.overlayColor)
                .padding(horizontal = 14.dp, vertical = 10.dp)
        )
    }

    /** Problem types as multi-select chips; a tap reports the type, the caller toggles it. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun problemTypeGrid(types: List<FeedbackType>, selected: Set<FeedbackType>, onToggle: (FeedbackType) -> Unit) {
        // FlowRow wraps chips onto a new line when a row is full, and spacedBy sets the same 10dp
        // gap between chips and between lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The chips themselves are emitted by ProblemTypeGridContent inside this FlowRow's
            // scope.
            ProblemTypeGridContent(types, selected, onToggle)
        }
    }

    /** Report reasons, one chip each; a tap reports the reason, the caller toggles it. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun contentReportReasonList(reasons: List<ReportReason>, selected: Set<ReportReason>, onToggle: (ReportReason) -> Unit) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A reason shows as selected exactly when the caller's set contains it; a tap passes
            // the reason back without changing the set.
            reasons.forEach { reason ->
                ReportReasonChip(reason.label, selected.contains(reason), Modifier) { onToggle(reason) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun ReportReasonChip(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
        // Modifier order matters here: clickable after clip keeps the touch ripple inside the
        // rounded shape, and padding after clickable makes the padded area part of the touch
        // target.
        Box(
            modifier.clip(RoundedCornerShape(20.dp))
                .background(if (selected) ThemeColors.accentColor else ThemeColors.overlayColor)
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 8.dp)
        ) {
            // Selected chips draw white text on the accent fill; unselected ones draw
            // ThemeColors.selectedColor on the overlay fill.
            Text(text, color = if (selected) Color.White else ThemeColors.selectedColor, fontSize = 13.sp)
        }
    }

    /** Multi-line description input with a placeholder. */
    @JvmStatic
    @JvmName("feedbackDescriptionField")
    @Composable
    fun feedbackDescriptionField(
        value: String,
        onValueChange: (String) -> Unit,
        placeholder: String,
        modifier: Modifier = Modifier,
        minHeight: Dp = 120.dp,
        containerColor: Color = ThemeColors.overlayColor
    ) {
        // Transparent indicator colours remove the underline, and the same container colour
        // whether focused or not leaves only the rounded 12dp fill. heightIn(min) keeps at least
        // minHeight while still letting the field grow with its text.
        TextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = { Text(placeholder, color = ThemeColors.hintColor, fontSize = 14.sp) },
            modifier = modifier.fillMaxWidth().heightIn(min = minHeight),
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = containerColor,
                unfocusedContainerColor = containerColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }

    /** Up to three screenshots: thumbnails with a remove mark, then an add tile while there is room. */
    @JvmStatic
    @Composable
    fun feedbackImagePickerSection(imagePaths: List<String>, onAddImage: () -> Unit, onRemoveImage: (Int) -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The index given to onRemoveImage is the thumbnail's position in imagePaths, so the
            // caller removes by position from the list it passed in.
            imagePaths.forEachIndexed { index, path ->
                Box(Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)).background(ThemeColors.overlayColor)) {
                    // Keyed on path, the file is decoded once and again only when the path at this
                    // position changes. A file BitmapFactory cannot decode gives null, leaving
                    // just the tile and its remove mark.
                    val bitmap = remember(path) { BitmapFactory.decodeFile(path) }
                    if (bitmap != null) {
                        Image(bitmap.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.size(80.dp))
                    }
                    // The remove mark sits in the top-right corner on a translucent black patch
                    // (ARGB 0x99000000) with a rounded bottom-left corner.
                    Text(
                        "×",
                        color = Color.White,
                        fontSize = 14.sp,
                        modifier = Modifier.align(Alignment.TopEnd)
                            .background(Color(0x99000000), RoundedCornerShape(bottomStart = 8.dp))
                            .clickable { onRemoveImage(index) }
                            .padding(horizontal = 6.dp)
                    )
                }
            }
            // The add tile shows only while fewer than three paths are given. With two paths the
            // row shows two thumbnails and the tile; with three it shows only the thumbnails. The
            // row draws however many paths it receives.
            if (imagePaths.size < 3) {
                Box(
                    Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)).background(ThemeColors.overlayColor)
                        .clickable(onClick = onAddImage),
                    contentAlignment = Alignment.Center
                ) {
                    Text("+", color = ThemeColors.hintColor, fontSize = 28.sp)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun feedbackSubmitButton(message: String, enabled: Boolean, color: Long, onSubmit: () -> Unit) {
        // toULong reinterprets the Long's bits as the ULong that Color takes, so a value read from
        // Color.value comes back as the same colour.
        Button(
            onClick = onSubmit,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))
        ) {
            Text(message, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }
}
