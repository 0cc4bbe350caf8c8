/*
 * Predicate for List.removeIf that matches LogInterceptor instances, so callers can strip them
 * from an OkHttp interceptor list; the match depends only on the element's type.
 */
package app.account2;

import java.util.function.Predicate;

import HttpLogging.LogInterceptor;

/**
    InterceptorFilter - 供 removeIf() 使用的过滤条件

    匹配 LogInterceptor 实例，用于从拦截器列表中移除
 */
public final class InterceptorFilter implements Predicate {
    public final int kind;

    public InterceptorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        return o instanceof LogInterceptor;
    }
}
