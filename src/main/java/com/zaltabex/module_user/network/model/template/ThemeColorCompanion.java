package com.zaltabex.module_user.network.model.template;

import kotlinx.serialization.KSerializer;

public final class ThemeColorCompanion {
    public final KSerializer serializer() {
        // Returns the one shared ThemeColor serializer instance rather than building a new one.
        return ThemeColor.$serializer.INSTANCE;
    }
}
