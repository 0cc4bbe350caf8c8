/*
 * Compose UI for the personal-info export result dialog. PersonalInfoExportDialogs reads the view
 * model's state and draws nothing until a result or an error is present. It then builds a Material
 * theme from the app's panel and text colour resources and a fixed blue accent, and hands
 * everything to PersonalInfoExportDialog. The header, file card and location card composables read
 * MaterialTheme.colorScheme, so they pick up that overridden scheme when they are used inside it.
 */
package privacy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvero.ph.R

@Composable
internal fun ExportDialogHeader(isSuccess: Boolean, onClose: () -> Unit) {
	val colors = MaterialTheme.colorScheme
	// Primary marks success and error marks failure; this colour also tints the 48dp circle at 10%
	// alpha and is passed to the icon box.
	val titleColor = if (isSuccess) colors.primary else colors.error
	Row(
		modifier = Modifier.fillMaxWidth()
			.padding(start = 24.dp, top = 20.dp, end = 12.dp, bottom = 20.dp),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
	) {
		Surface(
			modifier = Modifier.size(48.dp),
			shape = CircleShape,
			color = titleColor.copy(alpha = 0.10f),
		) { ExportHeaderBox(isSuccess, titleColor.value.toLong()).invoke(currentComposer, 0) }
		// weight(1f) gives the text column all remaining width, which pushes the close button to
		// the row's end.
		Column(
			modifier = Modifier.weight(1f).padding(start = 12.dp),
			verticalArrangement = Arrangement.spacedBy(4.dp),
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				text = if (isSuccess) "导出成功" else "导出失败",
				fontSize = 20.sp,
				fontWeight = FontWeight.SemiBold,
			)
			Text(
				text = if (isSuccess) "个人信息已保存为文件" else "请检查后重新尝试",
				color = colors.onSurface.copy(alpha = 0.6f),
				fontSize = 14.sp,
				lineHeight = 20.sp,
			)
		}
		// The close button runs onClose; its icon content receives the active colour scheme.
		IconButton(onClick = onClose, modifier = Modifier.size(48.dp).semantics {}) { ExportHeaderIcon(colors).invoke(currentComposer, 0) }
	}
}

@Composable
internal fun ExportFileCard(fileName: String) {
	val colors = MaterialTheme.colorScheme
	Surface(shape = RoundedCornerShape(16.dp), color = colors.onSurface.copy(alpha = 0.035f)) {
		ExportFileCardContent(colors, fileName)
	}
}

@Composable
internal fun ExportLocationCard(openAction: () -> Unit, secondAction: () -> Unit) {
	val colors = MaterialTheme.colorScheme
	Surface(shape = RoundedCornerShape(16.dp), color = colors.primary.copy(alpha = 0.07f)) {
		// This call goes to the three-argument overload that takes the colour scheme, so it does
		// not recurse into this function.
		ExportLocationCard(colors, openAction, secondAction)
	}
}

@Composable
fun PersonalInfoExportDialogs(
	model: PersonalInfoExportViewModel,
	onRetry: () -> Unit,
	onOpen: (ExportedPersonalInfo) -> Unit,
	onShare: (ExportedPersonalInfo) -> Unit,
	onOpenFolder: () -> Unit,
	onCopyPath: (String) -> Unit,
) {
	val state by model.uiState.collectAsState()
	val result = state.result
	val error = state.error
	// Both result and error must be null to skip the dialog; either one alone is enough to show
	// it.
	if (result == null && error == null) return
	val panel = colorResource(R.color.act_user_info_bg_color)
	val text = colorResource(R.color.act_user_info_text_color)
	val accent = Color(0xFF367FFA)
	// The base scheme follows the panel's brightness, so roles not overridden below suit the
	// background; for example, a panel luminance of 0.2 selects the dark scheme.
	val scheme = if (panel.luminance() < 0.5f) darkColorScheme() else lightColorScheme()
	// These overrides make primary the fixed accent and surface/onSurface the resource colours,
	// which the child cards and header read back through MaterialTheme.
	MaterialTheme(colorScheme = scheme.copy(
		primary = accent, onPrimary = Color.White, surface = panel, onSurface = text,
	)) {
		// Java content lambda: colours go as packed longs, in the order titleColor, containerColor,
		// accentColor, result, viewModel, error, onOpenFolder, onRetry, onCopyPath, onShare, onOpen.
		PersonalInfoExportDialog(
			text.value.toLong(), panel.value.toLong(), accent.value.toLong(), result, model,
			error, onOpenFolder, onRetry, onCopyPath, onShare, onOpen,
		).invoke(currentComposer, 0)
	}
}
