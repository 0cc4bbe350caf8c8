/*
 * Multi-role holder: one class implements several listener and DAO interfaces, and each instance
 * acts on its target according to the kind its constructor sets. The roles include logging bidding
 * results, removing feedback pictures by position and opening the picture selector from a
 * fragment. Others return a JSON result once to a stored receiver, wrap a ValueSet for typed
 * reads, collect items into an ArrayList, hold an accessible Field and build a Room flow over a
 * database. Callers must pair each method with the matching constructor, because many methods cast
 * target directly.
 */
package app.ads.baidu;

import android.util.SparseArray;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.lorradex.p.s;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.ThreeFeedbackActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import ads.gdt.DataCallable;

import app.feedback.adapter.OnTypeSelectedListener;

import app.media.select.NetPicFragment;
import app.media.select.VideoFragment;

import app.ui.lambda.AppHelpers;

import listener.CalendarState;

import callback.ActionBarCallback;

import kotlinx.coroutines.flow.Flow;

import logging.AdLogger;

import org.json.JSONObject;

public final class WrapperHolder implements BiddingListener, CalendarState, OnTypeSelectedListener,
        ThirdManifestDao, ActionBarCallback {
    // selects which role this instance plays
    public int kind;
    public Object target;

    public WrapperHolder() {
        // Default kind 19, with no target.
        this.kind = 19;
        this.target = null;
    }

    public WrapperHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 7. The target is the SparseArray under 8424 converted to a ValueSet when that array is
     * present and non-empty, otherwise the given ValueSet. A null valueSet leaves target null, so
     * hasValues returns false.
     */
    public WrapperHolder(ValueSet valueSet) {
        this.kind = 7;
        if (valueSet != null) {
            SparseArray sparseArray = valueSet.objectValue(8424, SparseArray.class);
            ValueSet converted;
            if (sparseArray != null && sparseArray.size() > 0) {
                converted = s.v(sparseArray).tc();
            } else {
                converted = null;
            }
            this.target = converted != null ? converted : valueSet;
        }
    }

    /**
     * Kind 20. The target is an ArrayList pre-sized to i, and addItem, addAll2, size2 and toArray2
     * operate on it.
     */
    public WrapperHolder(int i) {
        this.kind = 20;
        this.target = new ArrayList(i);
    }

    /**
     * The int is ignored; this behaves like the Field-only constructor.
     */
    public WrapperHolder(Field field, int i) {
        this(field);
    }

    public WrapperHolder(Field field) {
        this.kind = 17;
        this.target = field;
        // The field is made accessible once here, so later reflective reads and writes through
        // target need no further setup.
        field.setAccessible(true);
    }

    public WrapperHolder(MaterialButtonToggleGroup group) {
        // Kind 15, with the toggle group as target.
        this(group, 15);
    }

    public final void navigateUserSettings(Integer num) {
        AppHelpers.openRoute("/usermodule/route/USER_SETTING_ACTIVITY");
    }

    @Override
    public final void onTypeSelected(int i) {
        // Kinds 10 and 11 select two feedback activities, and any other kind is treated as the
        // third. Each removes the picture at position i and refreshes its adapter.
        switch (this.kind) {
            case 10:
                ((OneFeedbackActivity) this.target).imagePaths.remove(i);
                ((OneFeedbackActivity) this.target).adapter.notifyDataSetChanged();
                return;
            case 11:
                ((ReportFeedbackActivity) this.target).selectedPics.remove(i);
                ((ReportFeedbackActivity) this.target).adapter.notifyDataSetChanged();
                return;
            default:
                ((ThreeFeedbackActivity) this.target).picPaths.remove(i);
                ((ThreeFeedbackActivity) this.target).picAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        // Both branches open the picker at position i; the clicked item is not used.
        switch (this.kind) {
            case 8: {
                SelectMediaEntity entity = (SelectMediaEntity) obj;
                openPicker(i);
                return;
            }
            default: {
                SelectMediaEntity entity = (SelectMediaEntity) obj;
                openPicker(i);
                return;
            }
        }
    }

    /**
     * Delivers one result: builds a JSON object with code, message, data and seq, passes it to
     * target, then clears target so later calls return early. Exceptions are printed, not thrown.
     */
    public final void returnResult(int i, String str, String str2, String str3) {
        try {
            if ((com.unicom.online.account.kernel.OooOO0O_2) this.target == null) {
                return;
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("resultCode", i);
            jSONObject.put("resultMsg", str);
            jSONObject.put("resultData", str2);
            jSONObject.put("seq", str3);
            ((com.unicom.online.account.kernel.OooOO0O_2) this.target).onResult(jSONObject.toString());
            this.target = null;
            if (i < 0) {
                ExecutorService service = com.unicom.online.account.kernel.OooO0O0_2.OooO00o;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addItem(Object obj) {
        ((ArrayList) this.target).add(obj);
    }

    /**
     * The text and int reads go through hasValues, so a null or empty ValueSet yields "" or 0
     * instead of a lookup.
     */
    public final String getPrimaryText() {
        return hasValues() ? ((ValueSet) this.target).stringValue(8003) : "";
    }

    /**
     * Spreads arrays, collections, other iterables or iterators into the list. Null and empty
     * arrays add nothing, and any other type throws UnsupportedOperationException.
     */
    public final void addAll2(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                ArrayList list = (ArrayList) this.target;
                // Reserves capacity once for the whole array; for example, 5 elements plus 3 new
                // items reserves 8.
                list.ensureCapacity(list.size() + objArr.length);
                Collections.addAll((ArrayList) this.target, objArr);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object item : (Iterable) obj) {
                ((ArrayList) this.target).add(item);
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
            }
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                ((ArrayList) this.target).add(iterator.next());
            }
        }
    }

    public final String getSecondaryText() {
        return hasValues() ? ((ValueSet) this.target).stringValue(8010) : "";
    }

    public final int getIntValue() {
        return hasValues() ? ((ValueSet) this.target).intValue(8561) : 0;
    }

    public final void openPicker(int i) {
        // Kind 8 treats target as a NetPicFragment and any other kind as a VideoFragment; both
        // call selectItem(2, i) on the host PictureSelectActivity.
        switch (this.kind) {
            case 8:
                ((PictureSelectActivity) ((NetPicFragment) this.target).getActivity()).selectItem(2, i);
                return;
            default:
                ((PictureSelectActivity) ((VideoFragment) this.target).getActivity()).selectItem(2, i);
                return;
        }
    }

    public final int size2() {
        return ((ArrayList) this.target).size();
    }

    public final Object[] toArray2(Object[] objArr) {
        return ((ArrayList) this.target).toArray(objArr);
    }

    public final boolean hasValues() {
        Object obj = this.target;
        return (ValueSet) obj != null && !((ValueSet) obj).isEmpty();
    }

    @Override // com.baidu.mobads.sdk.api.BiddingListener
    public final void onBiddingResult(boolean z, String str, HashMap hashMap) {
        // Only logs: kinds 1 to 3 use the loss label and all others the win label. The flag and
        // message are logged as received.
        switch (this.kind) {
            case 0:
                AdLogger.log("baidu-onBiddingResult-win: " + z + "msg: " + str);
                return;
            case 1:
                AdLogger.log("baidu-onBiddingResult-loss: " + z + "msg: " + str);
                return;
            case 2:
                AdLogger.log("baidu-onBiddingResult-loss: " + z + "msg: " + str);
                return;
            case 3:
                AdLogger.log("baidu-onBiddingResult-loss: " + z + "msg: " + str);
                return;
            case 4:
                AdLogger.log("baidu-onBiddingResult-win: " + z + "msg: " + str);
                return;
            case 5:
                AdLogger.log("baidu-onBiddingResult-win: " + z + "msg: " + str);
                return;
            default:
                AdLogger.log("baidu-onBiddingResult-win: " + z + "msg: " + str);
                return;
        }
    }

    @Override // com.sy.module_permission_center_hmy.data.dao.ThirdManifestDao
    public final Flow queryThirdManifest() {
        // Target must be a RoomDatabase. The flow observes the thirdmanifestdata table and runs
        // the query through a DataCallable of kind 2 each time it emits.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from thirdmanifestdata", 0);
        return CoroutinesRoom.createFlow((RoomDatabase) this.target, false, new String[]{"thirdmanifestdata"},
                new DataCallable(this, query, 2));
    }
}
