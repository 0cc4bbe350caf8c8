package com.sy.module_permission_center_hmy.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import stream.QueryStream;

@Dao
public interface ThirdManifestDao {
    /**
     * SQLite matches table names regardless of case, so this reads every ThirdManifestData row,
     * unfiltered.
     */
    @Query("select * from thirdmanifestdata")
    QueryStream queryThirdManifest();
}
