/*
 * Room query interface that exposes every row of ThirdManifestData as a Flow, which emits again
 * whenever the table changes.
 */
package com.sy.module_permission_center_hmy.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface ThirdManifestDao {
    @Query("select * from thirdmanifestdata")
    Flow queryThirdManifest();
}
