package app.intent;

import app.util.BaseEncoder;

import android.content.Context;

import app.transport.FragmentMineBinding;
import app.transport.TransportParams;
import app.transport.HttpTransport;
import app.transport.TransportFactory;

public final class TransportFactoryImpl implements TransportFactory {
    public static TransportFactoryImpl instance;
    public final int type;
    public Context context;

    public TransportFactoryImpl(Context ctx, int transportType) {
        this.type = transportType;
        this.context = ctx;
    }

    /**
     * The shared instance has type 0 and a null context.
     */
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

    @Override
    public final FragmentMineBinding createTransport(TransportParams params) {
        // Type 1 gives flag 0; every other type, including the shared instance's 0, gives flag 1.
        int protocolFlag = (type == 1) ? 0 : 1;
        return new HttpTransport(this.context, protocolFlag);
    }
}
