/*
 * Holds the fixed list of playback speed choices and snaps any requested speed to the closest
 * entry by a linear scan of that list.
 */
package com.zaltabex.module_reading.ui.article.reader;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class PlaybackSpeeds {

    // Speeds from 0.2 to 2.0 in steps of 0.2
    public static final ArrayList PLAYBACK_SPEEDS;

    static {
        // Steps 1 to 10 divided by 5 give 0.2, 0.4 up to 2.0. IntRange is not a Collection, so the
        // capacity falls back to 10, which matches the ten entries.
        IntProgression speedSteps = new IntRange(1, 10);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(speedSteps, 10));
        IntIterator stepIterator = speedSteps.iterator();
        while (stepIterator.hasNext()) {
            list.add(Float.valueOf(stepIterator.nextInt() / 5.0F));
        }
        PLAYBACK_SPEEDS = list;
    }

    public static float nearestSpeed(float speed) {
        Iterator iterator = PLAYBACK_SPEEDS.iterator();
        Object nearest;
        if (!iterator.hasNext()) {
            nearest = null;
        } else {
            nearest = iterator.next();
            if (iterator.hasNext()) {
                float nearestDistance = Math.abs(((Number) nearest).floatValue() - speed);
                do {
                    Object candidate = iterator.next();
                    float distance = Math.abs(((Number) candidate).floatValue() - speed);
                    // The strict comparison keeps the earlier, slower entry when distances tie.
                    // For 1.25, the distance to 1.2 is 0.05 and to 1.4 is 0.15, so 1.2 wins; 5.0
                    // clamps to 2.0.
                    if (Float.compare(nearestDistance, distance) > 0) {
                        nearest = candidate;
                        nearestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Float nearestSpeed = (Float) nearest;
        // The 1.0 fallback applies only when the list is empty.
        return nearestSpeed != null ? nearestSpeed.floatValue() : 1.0F;
    }
}
