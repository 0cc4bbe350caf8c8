/*
 * No-argument action that speaks a sidebar keyword aloud: invoke passes the stored TextSpeaker and
 * the item's word to TextSpeaker.speakInferred, then returns Unit. The branch value picks among
 * nested cases, but every path reaches that same call, so any integer gives the same result.
 */
package app.reading.article;

import app.reading.model.KeyWordSidebarItem;

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.jvm.functions.Function0;

public final class ReaderDispatchAction implements Function0 {
    public final int branch;
    public final TextSpeaker reader;
    public final KeyWordSidebarItem viewModel;

    /**
     * Arguments arrive as speaker, item, branch, which differs from the field order. The item must
     * not be null, because invoke reads its word field.
     */
    public ReaderDispatchAction(TextSpeaker reader, KeyWordSidebarItem saveTxt, int receiver0) {
        this.branch = receiver0;
        this.reader = reader;
        this.viewModel = saveTxt;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        KeyWordSidebarItem utils = this.viewModel;
        TextSpeaker value = this.reader;
        int frameId = this.branch;
        switch (frameId) {
            case 0:
                switch (frameId) {
                    case 0:
                        TextSpeaker.speakInferred(value, utils.word);
                        break;
                    default:
                        TextSpeaker.speakInferred(value, utils.word);
                        break;
                }
                return unit;
            default:
                switch (frameId) {
                    case 0:
                        TextSpeaker.speakInferred(value, utils.word);
                        break;
                    default:
                        TextSpeaker.speakInferred(value, utils.word);
                        break;
                }
                return unit;
        }
    }
}
