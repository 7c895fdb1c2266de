package com.belbenor.app.repository.helper

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.belbenor.app.AppContext
import kotlin.LazyThreadSafetyMode

/**
 * rx preference helper
 *
 */
class RxPreferenceHelper private constructor() {
    companion object {
        fun getInstance(): RxPreferenceHelper {
            return helper
        }

        /**
         * One shared instance; SYNCHRONIZED means concurrent first calls still create it only
         * once.
         */
        private val helper: RxPreferenceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxPreferenceHelper()
        }
    }

    /**
     * Created on first use, so AppContext must be set up before any preference is read.
     */
    private val preference: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance())
    }

    /**
     * Wraps the same default SharedPreferences, so values written here are visible through the
     * plain preference too.
     */
    private val rxPreference: RxSharedPreferences by lazy {
        RxSharedPreferences.create(preference)
    }


    /**
     * Retrieve a String value from the preferences.
     *
     * @param key the name of the preference to retrieve.
     * @return the preference holding the String value.
     */
    fun getString(key: String) = rxPreference.getString(key)

    /**
     * other type , serialize and deserialize data to/from json
     * @param key
     * @param defaultValue
     * @param converter
     * @return the preference
     */
    fun <T : Any> getObject(key: String, defaultValue: T, converter: Preference.Converter<T>) = run {
        // The converter decides the JSON shape; defaultValue is returned while the key is absent.
        rxPreference.getObject(key, defaultValue, converter)
    }
}
