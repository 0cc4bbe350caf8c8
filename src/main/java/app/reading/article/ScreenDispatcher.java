/*
 * Routes one string to one of several composable functions, picked by an int kind stored with it,
 * and calls that function with the composer it is invoked with. The constructor stores the name, a
 * flag word and the kind. invoke switches on the kind and passes the name, the composer and the
 * flag word with bit 0 set through RecomposeScopeImplKt.updateChangedFlags. Every branch unboxes
 * the second argument and discards it, then returns Unit.INSTANCE.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.reading.ui.LandscapeFavoriteSentencePaneKt;
import app.reading.ui.SentenceDetailScreenKt;
import app.ui.profile.UserProfileTabletUiKt;
import feedback.FeedbackComponents;
import privacy.ui.PersonalInfoExportDialogsKt;
import ui.mine.LandscapeMineScreenKt;
import ui.vocabulary.LandscapeVocabularyDetailPaneKt;
import ui.vocabulary.VocabularyBookScreenKt;
import ui.vocabulary.VocabularyDetailContentKt;
import vip.ui.TabletVipScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenDispatcher implements Function2 {
    public final int kind;
    public final String name;
    public final int changedFlags;

    /**
     * Arguments arrive as name, flags, kind, which is not the order the fields are declared in. A
     * call site that swaps the two ints still compiles but routes to the wrong branch.
     */
    public ScreenDispatcher(String name, int changedFlags, int kind) {
        this.kind = kind;
        this.name = name;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A single Unit value is shared as the return value of every branch.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String name = this.name;
        int changedFlags = this.changedFlags;
        // Cases 0 to 13 each call their own target. Any other kind, negative or 14 and above,
        // falls to the default and renders TabletVipScreenKt.VipTemplateImage. For example, kind 2
        // calls ReadingSettingsSheetKt.SectionLabel, and kind 20 or -1 both call VipTemplateImage.
        switch (kind) {
            case 0:
                ((Integer) changedObject).intValue();
                // Every branch ORs 1 into changedFlags before updateChangedFlags, so a stored 4 is
                // passed in as 5 and a stored 5 stays 5.
                ArticleSentenceListContent.analysisSectionTitle(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 1:
                ((Integer) changedObject).intValue();
                ArticleSentenceListContent.AnalysisBulletItem(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 2:
                ((Integer) changedObject).intValue();
                ReadingSettingsSheetKt.SectionLabel(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 3:
                ((Integer) changedObject).intValue();
                SentenceDetailScreenKt.SentenceDetailSectionHeader(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 4:
                ((Integer) changedObject).intValue();
                SentenceDetailScreenKt.AnalysisSubSectionTitle(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 5:
                ((Integer) changedObject).intValue();
                LandscapeFavoriteSentencePaneKt.heading(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 6:
                ((Integer) changedObject).intValue();
                LandscapeFavoriteSentencePaneKt.sentencePane(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 7:
                ((Integer) changedObject).intValue();
                FeedbackComponents.feedbackSectionTitle(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 8:
                ((Integer) changedObject).intValue();
                LandscapeMineScreenKt.LandscapeMineHeading(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 9:
                ((Integer) changedObject).intValue();
                LandscapeVocabularyDetailPaneKt.LandscapeVocabularyHeading(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 10:
                ((Integer) changedObject).intValue();
                VocabularyBookScreenKt.VocabularySectionTitle(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 11:
                ((Integer) changedObject).intValue();
                // reading the static field makes sure the class is initialised before the call
                int detailContentState = VocabularyDetailContentKt.detailContentState;
                // The name goes through unchanged; only this branch does extra work before calling
                // its target.
                VocabularyDetailContentKt.DetailSectionTitle(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 12:
                ((Integer) changedObject).intValue();
                UserProfileTabletUiKt.ProfileHeading(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            case 13:
                ((Integer) changedObject).intValue();
                PersonalInfoExportDialogsKt.ExportFileCard(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            // Reached for any kind not listed above, so a new target needs its own case before
            // this point rather than relying on the default.
            default:
                ((Integer) changedObject).intValue();
                TabletVipScreenKt.VipTemplateImage(name, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
