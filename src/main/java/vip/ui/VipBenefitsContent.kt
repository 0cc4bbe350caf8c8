/*
 * Draws one image for each benefit icon in the template, laid out in the caller's flow row so the
 * icons wrap onto new lines.
 */
package vip.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.layout.CoverImage
import com.zaltabex.module_user.network.model.template.NetworkTemplate

@Composable @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun FlowRowScope.VipBenefitsContent(template: NetworkTemplate) {
    // An empty userIconFunction list draws nothing; each image is capped at 96dp wide and scaled
    // to fit without cropping.
    for (image in template.images.userIconFunction) {
        CoverImage(image, null, modifier = Modifier.widthIn(max = 96.dp), contentScale = ContentScale.Fit)
    }
}
