/*
 * Runs one of three jobs chosen by a type fixed at construction. Type 0 passes a Map to
 * ActionHandler.resolveConfig. Type 1 reads a device id from a Context and, if that fails, reports
 * the throwable's class name through a BannerState. Any other type runs a Room query against the
 * RoomDatabase held in a WrapperHolder and maps every row to a ThirdManifestData list. The three
 * fields are set once by a constructor and then read by call() and finalize().
 */
package ads.gdt;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.ads.baidu.WrapperHolder;
import app.intent.BannerState;
import app.util.MiscUtils;
import app.util.PlatformUtils;

import com.sy.module_permission_center_hmy.data.entity.ThirdManifestData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 按任务类型执行的异步任务：
 * 0 处理配置Map，1 获取设备ID，其他 查询第三方清单数据。
 */
public final class DataCallable implements Callable {
    // 任务类型
    public final int taskType;
    // 任务参数
    public final Object taskArg;
    // 任务所属对象
    public final Object taskOwner;

    /**
     * Fixes type 1, so call() casts taskArg to Context and taskOwner to BannerState.
     */
    public DataCallable(Context context, BannerState state) {
        this.taskType = 1;
        this.taskArg = context;
        this.taskOwner = state;
    }

    /**
     * call() casts the arguments without checks, so taskType must match them. Type 0 needs a Map
     * as taskArg. Any type other than 0 or 1 needs a RoomSQLiteQuery as taskArg and a
     * WrapperHolder whose target is a RoomDatabase as the owner. A mismatch throws
     * ClassCastException from call().
     */
    public DataCallable(Object caller, Object taskArg, int taskType) {
        this.taskType = taskType;
        this.taskOwner = caller;
        this.taskArg = taskArg;
    }

    @Override
    public Object call() {
        Object result = null;
        int type = taskType;
        Object value = taskArg;
        Object owner = taskOwner;
        switch(type){
            case 0:
                result = ActionHandler.resolveConfig((Map) value);
                break;
            case 1:
                // 获取设备ID，失败时上报异常类名并返回空串
                String message;
                try {
                    message = MiscUtils.getDeviceId((Context) value);
                } catch (Throwable th) {
                    // Only the exception's class name is recorded, under the keys "third" and
                    // "GetUtdidEx", and the throwable is not rethrown.
                    PlatformUtils.recordBizValue((BannerState) owner, "third", "GetUtdidEx", th.getClass().getName());
                    // An empty string instead of null, so a type 1 call returns a non-null String
                    // even on failure.
                    message = "";
                }
                result = message;
                break;

            default:
                // Room's DBUtil.query with false and a null cancellation signal; the cursor is
                // read directly below.
                Cursor _cursor = DBUtil.query((RoomDatabase) ((WrapperHolder) owner).target, (RoomSQLiteQuery) value, false, null);
                try {
                    // Indexes are resolved once before the loop. If any of the six columns is
                    // missing from the result, getColumnIndexOrThrow throws, and that exception
                    // leaves call() after finally closes the cursor.
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfSdk = CursorUtil.getColumnIndexOrThrow(_cursor, "sdk");
                    final int _cursorIndexOfObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
                    final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
                    final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    // Sized from getCount; a query with no rows returns an empty list, not null.
                    final List<ThirdManifestData> _result = new ArrayList<ThirdManifestData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpSubject;
                        // Each column maps SQL NULL to a null field; otherwise it reads the
                        // column's string value.
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        final String _tmpSdk;
                        if (_cursor.isNull(_cursorIndexOfSdk)) {
                            _tmpSdk = null;
                        } else {
                            _tmpSdk = _cursor.getString(_cursorIndexOfSdk);
                        }
                        final String _tmpObjective;
                        if (_cursor.isNull(_cursorIndexOfObjective)) {
                            _tmpObjective = null;
                        } else {
                            _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
                        }
                        final String _tmpAuthority;
                        if (_cursor.isNull(_cursorIndexOfAuthority)) {
                            _tmpAuthority = null;
                        } else {
                            _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
                        }
                        final String _tmpInformation;
                        if (_cursor.isNull(_cursorIndexOfInformation)) {
                            _tmpInformation = null;
                        } else {
                            _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        // Arguments follow the constructor order: subject, sdk, objective,
                        // authority, information, link.
                        final ThirdManifestData _item = new ThirdManifestData(_tmpSubject,_tmpSdk, _tmpObjective,_tmpAuthority, _tmpInformation,_tmpLink);
                        _result.add(_item);
                    }
                    result = _result;
                } finally {
                    // Closing in finally frees the cursor whether the rows were read fully or a
                    // read threw.
                    _cursor.close();
                }
                break;
        }
        return result;
    }

    @Override
    public void finalize() throws Throwable {
        // For type 2, the RoomSQLiteQuery held in taskArg is released when this object is
        // finalized; every other type only runs the inherited finalize.
        switch (this.taskType){
            case 2:
                ((RoomSQLiteQuery) this.taskArg).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

}
