/*
 * Renders the body of a featured reading card inside a column scope, choosing one of three
 * layouts. BackIconContent is a composable lambda object holding the article, the audio accent,
 * two click callbacks and two layout flags. Compose calls invoke with the scope, the composer and
 * the change flags. A wide card goes to WideFeaturedReadingCardContent, a horizontal one to
 * FeaturedReadingCardParts.horizontalFeaturedContent. Any other card builds the default layout
 * inline: a 16:9 cover above a padded column of tag chips, two titles, a meta row and a full-width
 * button. Every node and group opened must be closed in the same order on every composition.
 */
package reading.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import app.layout.CoverImage
import app.reading.article.ArticleHelpers
import app.reading.model.FeaturedArticleUiModel
import app.reading.model.ReadState
import app.reading.model.ReadingAudioAccent
import app.reading.theme.ThemeColors
import com.dorvero.ph.R

class BackIconContent(val isWide: Boolean, val article: FeaturedArticleUiModel, val audioAccent: ReadingAudioAccent, val onCardClick: kotlin.Function0<kotlin.Unit>, val onActionClick: kotlin.Function0<kotlin.Unit>, val isHorizontal: Boolean):
Function3<Any?, Any?, Any?, Any?>  {
    /**
     * The three arguments arrive untyped because the class implements Function3. They must be a
     * ColumnScope, a Composer and a Number; any other type fails at the casts below with a
     * ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Mask 0x11 tests bit 0 and bit 4 of the change flags. For example, changed = 16 gives 16
        // and 17 = 16, so the body is skipped when the composer allows skipping and the previous
        // output is kept. changed = 17 gives 17, so the body is always recomposed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are only emitted while a trace is running, and each start is paired
                // with the traceEventEnd at the end of this method.
                ComposerKt.traceEventStart(766218035, changed, -1, "com.sampleco.module_reading.ui.components.FeaturedReadingCard.<anonymous> (FeaturedReadingCard.kt:170)")
            }
            // isWide is checked first, so when both flags are true the wide layout wins. Each
            // branch opens its own replace group with a distinct key, so switching layouts
            // replaces the group instead of diffing it.
            if (this.isWide) {
                composer.startReplaceGroup(859450132)
                WideFeaturedReadingCardContent.RenderCardContent(this.article, this.audioAccent, this.onCardClick, this.onActionClick, composer, 0)
                composer.endReplaceGroup()
            } else if (this.isHorizontal) {
                composer.startReplaceGroup(859581293)
                // In this branch isWide is always false, so horizontalFeaturedContent always
                // receives false for that argument.
                FeaturedReadingCardParts.horizontalFeaturedContent(this.article, this.audioAccent, this.onCardClick, this.isWide, this.onActionClick, composer, 0)
                composer.endReplaceGroup()
            } else {
                // Default layout: cover, tags, titles, meta row and action button
                composer.startReplaceGroup(304830432)
                // The default layout's button calls onCardClick. onActionClick is not used on this
                // path.
                val onClick = this.onCardClick
                val modifier = Modifier.Companion
                val arrangement = Arrangement
                val top = arrangement.Top
                val alignment = Alignment.Companion
                // The outer column stacks children from the top and aligns them to the start. The
                // cover image and the padded inner column are its two children.
                val measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
                val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                val constructor = ComposeUiNode.Constructor
                // If the composer's applier is not an Applier, invalidApplier is called before any
                // node is created.
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new layout node is created. On later compositions the
                // existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode<ComposeUiNode>(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                // Applies measure policy and composition locals, yields the key-hash setter
                val setCompositeKeyHash = androidx.compose.animation.OooO00o_2.OooOo00(ComposeUiNode.Companion, updater, measurePolicy, updater, currentCompositionLocalMap)
                // The composite key hash is only written when the node is new or the remembered
                // hash differs, which avoids redundant updates on recomposition.
                if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                    android.support.v4.media.OooO00o_2
                            .OooOoOO(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash)
                }
                // The materialized modifier is applied after the measure policy and composition
                // locals, completing the node setup for the outer column.
                Updater.set_impl_2(updater, materialized, ComposeUiNode.SetModifier)
                val columnScope = ColumnScopeInstance.INSTANCE
                val article = this.article
                val imageUrl = article.imageUrl
                val title = article.titleEn
                // 1.7777778 is 16/9, so the cover fills the width at a 16:9 ratio. The shape
                // rounds only the two top corners by 16dp; the bottom corners are left at zero, so
                // the image sits flush on the content below.
                val modifier2 = ClipKt
                        .clip(
                            AspectRatioKt.`aspectRatio$default`(
                                SizeKt.`fillMaxWidth$default`(modifier, 0f, 1, null),
                                1.7777778f,
                                false,
                                2,
                                null
                            ),
                            RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(Dp.constructor_impl(16f), Dp.constructor_impl(16f), 0f, 0f, 12, null)
                        )
                // The article's English title is passed alongside the image URL, and
                // ContentScale.Crop fills the 16:9 box by cropping any overflow.
                CoverImage.Render(imageUrl, title, modifier2, ContentScale.Crop, null, composer, 1572864, 952)
                // Every element below the cover sits in this second column, padded by 16dp on all
                // sides.
                val modifier3 = PaddingKt
                        .padding_3ABfNKs(modifier, Dp.constructor_impl(16f))
                val measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
                val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val materialized2 = ComposedModifierKt.materializeModifier(composer, modifier3)
                val constructor2 = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode<ComposeUiNode>(constructor2)
                } else {
                    composer.useNode()
                }
                val updater2 = Updater.constructor_impl(composer)
                val setCompositeKeyHash2 = androidx.compose.animation.OooO00o_2.OooOo00(ComposeUiNode.Companion, updater2, measurePolicy2, updater2, currentCompositionLocalMap2)
                if (updater2.inserting || updater2.rememberedValue() != currentCompositeKeyHash2) {
                    android.support.v4.media.OooO00o_2
                            .OooOoOO(currentCompositeKeyHash2, updater2, currentCompositeKeyHash2, setCompositeKeyHash2)
                }
                Updater.set_impl_2(updater2, materialized2, ComposeUiNode.SetModifier)
                // The tag row spaces its children 8dp apart and aligns them to the top. It holds
                // exactly two chips: category first, then level.
                val measurePolicy3 = RowKt
                        .rowMeasurePolicy(
                            arrangement.spacedBy_0680j_4(Dp.constructor_impl(8f)),
                            alignment.Top,
                            composer,
                            6
                        )
                val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val materialized3 = ComposedModifierKt.materializeModifier(composer, modifier)
                val constructor3 = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode<ComposeUiNode>(constructor3)
                } else {
                    composer.useNode()
                }
                val updater3 = Updater.constructor_impl(composer)
                val setCompositeKeyHash3 = androidx.compose.animation.OooO00o_2.OooOo00(ComposeUiNode.Companion, updater3, measurePolicy3, updater3, currentCompositionLocalMap3)
                if (updater3.inserting || updater3.rememberedValue() != currentCompositeKeyHash3) {
                    android.support.v4.media.OooO00o_2
                            .OooOoOO(currentCompositeKeyHash3, updater3, currentCompositeKeyHash3, setCompositeKeyHash3)
                }
                Updater.set_impl_2(updater3, materialized3, ComposeUiNode.SetModifier)
                val rowScope = RowScopeInstance.INSTANCE
                // The category chip uses the border and accent colours, and the level chip uses
                // the overlay and hint colours. Both pass false for the same flag.
                FeaturedReadingCardParts.tagChip(article.categoryTag, ThemeColors.borderColor, ThemeColors.accentColor, false, composer, 0, 8)
                FeaturedReadingCardParts.tagChip(article.levelTag, ThemeColors.overlayColor, ThemeColors.hintColor, false, composer, 0, 8)
                // This closes the tag row node opened just above, returning composition to the
                // padded inner column.
                composer.endNode()
                ArticleHelpers.addSpacer(12f, modifier, composer, 6)
                val titleEn = article.titleEn
                val color = ThemeColors.highlightColor
                val textUnit = TextUnitKt.getSp(18)
                val bold = FontWeight.Bold
                val textOverflow = TextOverflow.Companion
                val overflow = textOverflow.getEllipsis_gIe3tQ8()
                val lineHeight = TextUnitKt.getSp(26)
                // The English title is drawn at 18sp, bold, with a 26sp line height. It is limited
                // to one line with softWrap off, and overflow is shown as an ellipsis.
                TextKt.Text__4IGK_g(
                    titleEn,
                    null,
                    color,
                    textUnit,
                    null,
                    bold,
                    null,
                    0L,
                    null,
                    null,
                    lineHeight,
                    overflow,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    3126,
                    119762
                )
                ArticleHelpers.addSpacer(6f, modifier, composer, 6)
                val titleZh = article.titleZh
                val color2 = ThemeColors.selectedColor
                val textUnit2 = TextUnitKt.getSp(14)
                val overflow2 = textOverflow.getEllipsis_gIe3tQ8()
                val lineHeight2 = TextUnitKt.getSp(20)
                // The second title, titleZh, is drawn the same way but at 14sp, normal weight,
                // with a 20sp line height and a different colour. It is also one line with an
                // ellipsis.
                TextKt.Text__4IGK_g(
                    titleZh,
                    null,
                    color2,
                    textUnit2,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    lineHeight2,
                    overflow2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    3126,
                    119794
                )
                ArticleHelpers.addSpacer(12f, modifier, composer, 6)
                // The meta row spaces its items 10dp apart and centres them vertically. Its
                // contents are three icon items plus the progress text.
                val measurePolicy4 = RowKt
                        .rowMeasurePolicy(
                            arrangement.spacedBy_0680j_4(Dp.constructor_impl(10f)),
                            alignment.CenterVertically,
                            composer,
                            54
                        )
                val currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                val materialized4 = ComposedModifierKt.materializeModifier(composer, modifier)
                val constructor4 = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode<ComposeUiNode>(constructor4)
                } else {
                    composer.useNode()
                }
                val updater4 = Updater.constructor_impl(composer)
                val setCompositeKeyHash4 = androidx.compose.animation.OooO00o_2.OooOo00(ComposeUiNode.Companion, updater4, measurePolicy4, updater4, currentCompositionLocalMap4)
                if (updater4.inserting || updater4.rememberedValue() != currentCompositeKeyHash4) {
                    android.support.v4.media.OooO00o_2
                            .OooOoOO(currentCompositeKeyHash4, updater4, currentCompositeKeyHash4, setCompositeKeyHash4)
                }
                Updater.set_impl_2(updater4, materialized4, ComposeUiNode.SetModifier)
                val sb = StringBuilder()
                // Each meta item gets its text from OooOOOO, which is passed a fresh
                // StringBuilder, the count and a fixed suffix. The sentence count and reading
                // minutes each get their own icon.
                FeaturedReadingCardParts.metaInfoItem(android.support.v4.media.OooO00o_2.OooOOOO(sb, article.sentenceCount, "句"), composer, R.mipmap.icon_15j, 0)
                val sb2 = StringBuilder()
                FeaturedReadingCardParts.metaInfoItem(android.support.v4.media.OooO00o_2.OooOOOO(sb2, article.readMinutes, "分钟阅读"), composer, R.mipmap.icon_2fzyd, 0)
                val accent = this.audioAccent
                // Only ReadingAudioAccent.UK selects the first label; every other accent value
                // falls through to the second label.
                FeaturedReadingCardParts.metaInfoItem(if (accent == ReadingAudioAccent.UK) "英音" else "美音", composer, R.mipmap.icon_my, 0)
                val progressText: String
                // A completed article always shows the fixed completion label, whatever its
                // progressRatio is.
                if (article.readState == ReadState.COMPLETED) {
                    progressText = "已完成"
                } else {
                    val shortString: String
                    // progressRatio is passed to OooOo0 together with 0f and 1f. The result is
                    // multiplied by 100 and given to OooOo to produce the integer that is shown.
                    val intValue = com.blankj.utilcode.util.OooO0O0_2.OooOo(com.bumptech.glide.OooO0o_2.OooOo0(article.progressRatio, 0f, 1f) * 100)
                    shortString = "%"
                    // The shown text is built by OooO0oO from the fixed prefix, the integer above
                    // and the "%" suffix.
                    progressText = android.support.v4.media.OooO00o_2.OooO0oO("已读", intValue, shortString)
                }
                // The progress text uses 12sp in the hint colour and the library defaults for
                // every other styling option. It has no line limit, unlike the titles.
                TextKt.Text__4IGK_g(
                    progressText,
                    null,
                    ThemeColors.hintColor,
                    TextUnitKt.getSp(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131058
                )
                // This closes the meta row node. The spacer and button that follow are therefore
                // children of the padded inner column, not of the row.
                composer.endNode()
                // A fixed 16dp gap separates the meta row from the action button.
                SpacerKt.Spacer(
                    SizeKt
                            .height_3ABfNKs(
                                    modifier,
                                    Dp.constructor_impl(16f)
                                ),
                    composer,
                    6
                )
                // The button fills the column's width at a fixed height of 48dp.
                val modifier4 = SizeKt
                        .height_3ABfNKs(
                            SizeKt.`fillMaxWidth$default`(modifier, 0f, 1, null),
                            Dp.constructor_impl(48f)
                        )
                // enabled and the null arguments take their defaults (mask 484)
                val enabled = false
                // The button uses a 16dp corner radius on all four corners.
                val shapes = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16f))
                // Only the container colour is set, to the accent colour. Mask 14 leaves the other
                // three colours at their ButtonDefaults values.
                val colors = ButtonDefaults
                        .buttonColors_ro_MJ88(
                            ThemeColors.accentColor,
                            0L,
                            0L,
                            0L,
                            composer,
                            ButtonDefaults.`$stable` shl 12,
                            14
                        )
                val elevation = null
                val border = null
                val contentPadding = null
                val interactionSource = null
                // The button's content is a remembered composable lambda built from
                // FeaturedActionLabel(article), under a fixed key, so it can be reused across
                // recompositions.
                ButtonKt.Button(
                    onClick,
                    modifier4,
                    enabled,
                    shapes,
                    colors,
                    elevation,
                    border,
                    contentPadding,
                    interactionSource,
                    ComposableLambdaKt
                            .rememberComposableLambda(-276618829, true, FeaturedActionLabel(article), composer, 54),
                    composer,
                    805306416,
                    484
                )
                // These two endNode calls close the inner padded column and then the outer column,
                // in reverse of the order they were started. Removing or reordering either call
                // unbalances the node tree.
                composer.endNode()
                composer.endNode()
                // This closes the default-layout replace group opened at the start of this branch,
                // matching the pattern of the other two branches.
                composer.endReplaceGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        // Unit is returned because Function3 here is typed to return Any?.
        return Unit
    }
}
