/*
 * Click handler for the personal-information collection list screen that passes the activity and
 * one of three CollectionType instances to RetryTransformer.start, selected by the index fixed at
 * construction.
 */
package collection;

import android.view.View;

import com.sy.module_permission_center_hmy.collectlist.CollectionType;
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity;

import app.shared.RetryTransformer;

public final class PersonInfoCollectionClickListener implements View.OnClickListener {
    public final int index;
    public final PersonInfoCollectionListActivity activity;

    public PersonInfoCollectionClickListener(PersonInfoCollectionListActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                RetryTransformer.start(activity, CollectionType.UserInfo.instance);
                break;
            case 1:
                RetryTransformer.start(activity, CollectionType.UsedPermissionInfo.instance);
                break;
            // Any index besides 0 and 1 selects DeviceInfo, so only those two values pick the user
            // or used-permission type.
            default:
                RetryTransformer.start(activity, CollectionType.DeviceInfo.instance);
                break;
        }
    }
}
