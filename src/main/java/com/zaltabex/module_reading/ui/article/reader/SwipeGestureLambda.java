/*
 * Implements two two-argument gesture callbacks selected by kind, with three captures whose types
 * depend on kind. Kind 0 follows a drag on a progress bar: it consumes each pointer change, turns
 * its x position into a fraction of the width, stores the fraction and sends it to onSeek. Kind 1
 * handles a card swiped left or right. It moves the pager held in capturedSecond through the list
 * held in capturedFirst. Near the end of that list, it invokes the callback held in capturedState.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import app.bridge.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.bridge.IntSize;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.http.headers.SdkException;

import app.reading.model.FeaturedArticleUiModel;

import pager.ComposeSlot;

import swipe.Alignment2;


public final class SwipeGestureLambda implements Function2 {
    // 0：进度条拖动；1：卡片滑动
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final State capturedState;

    /**
     * Unlike the sibling classes, kind is passed in explicitly. The caller must pair it with
     * matching capture types, or the casts in invoke fail with ClassCastException.
     */
    public SwipeGestureLambda(Object capturedFirst, Object capturedSecond, State capturedState, int kind) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedState = capturedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    PointerInputScope pointerInputScope = (PointerInputScope) this.capturedFirst;
                    Function1 onSeek = (Function1) this.capturedSecond;
                    MutableFloatState dragProgress = (MutableFloatState) this.capturedState;
                    PointerInputChange pointerInputChange = (PointerInputChange) p1;
                    // Consuming the change stops other pointer handlers from acting on the same
                    // movement.
                    pointerInputChange.consume();
                    // This uses the same ratio as a tap: position x over the pointer area's width.
                    // For example, 300 on a width of 400 gives 0.75 before OooOo0 is applied with
                    // 0 and 1.
                    float fraction = com.bumptech.glide.OooO0o_2.OooOo0(Offset.getX_impl(app.bridge.PointerInputChange.getPosition_F1C5BW0(pointerInputChange)) / IntSize.getWidth_impl(app.bridge.PointerInputScope.getSize_YbymL2g(pointerInputScope)), 0.0F, 1.0F);
                    dragProgress.setFloatValue(fraction);
                    onSeek.invoke(fraction);
                    return Unit.INSTANCE;
                }
            default:
                {
                    State articlesState = (State) this.capturedFirst;
                    ComposeSlot pagerState = (ComposeSlot) this.capturedSecond;
                    FeaturedArticleUiModel featuredArticleUiModel = (FeaturedArticleUiModel) p1;
                    Alignment2 alignment2 = (Alignment2) p2;
                    // The swiped item must be non-null, even though it is never read.
                    Intrinsics.checkNotNullParameter(featuredArticleUiModel, "<unused var>");
                    Intrinsics.checkNotNullParameter(alignment2, "direction");
                    List songList = (List) articlesState.getValue();
                    switch (alignment2) {
                        case Left:
                            // The pager advances only while index is below the list size. An empty
                            // list, or a pager already at the end, does not move.
                            if (pagerState.index.getIntValue() < songList.size()) {
                                pagerState.advance();
                            }
                            // The check uses the index after any advance. With 10 items and index
                            // 7, 10 − 7 = 3 triggers the callback. It fires again on every further
                            // left swipe while three or fewer items remain.
                            if (songList.size() - pagerState.index.getIntValue() <= 3) {
                                ((Function0) this.capturedState.getValue()).invoke();
                            }
                            break;
                        case Right:
                            pagerState.advance();
                            if (pagerState.index.getIntValue() > 0) {
                                pagerState.advance();
                            }
                            break;
                        default:
                            // Any direction other than Left or Right throws SdkException.
                            throw new SdkException();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
