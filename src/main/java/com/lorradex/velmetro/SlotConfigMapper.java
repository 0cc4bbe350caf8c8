/*
 * Converts slot parameters held in OooO0O0_2 to and from the plugin's integer-keyed SparseArray.
 * toSparseArray copies fields under keys starting at 260001, turning the load-type enum into an
 * int with toIntLoadType. fromSparseArray reads the same keys back through a ValueSet and fills a
 * new OooO0O0_2, mapping the int back with fromLoadType. The attachment at 8260028 is written as a
 * SlotAttachmentWrapper and recovered through ResultProvider. Both directions must agree on every
 * key, so a key changed in one method must also be changed in the other.
 */
package com.lorradex.velmetro;

import android.util.SparseArray;

import com.lorradex.func.FunctionUnwrapper;
import com.lorradex.meta.ClassId;
import com.lorradex.valueset.ConfigHelper;
import com.lorradex.wrapper.SlotAttachmentWrapper;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.OooO0O0_2;
import com.bytedance.sdk.openadsdk.o00Ooo_2;

import java.util.function.Function;
import java.util.function.Supplier;

import app.ads.dislike.SlotAttachment;

/**
 * 转换：
 * 广告位参数 与 插件 SparseArray 互转
 *
 */
@ClassId({0, 1, 953, 18})
public class SlotConfigMapper {


    /**
     * 将广告位参数转成插件的 SparseArray
     * @param slotConfig
     * @return 插件的 SparseArray
     */
    final static public SparseArray<Object> toSparseArray(OooO0O0_2 slotConfig){
        if(slotConfig == null){
            // Null input yields an empty array, not null.
            return new SparseArray<>();
        }
        ConfigHelper c = ConfigHelper.create();
        c.put(260001, slotConfig.OooOo00);
        c.put(260002, slotConfig.OooOo0);
        c.put(260003, slotConfig.OooOo0O);
        c.put(260004, slotConfig.OooO00o);
        c.put(260005, slotConfig.OooOOOO);
        c.put(260006, slotConfig.OooO0O0);
        c.put(260007, slotConfig.OooO0OO);
        c.put(260008, slotConfig.OooO0Oo);
        c.put(260009, slotConfig.OooO0o0);
        c.put(260010, slotConfig.OooO0oO);
        c.put(260011, slotConfig.OooO0oo);
        // The count is stored under 2600012, and fromSparseArray reads it back from that same key.
        c.put(2600012, slotConfig.OooO0o);
        c.put(260013, slotConfig.OooOO0);
        c.put(260014, slotConfig.OooOO0O);
        c.put(260015, slotConfig.OooOO0o);
        c.put(260016, slotConfig.OooOOO);
        c.put(260017, slotConfig.OooOOOo);
        c.put(260018, slotConfig.OooOOo0);
        // A null value is written as an empty string, so this key always carries a String.
        c.put(260019, slotConfig.OooOOo == null ? "" : slotConfig.OooOOo);
        c.put(260020, slotConfig.OooOOO0);
        c.put(260021, slotConfig.OooOOoo);
        c.put(260022, slotConfig.OooOo0o);
        // The enum is stored as an int; see toIntLoadType for the mapping.
        c.put(260023, toIntLoadType(slotConfig.OooOo));
        // Keys 260024–260026 hold Suppliers that read slotConfig's fields when get() runs, not
        // when this method runs.
        c.put(260024, new Supplier<String>() {
            @Override
            public String get() {
                return slotConfig.OooOoOO;
            }
        });
        c.put(260025, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return slotConfig.OooOoO;
            }
        });
        c.put(260026, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return slotConfig.OooO;
            }
        });
        // The attachment entry is only added when present, so readers must cope with key 8260028
        // being absent.
        if(slotConfig.OooOoO0 != null){
            c.put(8260028, new SlotAttachmentWrapper(slotConfig.OooOoO0));
        }
        return c.build().sparseArray();
    }

    // Maps UNKNOWN to -1, LOAD to 3 and PRELOAD to 1. Null or any other constant gives null, which
    // is then stored as the value of 260023.
    private static Integer toIntLoadType(o00Ooo_2 type){
        if(type == null){
            return null;
        }
        if(type == o00Ooo_2.UNKNOWN){
            return -1;
        }
        if(type == o00Ooo_2.LOAD){
            return 3;
        }
        if(type == o00Ooo_2.PRELOAD){
            return 1;
        }
        return null;
    }

    // Reverses toIntLoadType for 3 and 1. Every other int, including -1, maps to UNKNOWN, so
    // UNKNOWN survives a round trip as -1 -> UNKNOWN.
    private static o00Ooo_2 fromLoadType(int type){
        if(type == 3){
            return o00Ooo_2.LOAD;
        }
        if(type == 1){
            return o00Ooo_2.PRELOAD;
        }
        return o00Ooo_2.UNKNOWN;
    }

    // 插件 SparseArray -> 广告位参数
    static public OooO0O0_2 fromSparseArray(SparseArray<Object> array) {

        // These initial values reach the slot only when config is null. Inside the branch below,
        // each of these locals is overwritten with what config returns.
        String mediaEXT = null;
        float adImageRatio = 0;
        int adImageSizeW = 320;
        int adImageSizeH = 640;
        float screenWidthInPt = 0;
        int[] AdSequK = null;
        int adb = 2;
        int bidAdCount = 0;
        boolean ddl = true;
        int AdCount = 1;
        String favk = null;
        boolean expp = true;
        boolean extraFlag = false;
        SlotAttachment blockK = null;
        String userID = "defaultUser";
        String priRit = null;
        String extra = null;
        int loadType;
        o00Ooo_2 loadTypeVal = o00Ooo_2.UNKNOWN;
        String originCreativeID = null;
        String rewardsParam = null;
        String rewardsType = null;
        int imageTag = 0;
        String ccp = null;
        String deferredString = null;
        int deferredInt = 0;
        ValueSet config = ConfigHelper.from(array).build();
        if(config != null){
            // The stored wrapper is turned back into a Function by FunctionUnwrapper and invoked
            // by ResultProvider. Any result that is not a SlotAttachment comes back as null.
            blockK = new ResultProvider(FunctionUnwrapper.unwrap(config.objectValue(8260028, Object.class))).getResult();
            mediaEXT = config.stringValue(260001);
            rewardsType = config.stringValue(260002);
            rewardsParam = config.stringValue(260003);
            originCreativeID = config.stringValue(260004);
            ddl = config.booleanValue(260005);
            adImageSizeH = config.intValue(260006);
            adImageSizeW = config.intValue(260007);
            adImageRatio = config.floatValue(260008);
            screenWidthInPt = config.floatValue(260009);
            expp = config.booleanValue(260010);
            AdCount = config.intValue(2600012);
            // 数量限定在 1 到 20 之间
            AdCount = AdCount <= 0 ? 1 : AdCount;
            // With the line above, -3 becomes 1, 35 becomes 20 and 7 stays 7.
            AdCount = AdCount > 20 ? 20: AdCount;
            favk = config.stringValue(260013);
            userID = config.stringValue(260014);
            AdSequK = config.objectValue(260017, int[].class);
            bidAdCount = config.intValue(260018);
            extra = config.stringValue(260019);
            imageTag = config.intValue(260020);
            ccp = config.stringValue(260021);
            priRit = config.stringValue(260022);
            loadType = config.intValue(260023);
            loadTypeVal = fromLoadType(loadType);
            // adb is read from 260015, which toSparseArray fills from OooOO0o, and below it is
            // written back to OooOO0o.
            adb = config.intValue(260015);
            deferredString = config.objectValue(260024, String.class);
            deferredInt = config.intValue(260025);
            extraFlag = config.booleanValue(260011);
        }
        OooO0O0_2 slot = new OooO0O0_2();
        slot.OooO00o = originCreativeID;
        slot.OooO0o = AdCount;
        slot.OooO0oO = expp;
        slot.OooO0oo = extraFlag;
        // OooO and OooOOO are set to fixed values (false and 0) rather than read from the array.
        slot.OooO = false;
        // Height comes from 260006 and width from 260007. This matches how toSparseArray writes
        // OooO0O0 and OooO0OO.
        slot.OooO0O0 = adImageSizeH;
        slot.OooO0OO = adImageSizeW;
        slot.OooO0Oo = adImageRatio;
        slot.OooO0o0 = screenWidthInPt;
        slot.OooOO0 = favk;
        slot.OooOO0O = userID;
        slot.OooOO0o = adb;
        slot.OooOOO = 0;
        slot.OooOOOO = ddl;
        slot.OooOOOo = AdSequK;
        slot.OooOOo0 = bidAdCount;
        slot.OooOOo = extra;
        slot.OooOo00 = mediaEXT;
        slot.OooOo0 = rewardsType;
        slot.OooOo0O = rewardsParam;
        slot.OooOOO0 = imageTag;
        slot.OooOOoo = ccp;
        slot.OooOo0o = priRit;
        slot.OooOo = loadTypeVal;
        slot.OooOoOO = deferredString;
        slot.OooOoO = deferredInt;
        slot.OooOoO0 = blockK;
        return slot;
    }


    @ClassId({0, 1, 953, 177})
    public static class ResultProvider{
        public Function<SparseArray<Object>, Object> function;
        public ResultProvider(Function<SparseArray<Object>, Object> function){
            this.function = function;
        }
        // Calls function with a one-entry SparseArray (key -99999987, value 8260031). The result
        // is returned only if it is a SlotAttachment; otherwise the method returns null.
        public SlotAttachment getResult(){
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 8260031);
            Object obj = function.apply(array);
            if(obj instanceof SlotAttachment){
                return (SlotAttachment) obj;
            }
            return null;
        }
    }
}
