/*
 * Composable body for one of two rows of a reading settings sheet, chosen by classId: display mode
 * or line spacing. Each row turns its enum's entries into a label list and finds the current
 * setting's position in that same entry order. It passes both, with a remembered change callback,
 * to SegmentedRow. invoke only unboxes the changed mask and hands it to render, which does the
 * branching. Settings, callback and expanded flag are fixed at construction, so new values need a
 * new instance.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.reading.model.ContentDisplayMode;
import app.reading.model.LineSpacing;
import app.reading.ui.RememberedCallbacks;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import com.zaltabex.module_reading.model.ReadingSettings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadingSettingsSections implements Function2<Composer, Integer, Unit> {
    public final ReadingSettings $settings;
    public final Function1<ReadingSettings, Unit> $onChange;
    public final boolean $expanded;
    /**
     * Selects the row in render; 0 is display mode, anything else line spacing.
     */
    public final int classId;

    public ReadingSettingsSections(ReadingSettings settings, Function1 onChange, boolean expanded, int classId) {
        this.classId = classId;
        this.$settings = settings;
        this.$onChange = onChange;
        this.$expanded = expanded;
    }

    // classId 0 draws the display mode row, any other value the line spacing row.
    public final void render(Composer composer, int changed) {
        final ReadingSettings readingSettings = this.$settings;
        final Function1<ReadingSettings, Unit> onChange = this.$onChange;
        final boolean expanded = this.$expanded;
        switch (this.classId) {
            case 0:
                // Low two bits equal to 2 mean the inputs are reported unchanged, so when the
                // composer allows skipping the previous output is kept and nothing is rebuilt.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace markers are emitted only while composition tracing is active, and
                    // start and end pair within this branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1280324480, changed, -1, "com.example.module_reading.ui.article.ReadingSettingsSheet.<anonymous>.<anonymous>.<anonymous> (ReadingSettingsSheet.kt:118)");
                    }
                    Iterable displayModes = ContentDisplayMode.getEntries();
                    // Sized to the entry count, with 10 as the fallback for an iterable of unknown
                    // size.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayModes, 10));
                    for (ContentDisplayMode displayMode : (Iterable<ContentDisplayMode>) displayModes) {
                        arrayList.add(displayMode.getLabel());
                    }
                    ArrayList arrayList2 = arrayList;
                    EnumEntries modeEntries = ContentDisplayMode.getEntries();
                    // Labels and index come from the same getEntries order, so label i matches
                    // entry i; indexOf yields -1 if the current value is not among the entries.
                    int indexOf = ((EnumEntries) modeEntries).indexOf(readingSettings.contentDisplayMode);
                    SettingsChipStyle settingsChipStyle = SettingsChipStyle.FILLED;
                    composer.startReplaceGroup(1288087224);
                    // The non-short-circuit | runs both checks so the composer records both
                    // inputs. A fresh callback is built if either changed or nothing is stored
                    // yet; otherwise the stored one is reused.
                    boolean invalid = composer.changed(onChange) | composer.changedInstance(readingSettings);
                    Object rememberedValue = composer.rememberedValue();
                    Function1 callback = (Function1) (invalid || rememberedValue == Composer.Companion.getEmpty()
                            ? RememberedCallbacks.rememberSettingsUpdate(onChange, readingSettings, 5, composer) : rememberedValue);
                    composer.endReplaceGroup();
                    // The style here is always FILLED, and the expanded flag is forwarded as
                    // given.
                    ReadingSettingsSheetKt.SegmentedRow(arrayList2, indexOf, settingsChipStyle, callback, expanded, composer, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(803872954, changed, -1, "com.example.module_reading.ui.article.ReadingSettingsSheet.<anonymous>.<anonymous>.<anonymous> (ReadingSettingsSheet.kt:169)");
                    }
                    Iterable lineSpacings = LineSpacing.getEntries();
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineSpacings, 10));
                    for (LineSpacing lineSpacing : (Iterable<LineSpacing>) lineSpacings) {
                        arrayList3.add(lineSpacing.getLabel());
                    }
                    ArrayList arrayList4 = arrayList3;
                    EnumEntries spacingEntries = LineSpacing.getEntries();
                    int indexOf2 = ((EnumEntries) spacingEntries).indexOf(readingSettings.lineSpacing);
                    SettingsChipStyle settingsChipStyle2 = SettingsChipStyle.FILLED;
                    composer.startReplaceGroup(1288146314);
                    // Same remember rule as the display mode row, under a different replace group
                    // key.
                    boolean invalid2 = composer.changed(onChange) | composer.changedInstance(readingSettings);
                    Object rememberedValue2 = composer.rememberedValue();
                    Function1 callback2 = (Function1) (invalid2 || rememberedValue2 == Composer.Companion.getEmpty()
                            ? RememberedCallbacks.rememberSettingsUpdate(onChange, readingSettings, 7, composer) : rememberedValue2);
                    composer.endReplaceGroup();
                    ReadingSettingsSheetKt.SegmentedRow(arrayList4, indexOf2, settingsChipStyle2, callback2, expanded, composer, 384, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                render(composer, changed.intValue());
                return unit;
            default:
                render(composer, changed.intValue());
                return unit;
        }
    }
}
