/*
 * Room table row for one third-party SDK entry, keyed by subject, so each subject must be unique.
 */
package com.sy.module_permission_center_hmy.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ThirdManifestData(
    @PrimaryKey(autoGenerate = false)
    val subject:String,//主体
    val sdk:String,//sdk
    val objective:String,//目的
    val authority:String,//权限
    val information:String,//信息
    val link:String
)
