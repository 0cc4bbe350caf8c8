package model

/**
 * One row of the personal-info page: the field's title and its value as shown and exported.
 */
data class UserInfoItem(val title: String, val value: String)
