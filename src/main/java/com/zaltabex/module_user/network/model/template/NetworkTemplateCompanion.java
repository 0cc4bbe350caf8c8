/*
 * Returns NetworkTemplate's shared serializer, the INSTANCE built in its static block.
 */
package com.zaltabex.module_user.network.model.template;

import kotlinx.serialization.KSerializer;

public final class NetworkTemplateCompanion {
    public final KSerializer serializer() {
        return NetworkTemplate.$serializer.INSTANCE;
    }
}
