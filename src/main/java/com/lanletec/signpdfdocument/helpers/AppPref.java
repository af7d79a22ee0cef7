/*
 * Stores the app's flags, its saved-text history and the sort settings of the PDF list in one
 * private preferences file, under fixed keys. The accessors without a Context read the static
 * handle that init fills, so they work only after init has run. The Context overloads open the
 * same file themselves, so they work at any time. Every setter writes with apply, which updates
 * the values in memory at once and saves them to disk in the background. The history is kept as a
 * single JSON array string.
 */
package com.lanletec.signpdfdocument.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's saved settings, in one SharedPreferences file. The getters and setters without a
 * Context use the preferences set up by MyApp through init.
 */
public class AppPref {
    /**
     * Name of the only preferences file; changing it makes every setting start again from its
     * default.
     */
    private static final String PREF_NAME = "SignPdfDocumentPref";

    /**
     * Keys inside the file; renaming one loses the value stored under the old key.
     */
    private static final String PRO_VERSION = "ProVersion";
    private static final String IS_TERM_OF_SERVICE = "IsTermOfService";
    private static final String START_APP = "StartApp";
    private static final String SHOW_RATE_US = "ShowRateUs";
    private static final String IS_RATE_US_ACTION = "IsRateUsAction";
    private static final String HISTORY_PREF_DATA = "HistoryPrefData";
    private static final String ASC_DSC = "AscDsc";
    private static final String SORTING_TYPE = "SortingType";

    /**
     * Null until init runs, so a context-free getter or setter called earlier fails here.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = getPreferences(context);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True once a purchase made the app pro; only billing sets it.
     */
    public static boolean getProVersion() {
        return preferences.getBoolean(PRO_VERSION, false);
    }

    public static void setProVersion(boolean value) {
        preferences.edit().putBoolean(PRO_VERSION, value).apply();
    }

    /**
     * True once the user accepted the terms of service.
     */
    public static boolean isIsTermOfService() {
        return preferences.getBoolean(IS_TERM_OF_SERVICE, false);
    }

    public static void setIsTermOfService(boolean value) {
        preferences.edit().putBoolean(IS_TERM_OF_SERVICE, value).apply();
    }

    /**
     * True once the intro was seen.
     */
    public static boolean getStartApp() {
        return preferences.getBoolean(START_APP, false);
    }

    public static void setStartApp(boolean value) {
        preferences.edit().putBoolean(START_APP, value).apply();
    }

    /**
     * True once the first rating dialog was shown.
     */
    public static boolean getShowRateUs() {
        return preferences.getBoolean(SHOW_RATE_US, false);
    }

    public static void setShowRateUs(boolean value) {
        preferences.edit().putBoolean(SHOW_RATE_US, value).apply();
    }

    /**
     * True once the user chose to rate the app in a rating dialog.
     */
    public static boolean IsRateUsAction(Context context) {
        return getPreferences(context).getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUsAction(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(IS_RATE_US_ACTION, value).apply();
    }

    /**
     * The texts the user saved on the add-text screen, in order.
     */
    public static List<String> getHistoryPrefData() {
        List<String> list = new ArrayList<>();
        try {
            // A missing history parses as the empty array "[]", so the first read gives an empty
            // list.
            JSONArray array = new JSONArray(preferences.getString(HISTORY_PREF_DATA, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // If the stored string is not a JSON array, the error is logged and the empty list is
            // returned.
            e.printStackTrace();
        }
        return list;
    }

    public static void setHistoryPrefData(List<String> list) {
        // Saving replaces the whole history, so callers pass the full list, not one new entry; its
        // order and duplicates are kept as given.
        preferences.edit().putString(HISTORY_PREF_DATA, new JSONArray(list).toString()).apply();
    }

    /**
     * Sort direction of the generated PDF list; true (the default) is ascending.
     */
    public static boolean getAscDsc(Context context) {
        return getPreferences(context).getBoolean(ASC_DSC, true);
    }

    public static void setAscDsc(Context context, boolean value) {
        getPreferences(context).edit().putBoolean(ASC_DSC, value).apply();
    }

    /**
     * Sort key of the generated PDF list: 1 size, 2 name, 3 created (the default), 4 modified.
     */
    public static int getSortingType(Context context) {
        return getPreferences(context).getInt(SORTING_TYPE, 3);
    }

    public static void setSortingType(Context context, int value) {
        getPreferences(context).edit().putInt(SORTING_TYPE, value).apply();
    }
}
