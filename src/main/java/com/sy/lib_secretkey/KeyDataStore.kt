/*
 * Saves and reads single typed values in one preferences DataStore reached through a Context
 * extension, picking the typed preferences key from the runtime type of the value or default.
 * Reads return a Flow that emits again as stored data changes, and writes suspend until the edit
 * is applied. A value is read back only with a default of the type it was saved with.
 */
package com.sy.lib_secretkey

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The property delegate keeps one DataStore for this file name, so every caller shares the same
 * store.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "data_store_secretkey"
)

// Reads the stored value for the key, falling back to defaultValue when nothing is stored yet.
inline fun <reified T> Context.getValueByKey(key: String, defaultValue: T): Flow<T> =
    dataStore.data.map {
        // The default's runtime type picks the key kind; any other type, including a null default,
        // throws NullPointerException, and a missing entry yields defaultValue.
        when (defaultValue) {
            is Int -> it[intPreferencesKey(key)]
            is Long -> it[longPreferencesKey(key)]
            is Double -> it[doublePreferencesKey(key)]
            is String -> it[stringPreferencesKey(key)]
            is Boolean -> it[booleanPreferencesKey(key)]
            is Float -> it[floatPreferencesKey(key)]
            else -> throw NullPointerException()
        } ?: defaultValue
    }.map { it as T }

suspend fun <T : Any> saveValueByKey(context: Context, key: String, value: T) {
    context.dataStore.edit {
        // The value's runtime type picks the key kind, e.g. 3L is written through
        // longPreferencesKey, so it is read back with a Long default.
        when (value) {
            is Int -> {
                it[intPreferencesKey(key)] = value
            }
            is Long -> {
                it[longPreferencesKey(key)] = value
            }
            is Double -> {
                it[doublePreferencesKey(key)] = value
            }
            is String -> {
                it[stringPreferencesKey(key)] = value
            }
            is Boolean -> {
                it[booleanPreferencesKey(key)] = value
            }
            is Float -> {
                it[floatPreferencesKey(key)] = value
            }
            else -> Throwable(NotImplementedError("only support Int|Float|Long|Double|String|Boolean|Float"))
        }

    }
}
