/*
 * Wraps two untyped slots whose contents are fixed by the constructor used, and each method casts
 * first and second to the type it expects. The path-and-Tag constructor feeds sendPendingLogs, the
 * no-argument one feeds addValue, and the SelectMimeType one feeds the picture-selection setters
 * and startSelect. A method called on a helper built by a different constructor fails its cast
 * with a ClassCastException.
 */
package worker;

import app.contract.Tag;
import app.http.headers.RiskReportClient;
import app.image.VocabRepository;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pictureselect.config.PictureSelectorConfig;
import pictureselect.config.SelectMimeType;

import listener.CollectionUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder of two values whose meaning depends on [kind].
 */
public final class PictureHelper implements ObjectConstructor {



    public PictureHelper(Object a1,Object b, int c) {
        kind=c;
        ((PictureHelper) this).first = a1;
        ((PictureHelper) this).second = b;


    }

    /**
     * This overload swaps the slots: a1 goes into second and b into first. d only selects the
     * overload and is not stored.
     */
    public PictureHelper(Object a1,Object b, int c,int d) {
        kind=c;

        ((PictureHelper) this).second = a1;
        ((PictureHelper) this).first = b;


    }

    public PictureHelper(String path, Tag bugAgent) {
        this.kind=1;
        first = null;
        second = null;

        // first holds the log directory that sendPendingLogs lists, and second is the client that
        // receives the upload.
        first = new File(path);
        second = bugAgent;

    }

    public PictureHelper() {
        // Starts an empty ordered key list and an empty map of per-key lists for addValue.
        kind=8;
        first = new ArrayList();

        second = new HashMap();
    }

    public PictureHelper(SelectMimeType ofImage, VocabRepository component) {
        kind=9;
        // The shared config is created lazily with double-checked locking. The second null test
        // inside the lock stops two threads from each creating an instance.
        if (PictureSelectorConfig.instance == null) {
            synchronized (PictureSelectorConfig.class) {
                if (PictureSelectorConfig.instance == null) {
                    PictureSelectorConfig.instance = new PictureSelectorConfig();
                }
            }
        }
        // reset the shared config to its defaults
        PictureSelectorConfig config = PictureSelectorConfig.instance;
        config.mimeType = SelectMimeType.ALL;
        config.maxSelectNum = 9;
        config.minSelectNum = 1;
        config.imageEngine = null;
        config.isOriginal = false;
        config.cropWidth = -1;
        config.cropHeight = -1;
        config.aspectX = -1;
        config.aspectY = -1;
        config.cachePath = "";
        config.sizeLimit = -1;
        config.maxVideoSecond = -1;
        config.minVideoSecond = -1;
        config.recordVideoSecond = -1;
        // first refers to the shared singleton, not a copy, so building another helper of this
        // kind resets settings made through an earlier one.
        first = PictureSelectorConfig.instance;
        ((PictureSelectorConfig) first).mimeType = ofImage;
        second = component;
    }



    /**
     * Sends one log file per call and prunes older ones. File names are sorted as strings and
     * today's yyyyMMdd.log is never sent. Example: with files A, B and today's T, B is sent and
     * count is 2. On success A and B are deleted, and on failure count drops to 1, so only A goes
     * and B waits for a later call. Without today's file, the newest is sent and, on success,
     * every file is deleted.
     */
    public static void sendPendingLogs(PictureHelper helper) throws JSONException {


        String log;

        synchronized(helper) {
            File dir = (File) (helper.first);
            if (dir == null) {
                return;
            }
            // A missing path or a plain file is ignored silently, the same as an empty directory.
            if (dir.exists() && dir.isDirectory()) {
                if (dir.list().length == 0) {
                    return;
                } else {
                    ArrayList logFiles = new ArrayList();
                    for (String str : dir.list()) {
                        logFiles.add(str);
                    }
                    Collections.sort(logFiles);
                    String lastFile = (String) logFiles.get(logFiles.size() - 1);
                    int count = logFiles.size();
                    // Get current date in format "yyyyMMdd"
                    String currentDate = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());

                    // today's log is skipped; the newest older one is sent instead
                    if (lastFile.equals(currentDate + ".log")) {
                        // If today's file is the only one, there is nothing older to send yet.
                        if (logFiles.size() < 2) {
                            return;
                        }
                        lastFile = (String) logFiles.get(logFiles.size() - 2);
                        count = count - 1;

                    }

                    // Its result, built from the directory path and the chosen file name, becomes
                    // the error field of the upload.
                    String  cheese = com.bumptech.glide.OooO_2.OooO0o(dir.getAbsolutePath(), lastFile);


                    try {
                        JSONObject warrior2 = new JSONObject();
                        warrior2.put("type", "id");
                        warrior2.put("error", cheese);
                        log = warrior2.toString();

                    } catch (Exception e) {
                        // If building the JSON fails, an empty string is still sent.
                        log = "";
                    }

                    boolean llama = ((RiskReportClient) (helper.second)).sendLog(log);
                    // keep the unsent file when the upload failed
                    if (!llama) {
                        count = count - 1;
                    }

                    int per = 0;
                    // Deletes the first count names in sorted order. Each delete result is
                    // ignored, so a file that cannot be removed stays for the next call.
                    while (per < count) {
                        String wallet = (String) logFiles.get(per);
                        File recommendBuy = new File((File) (helper).first, wallet);

                        recommendBuy.delete();
                        per = per + 1;

                    }
                }
            }
        }
    }


    /**
     * Reads second as JSON text. An empty or null value, or text that does not parse, gives null
     * instead of an exception, and the parse error is passed to OooO0OO.
     */
    public final JSONObject parseJson() {
        if (TextUtils.isEmpty((String) this.second)) {
            return null;
        }
        try {
            return new JSONObject((String) this.second);
        } catch (Exception e) {
            com.bumptech.glide.OooO0o_2.OooO0OO(e);
            return null;
        }
    }

    @Override
    public final Object construct() {
        // Any construction through this helper fails, with first as the message of the
        // JsonIOException.
        throw new JsonIOException((String) this.first);
    }
    /**
     * Records the key once in first, keeping the order of first use, and returns that key's list
     * from second. The list is created and stored on the first call, so later calls return the
     * same list. Example: addValue("a") twice leaves first as ["a"] and returns one list object
     * both times.
     */
    public final synchronized List addValue(String pun) {

        Map properties = null;

        if (!((List) (first)).contains(pun)) {
            ((List) (this).first).add(pun);
        }

        properties = ((Map) (second));
        List result = (List) properties.get(pun);
        if (result == null) {
            result = new ArrayList();
            properties = ((Map) (second));
            properties.put(pun, result);
        }
        return result;
    }

    public final void setDebugMode(boolean original) {
        ((PictureSelectorConfig) this.first).isOriginal = original;
    }

    /**
     * NET_PIC is rejected before the engine is stored, so the shared config keeps its previous
     * engine.
     */
    public final void startSelect(CollectionUtils engine) {
        PictureSelectorConfig goWealth = (PictureSelectorConfig) (first);
        if (goWealth.mimeType == SelectMimeType.NET_PIC) {
            throw new IllegalArgumentException("当前模式是NET_PIC,需要设置PhotoConfig.DataStore对象自行获取网络数据");
        } else {
            goWealth.imageEngine = engine;
        }


        // The activity comes from the static reference in VocabRepository. It is read once for the
        // Intent and again to start it.
        Activity activity = (Activity) VocabRepository.activityRef.get();
        Intent intent = new Intent(activity, PictureSelectActivity.class);

        ((Activity) VocabRepository.activityRef.get()).startActivity(intent);

    }

    /**
     * Writes straight into the shared config, so the limit applies to whichever helper of this
     * kind opens the selector next.
     */
    public final void setMaxSelect(int i) {
        ((PictureSelectorConfig) this.first).maxSelectNum = i;
    }

    /**
     * Only minSelectNum is written. maxSelectNum keeps what setMaxSelect or the constructor
     * default of 9 left.
     */
    public final void enableSingle() {
        ((PictureSelectorConfig) this.first).minSelectNum = 1;
    }


    @Override
    public final String toString() {
        // Only kinds 2 and 5 have their own text, and kind 2 needs both slots to be Strings. Every
        // other kind uses Object's default.
        switch (kind){
            case 2:
                return String.format(
                        "<Letter envelop=%s body=%s>", (String) this.first, (String) this.second);
            case 5:

                return "AttributeStrategy:\n  " + second;

        }
        return super.toString();
    }


    /**
     * Set by each constructor: 1 for a file, 8 for a registry, 9 for picture selection; the
     * two-object constructors take it from the caller.
     */
    public final int kind;

    public Object first;
    public Object second;
}
