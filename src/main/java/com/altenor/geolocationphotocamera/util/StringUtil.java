/*
 * Static helpers for checking whether values are empty, reading text from views, checking the
 * format of input and loading asset files. Emptiness checks cover strings, other character
 * sequences, maps, collections and arrays. getFileContent opens the asset with getFileFromAsset
 * and reads it with streamToString. Both steps return null when they fail, so the caller gets null
 * and not an exception.
 */
package com.altenor.geolocationphotocamera.util;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.altenor.geolocationphotocamera.application.GeolocationApplicationHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Map;

public class StringUtil {

    public static String getString(int strId) {
        return GeolocationApplicationHelper.application().getResources().getString(strId);
    }

    /**
     * Strings go to isEmptyStr. Other CharSequences are checked only by length, so a StringBuilder
     * holding just spaces is not empty. Any type not listed here, such as an Integer, is never
     * empty.
     */
    public static boolean isEmpty(Object s) {
        if (s == null)
            return true;
        if (s instanceof String)
            return isEmptyStr((String) s);
        if (s instanceof CharSequence) {
            return ((CharSequence) s).length() == 0;
        } else if (s instanceof Map) {
            return ((Map<?, ?>) s).size() == 0;
        } else if (s instanceof Collection<?>) {
            return ((Collection<?>) s).isEmpty();
        } else if (s.getClass().isArray()) {
            return ((Object[]) s).length == 0;
        }

        return false;
    }


    public static boolean isNonEmpty(View view) {
        return !isEmptyView(view);
    }

    public static boolean isEqual(String str1, String str2) {
        return (str1.equalsIgnoreCase(str2));
    }

    /**
     * The input is trimmed before its length is tested, and the word "null" in any letter case
     * also counts, so "  " and "NULL" both return true.
     */
    public static boolean isEmptyStr(String inputStr) {
        return (inputStr == null || inputStr.trim().length() == 0 || inputStr
                .equalsIgnoreCase("null"));
    }

    public static boolean isNonEmptyStr(String str) {
        return !isEmptyStr(str);
    }

    public static boolean isEmptyView(View view) {
        return isEmptyStr(getTextFromView(view));
    }

    /**
     * EditText is checked first even though it is itself a TextView, and both branches trim the
     * text. Any other view, or null, gives "", which isEmptyView treats as empty.
     */
    public static String getTextFromView(View view) {
        String value = "";
        if (view instanceof EditText) {
            value = ((EditText) view).getText().toString().trim();
        } else if (view instanceof TextView) {
            value = ((TextView) view).getText().toString().trim();
        }
        return value;
    }

    public static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static boolean isNonValidEmail(CharSequence target) {

        return !isValidEmail(target);
    }

    public static boolean isNonValidPass(CharSequence target) {

        // A length from 8 to 32 inclusive passes, so 7 or 33 characters return true.
        return target.length() < 8 || target.length() > 32;
    }

    public static boolean isNonAlphaNumeric(String target) {

        // An empty string also returns true, because the pattern needs at least one character.
        return !target.matches("[A-Za-z0-9]+");
    }


    public static boolean isValidPhone(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    public static String getFileContent(String fileName) {
        InputStream is = getFileFromAsset(fileName);
        return streamToString(is);
    }

    public static InputStream getFileFromAsset(String name) {
        InputStream inputStream = null;
        try {
            if (isNonEmptyStr(name)) {
                // The asset is opened through the application's current activity. A blank name or
                // a failure to open returns null.
                inputStream = GeolocationApplicationHelper.application().getActivity().getAssets().open(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Line breaks are dropped and each line is trimmed, so "a \n b" becomes "ab". Null input or a
     * read error returns null.
     */
    public static String streamToString(InputStream is) {
        if (is == null)
            return null;
        try {
            String line;
            StringBuilder total = new StringBuilder();
            // Wrap a BufferedReader around the InputStream
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            // Read lines until the end, trimming each one
            while ((line = rd.readLine()) != null) {
                total.append(line.trim());
            }
            // Return full string
            return total.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
