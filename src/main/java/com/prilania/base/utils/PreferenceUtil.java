package com.prilania.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept as JSON under a key of the app's preferences.
 */
public class PreferenceUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /** The stored list, or an empty one; either may be changed by the caller. */
    public static <T> List<T> getList(Context context, String key, Class<T> type) {
        String json = preferences(context).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /** Puts the value first in the list stored under the key. */
    public static <T> void prepend(Context context, String key, Class<T> type, T value) {
        List<T> list = getList(context, key, type);
        list.add(0, value);
        preferences(context).edit().putString(key, new Gson().toJson(list)).apply();
    }
}
