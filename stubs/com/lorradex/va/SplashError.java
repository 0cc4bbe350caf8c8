// Stand-in for the ad SDK's splash load error (com.lorradex.va.SplashError).
package com.lorradex.va;

import android.util.SparseArray;

import java.util.function.Function;

public class SplashError {
    public SplashError(Function<SparseArray<Object>, Object> function) {
    }

    public Integer getCode() {
        return 0;
    }

    public String getMsg() {
        return "";
    }
}
