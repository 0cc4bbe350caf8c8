/*
 * Adds nothing to FileProvider; all of its behaviour is inherited.
 */
package com.zaltabex.module_user.ui.privacy;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 1)
public final class PersonalInfoFileProvider extends FileProvider {
}
