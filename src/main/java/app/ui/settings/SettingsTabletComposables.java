/*
 * Holds one shared, non-tracked composable lambda that wraps SettingsTabletSurfaceContent, created
 * once at class initialization and keyed with the same value the wrapped content uses for its
 * trace event.
 */
package app.ui.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsTabletComposables {

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-468035588, false, SettingsTabletSurfaceContent.INSTANCE);
}
