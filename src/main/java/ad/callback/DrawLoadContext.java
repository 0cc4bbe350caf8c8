package ad.callback;

import sdk.adapter.SdkInitStarter;

/** The load of a Kuaishou draw ad request: the adapter its results and errors go to. */
public final class DrawLoadContext {
    public SdkInitStarter adapter;
}
