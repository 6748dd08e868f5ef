/*
 * Pins down the rules of the string helpers. These are empty checks on strings, collections, maps
 * and arrays, case-insensitive equality, email and phone checks, password length bounds and the
 * alphanumeric check. It also covers reading from resources, views and assets.
 */
package com.altenor.geolocationphotocamera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.altenor.geolocationphotocamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    @Test
    public void stringRules() {
        // Null, whitespace only and the literal "NULL" all count as empty; a string with
        // surrounding spaces but a letter does not.
        assertTrue(StringUtil.isEmptyStr(null));
        assertTrue(StringUtil.isEmptyStr("   "));
        assertTrue(StringUtil.isEmptyStr("NULL"));
        assertTrue(StringUtil.isNonEmptyStr(" a "));
        // isEmpty takes lists, maps and arrays alike, and each counts as empty when it has no
        // elements.
        assertTrue(StringUtil.isEmpty(new ArrayList<>()));
        assertTrue(StringUtil.isEmpty(new HashMap<>()));
        assertTrue(StringUtil.isEmpty(new String[0]));
        assertFalse(StringUtil.isEmpty(Collections.singletonList("a")));
        // Equality ignores case.
        assertTrue(StringUtil.isEqual("GeoTech", "geotech"));

        assertTrue(StringUtil.isValidEmail("user@example.com"));
        assertTrue(StringUtil.isNonValidEmail("user@"));
        assertFalse(StringUtil.isValidEmail(null));
        // Spaces and a leading plus sign are accepted in a phone number, but words are not.
        assertTrue(StringUtil.isValidPhone("+1 555 123 4567"));
        assertFalse(StringUtil.isValidPhone("call me"));
        // These lines fix the password length bounds: 7 characters fail and 8 pass; 32 characters
        // pass and 33 fail.
        assertTrue(StringUtil.isNonValidPass("1234567"));
        assertFalse(StringUtil.isNonValidPass("12345678"));
        assertFalse(StringUtil.isNonValidPass("12345678901234567890123456789012"));
        assertTrue(StringUtil.isNonValidPass("123456789012345678901234567890123"));
        assertFalse(StringUtil.isNonAlphaNumeric("abc123"));
        // A hyphen is enough to make a string fail the alphanumeric check.
        assertTrue(StringUtil.isNonAlphaNumeric("abc-123"));

        // The resource string is read without any context being passed in.
        assertEquals("GeoTech Photo Camera", StringUtil.getString(R.string.app_name));
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("  hello ");
        // Text read from a view comes back trimmed.
        assertEquals("hello", StringUtil.getTextFromView(field));
        assertTrue(StringUtil.isEmptyView(new TextView(RuntimeEnvironment.getApplication())));
        // A missing asset gives null rather than an exception.
        assertNull(StringUtil.getFileContent("no_such_asset.txt"));
    }
}
