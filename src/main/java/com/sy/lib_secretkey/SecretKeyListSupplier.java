package com.sy.lib_secretkey;

import kotlin.jvm.functions.Function0;

public final class SecretKeyListSupplier implements Function0{

    @Override
    public final Object invoke() {
        // The empty awaitClose block of initSecretKeyListFlow: it computes nothing and gives Unit.
        return kotlin.Unit.INSTANCE;
    }
}
