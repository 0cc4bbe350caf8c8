/*
 * Loads a 200 by 200 thumbnail for one video uri in the background, stores it in the LruCache held
 * by AdCallbackDispatcher, and then asks the MediaPreviewAdapter to redraw the row at position.
 */
package app.preview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.LruCache;
import android.util.Size;

import java.io.IOException;


import app.ad.callback.AdCallbackDispatcher;

import com.blankj.utilcode.util.OooOOO0_2;

public class LoadBitmapTask extends AsyncTask {
    public final MediaPreviewAdapter adapter;
    public final int position;


    public LoadBitmapTask(MediaPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] videoUris) {
        // The first param must be a Uri; extra uris are ignored.
        Uri videoUri = (Uri) videoUris[0];
        Bitmap thumbnail = null;
        try {
            Size size = new Size(200, 200);
            // The thumbnail comes from the adapter's resolver with null as the third argument; the
            // cache key is the uri's toString, which must equal the string the adapters pass to
            // get for them to find it.
            thumbnail = adapter.resolver.loadThumbnail(videoUri, size, null);
            // Cache the thumbnail under its uri so the adapter finds it on rebind
            ((LruCache) AdCallbackDispatcher.getInstance().target).put(videoUris[0].toString(), thumbnail);
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the error is logged, nothing is cached and null is returned, yet
            // onPostExecute still redraws the row.
            OooOOO0_2.OooO0OO(new Object[]{e.toString()});
        }
        return thumbnail;
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate((Void[]) values);
    }

    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute((Bitmap) obj);
        // AsyncTask calls this on the main thread, where the row is redrawn.
        adapter.notifyItemChanged(position);
    }
}
