/*
 * Returns the shared HelpCenterData.$serializer instance as the serializer for HelpCenterData
 * values.
 */
package com.zaltabex.module_user.network.model.helpcenter;

import kotlinx.serialization.KSerializer;

public final class HelpCenterDataCompanion {
    public final KSerializer serializer() {
        return HelpCenterData.$serializer.INSTANCE;
    }
}
