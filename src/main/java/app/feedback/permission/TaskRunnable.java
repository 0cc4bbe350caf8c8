package app.feedback.permission;

import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.dorvero.ph.R;
import com.tencent.bugly.proguard.aa;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.t;
import com.tencent.bugly.proguard.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dialog.TipDialog;

/**
 * One Runnable serves two jobs picked by mode. Mode 0 updates the picker's progress dialog, and
 * any other mode upserts a crash record.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int primaryValue;
    public final int secondaryValue;

    // Mode 0: updates the progress dialog of the picture selector
    public TaskRunnable(PictureSelectActivity pictureSelectActivity, int i, int i2) {
        this.mode = 0;
        this.target = pictureSelectActivity;
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    // Mode 1: saves a crash record
    public TaskRunnable(u uVar, int i) {
        this.mode = 1;
        this.target = uVar;
        // Mode 1 always uses 1004 as the record type key.
        this.primaryValue = 1004;
        this.secondaryValue = i;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.primaryValue;
        Object obj = this.target;
        int i3 = this.secondaryValue;
        switch (i) {
            case 0: {
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) obj;
                TipDialog tipDialog = pictureSelectActivity.progressDialog;
                // Each dialog part is null-checked, so a partially built dialog is skipped without
                // error.
                if (tipDialog != null) {
                    TextView textView = (TextView)tipDialog.content;
                    if (textView != null) {
                        // secondaryValue fills the tip's format argument, and primaryValue sets
                        // the bar progress.
                        textView.setText(tipDialog.getContext().getString(R.string.btn_make_video_dialog_tips, new Object[]{i3}));
                    }
                    ProgressBar progressBar = (ProgressBar)tipDialog.binding;
                    if (progressBar != null) {
                        progressBar.setProgress(i2);
                    }
                }
                return;
            }
            default: {
                try {
                    // Nothing is saved when u.a(obj) returns null or an empty string.
                    if (!TextUtils.isEmpty(u.a((u)obj))) {
                        List records = u.a((u)obj, i2);
                        if (records == null) {
                            records = new ArrayList();
                        }
                        if (u.b((u)obj).get(i2) == null) {
                            HashMap hashMap = new HashMap();
                            u.b((u)obj).put(i2, hashMap);
                        }
                        t record;
                        // A cached record for this type and key is reused with only d updated. A
                        // new record is stamped with the current time.
                        if (((Map)u.b((u)obj).get(i2)).get(u.a((u)obj)) == null) {
                            record = new t();
                            record.a = i2;
                            record.g = u.a;
                            record.b = u.a((u)obj);
                            record.f = aa.b().o;
                            record.e = aa.b().h;
                            record.c = System.currentTimeMillis();
                            record.d = i3;
                            ((Map)u.b((u)obj).get(i2)).put(u.a((u)obj), record);
                        } else {
                            record = (t)((Map)u.b((u)obj).get(i2)).get(u.a((u)obj));
                            record.d = i3;
                        }
                        // Matching stored items take the new d, items matched by u.b are removed,
                        // and the record is appended only when nothing matched.
                        ArrayList list = new ArrayList();
                        boolean found = false;
                        Iterator iterator = records.iterator();
                        while (iterator.hasNext()) {
                            t item = (t)iterator.next();
                            if (u.a(item, record)) {
                                item.d = record.d;
                                found = true;
                            }
                            if (u.b(item, record)) {
                                list.add(item);
                            }
                        }
                        records.removeAll(list);
                        if (!found) {
                            records.add(record);
                        }
                        u.a((u)obj, i2, records);
                        return;
                    }
                    return;
                }
                catch (Exception ex) {
                    // Any failure is logged and the save is dropped.
                    al.e("saveCrashRecord failed");
                    return;
                }
            }
        }
    }
}
