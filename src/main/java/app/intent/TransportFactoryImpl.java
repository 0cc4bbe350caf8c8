/*
 * Wraps a context and an integer transport type; getInstance lazily builds one shared object
 * through the no-argument constructor, whose type is 0 and context null, and getUserAgent passes
 * that context on to BaseEncoder.
 */
package app.intent;

import app.util.BaseEncoder;

import android.content.Context;


public final class TransportFactoryImpl {
    public static TransportFactoryImpl instance;
    public final int type;
    public Context context;

    public TransportFactoryImpl(Context ctx, int transportType) {
        this.type = transportType;
        this.context = ctx;
    }

    public TransportFactoryImpl() {
        this.type = 0;
    }

    public static TransportFactoryImpl getInstance() {
        if (instance == null) {
            instance = new TransportFactoryImpl();
        }
        return instance;
    }

    public final String getUserAgent() {
        return BaseEncoder.fetchCachedStringDelayed(context, null);
    }

}
