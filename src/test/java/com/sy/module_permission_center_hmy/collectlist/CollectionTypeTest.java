package com.sy.module_permission_center_hmy.collectlist;

import static org.junit.Assert.assertSame;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collected-info category handed from the category list to its value list survives the parcel as the same kind. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTypeTest {
  @Test
  public void categoryCrossesParcelAsItsSingleton() {
    Parcel p = Parcel.obtain();
    p.writeParcelable(CollectionType.UserInfo.instance, 0);
    p.setDataPosition(0);
    assertSame(CollectionType.UserInfo.instance, p.readParcelable(CollectionType.class.getClassLoader()));
    p.recycle();
  }
}
