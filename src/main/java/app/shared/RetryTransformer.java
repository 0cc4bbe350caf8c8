package app.shared;

import android.content.Context;
import android.content.Intent;

import com.sy.module_permission_center_hmy.ThirdManifestActivity;
import com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity;
import com.sy.module_permission_center_hmy.collectlist.CollectionType;
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity;

/**
 * The start helpers of the privacy centre's list screens. The held instances pick their screen by
 * index: 5 opens the third-party SDK list, 7 the personal-info collection list.
 */
public final class RetryTransformer {
    public final int index;

    public RetryTransformer(int index, int unused) {
        this.index = index;
    }

    /** Opens the screen this instance stands for. */
    public final void start(Context context) {
        Class<?> target = index == 5 ? ThirdManifestActivity.class : PersonInfoCollectionListActivity.class;
        context.startActivity(new Intent(context, target));
    }

    /** Opens the collected values of one category; the screen reads it from "collection_type". */
    public static void start(Context context, CollectionType type) {
        Intent intent = new Intent(context, CollectionInfoListActivity.class);
        intent.putExtra("collection_type", type);
        context.startActivity(intent);
    }
}
