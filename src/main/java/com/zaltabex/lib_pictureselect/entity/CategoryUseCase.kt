package com.zaltabex.lib_pictureselect.entity

/**
 * 用户案例
 */
data class CategoryUseCase (
    val category_id : String,
    val category_name : String,
    val cover : String,
    val subject_id : String,
    val subject_name : String
)
