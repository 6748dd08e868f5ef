/*
 * Keeps the app's user session and profile values in one private preferences store named
 * "dataPrefs", behind static setter and getter pairs. newInstancePref opens the store once and
 * caches it in a static field. Most accessors then read that cached field directly, so
 * newInstancePref (or isLoggedIn, which calls it) has to run before anything else. Each setter
 * opens a new editor, writes one key and calls apply(). Logging out with setIsLoggedIn(false) also
 * erases every other stored value.
 */
package com.altenor.geolocationphotocamera.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.altenor.geolocationphotocamera.application.GeolocationApplicationHelper;

public class GeolocationSharedPreference {
    /**
     * Cached store used by every accessor. It stays null until newInstancePref runs, and every
     * method except newInstancePref and isLoggedIn reads it without a null check.
     */
    public static SharedPreferences dataPreferences;
    /**
     * Shared editor slot. Each setter overwrites it with a fresh edit() before writing, so it only
     * holds the editor from the most recent setter call.
     */
    public static SharedPreferences.Editor dataPrefsEditor;

    /**
     * Key names already written to disk. Renaming one leaves the value stored under the old key
     * unreachable, and the getter falls back to its default.
     */
    private static final String IS_REMEMBER = "isRemember";
    private static final String NickName = "nickName";
    private static final String Email = "email";
    private static final String TYPE = "Type";
    private static final String User_Name = "userName";
    private static final String First_Name = "firstName";
    private static final String Last_Name = "lastName";
    private static final String Password = "password";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String Image_Url = "image_url";
    private static final String App_Id = "App_Id";
    private static final String User_Id = "User_Id";
    private static final String Gender = "gender";
    private static final String USER_TYPE = "UserType";
    private static final String LAB_TYPE = "LabType";
    private static final String IS_SEND_MAIL = "IS_send_mail";

    /**
     * Opens the store on the first call and returns the same cached instance on every later call.
     */
    public static SharedPreferences newInstancePref() {

        if (null == dataPreferences) {
            // Takes its Context from the application helper's current activity, so an activity
            // must be available the first time this runs.
            dataPreferences = GeolocationApplicationHelper.application().getActivity().getSharedPreferences("dataPrefs", Context.MODE_PRIVATE);
        }
        return dataPreferences;
    }

    /**
     * Writes "isLogin". This is a literal rather than one of the constants above, so the same
     * spelling must be used in isLoggedIn.
     */
    public static void setIsLoggedIn(boolean flag) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putBoolean("isLogin", flag);
        if (!flag) {
            // When flag is false the editor also clears the store. Because an editor applies clear
            // before its puts, the result is that every other key is removed while isLogin=false
            // is still saved.
            dataPrefsEditor.clear();
        }
        // apply() updates the in-memory values at once and writes to disk in the background
        // without returning a result.
        dataPrefsEditor.apply();
    }

    /**
     * Goes through newInstancePref, so it can be called before the cache is set up. Returns false
     * when no login has been recorded.
     */
    public static boolean isLoggedIn() {
        return newInstancePref().getBoolean("isLogin", false);
    }

    public static void setRemember(boolean flag) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putBoolean(IS_REMEMBER, flag);
        dataPrefsEditor.apply();
    }

    /**
     * Defaults to true when nothing has been stored, unlike the other boolean flags except the
     * first-launch flag.
     */
    public static boolean isRemember() {
        return dataPreferences.getBoolean(IS_REMEMBER, true);
    }

    public static void setNickName(String nickName) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(NickName, nickName);
        dataPrefsEditor.apply();
    }

    public static String getNickName() {
        return dataPreferences.getString(NickName, "");
    }

    public static void setEmail(String email) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(Email, email);
        dataPrefsEditor.apply();
    }

    public static String getEmail() {
        return dataPreferences.getString(Email, "");
    }


    /**
     * Stored under the key "Type", which isLA reads back with a default of false.
     */
    public static void setLA(boolean type) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putBoolean(TYPE, type);
        dataPrefsEditor.apply();
    }

    public static boolean isLA() {
        return dataPreferences.getBoolean(TYPE, false);
    }

    public static void setUserName(String userName) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(User_Name, userName);
        dataPrefsEditor.apply();
    }

    public static String getUserName() {
        return dataPreferences.getString(User_Name, "");
    }
    public static void setFirstName(String firstName) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(First_Name, firstName);
        dataPrefsEditor.apply();
    }

    public static String getFirstName() {
        return dataPreferences.getString(First_Name, "");
    }
    public static void setLastName(String lastName) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(Last_Name, lastName);
        dataPrefsEditor.apply();
    }

    public static String getLastName() {
        return dataPreferences.getString(Last_Name, "");
    }
    public static void setPassword(String password) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(Password, password);
        dataPrefsEditor.apply();
    }

    public static String getPassword() {
        return dataPreferences.getString(Password, "");
    }

    public static void setImageUrl(String imageUrl) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(Image_Url, imageUrl);
        dataPrefsEditor.apply();
    }

    public static String getImageUrl() {
        return dataPreferences.getString(Image_Url, "");
    }

    public static void setGender(String gender) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(Gender, gender);
        dataPrefsEditor.apply();
    }

    public static String getGender() {
        return dataPreferences.getString(Gender, "");
    }

    public static void setAppID(String appID) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(App_Id, appID);
        dataPrefsEditor.apply();
    }

    public static String getAppID() {
        return dataPreferences.getString(App_Id, "");
    }

    public static void setUserID(String userId) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putString(User_Id, userId);
        dataPrefsEditor.apply();
    }

    public static String getUserID() {
        return dataPreferences.getString(User_Id, "");
    }

    public static void setFirstTimeLaunch(boolean firstTimeLaunch) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putBoolean(IS_FIRST_TIME_LAUNCH, firstTimeLaunch);
        dataPrefsEditor.apply();
    }

    /**
     * Defaults to true, so a fresh install, or any run after a logout clear, reports a first
     * launch.
     */
    public static boolean isFirstTimeLaunch() {
        return dataPreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public static void setUserType(int userType) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putInt(USER_TYPE, userType);
        dataPrefsEditor.apply();
    }

    public static int getUserType() {
        // Unset integer values read back as 0.
        return dataPreferences.getInt(USER_TYPE, 0);
    }

    public static void setLabType(int labType) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putInt(LAB_TYPE, labType);
        dataPrefsEditor.apply();
    }

    public static int getLabType() {
        return dataPreferences.getInt(LAB_TYPE, 0);
    }

    public static void setIsSendMail(boolean mail) {
        dataPrefsEditor = dataPreferences.edit();
        dataPrefsEditor.putBoolean(IS_SEND_MAIL, mail);
        dataPrefsEditor.apply();
    }

    public static boolean isSendMail() {
        return dataPreferences.getBoolean(IS_SEND_MAIL, false);
    }
}
