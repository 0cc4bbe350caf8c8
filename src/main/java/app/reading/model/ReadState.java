package app.reading.model;

import kotlinx.serialization.KSerializer;

import app.base.StartupTask;
import app.common.Lazy;
import app.common.LazyThreadMode;
import app.enums.EnumEntries;
import app.serialization.EnumSerializers;
import app.serialization.annotations.SerializableAnnotation;
import app.util.PlatformUtils;

@SerializableAnnotation
public enum ReadState {
    UNREAD,
    IN_PROGRESS,
    COMPLETED;

    private static final EnumEntries ENTRIES = com.bumptech.glide.OooO_2.OooOo0O(values());
    public static final ReadStateCompanion Companion = new ReadStateCompanion();
    static final Lazy cachedSerializerDelegate = PlatformUtils.createLazyByMode(LazyThreadMode.PUBLICATION, new StartupTask(22));

    /**
     * Builds a new enum serializer on each call; cachedSerializerDelegate is not read here.
     */
    public static KSerializer serializer() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        // The serial name is passed exactly as written. The constants come from values() in
        // declaration order.
        return EnumSerializers.createEnumSerializer("com.zaltabex.module_reading.model.FeaturedReadState", values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
