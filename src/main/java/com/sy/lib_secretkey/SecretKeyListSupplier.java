package com.sy.lib_secretkey;

import kotlin.jvm.functions.Function0;

public final class SecretKeyListSupplier implements Function0{

    @Override
    public final Object invoke() {
        // The result is whatever returnUnit gives; this class computes nothing itself.
        return SecretkeyUtils$initSecretKeyListFlow$1.returnUnit();
    }
}
