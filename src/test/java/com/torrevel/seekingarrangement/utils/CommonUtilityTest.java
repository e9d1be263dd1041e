/*
 * Checks CommonUtility's rules under Robolectric by feeding fixed inputs and asserting exact
 * outputs: how Retrofit error bodies are read, how ages are counted, how elapsed time and dates
 * are worded, and how text input is validated. The plain Application in @Config means Robolectric
 * creates no app-specific Application for these runs.
 */
package com.torrevel.seekingarrangement.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The parsing, formatting and validation rules of CommonUtility that the screens and managers rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilityTest {

    /**
     * Builds a failed Retrofit Response with status 422 whose JSON-typed body is the given text,
     * so convertErrorBodyToString reads it as a server error reply.
     */
    private static Response<String> error(String body) {
        return Response.error(422, ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void errorBodyIsHandedOnOnlyWhenItIsAJsonObject() {
        String body = CommonUtility.convertErrorBodyToString(
                error("{\"status\":\"error\",\"error\":{\"code\":40101003,\"message\":\"Wrong\"}}"));
        // A JSON object comes back as text that keeps its fields, while a JSON array and an HTML
        // page both give the empty string.
        assertTrue(body, body.contains("\"code\":40101003") && body.contains("\"status\":\"error\""));
        assertEquals("", CommonUtility.convertErrorBodyToString(error("[{\"code\":1}]")));
        assertEquals("", CommonUtility.convertErrorBodyToString(error("<html>Bad gateway</html>")));
    }

    @Test
    public void ageCountsABirthdayOnlyOnceItHasCome() {
        // three ages, so that one birth year differs from this year in being a leap year
        for (int age = 29; age <= 31; age++) {
            Calendar birth = Calendar.getInstance();
            birth.add(Calendar.YEAR, -age);
            assertEquals(age, CommonUtility.getDiffYears(birth.getTime()));
            // Moving the birth date one day later puts the birthday tomorrow, so the age must drop
            // by one: a date 30 years back gives 30, and the next day gives 29.
            birth.add(Calendar.DATE, 1);
            assertEquals(age - 1, CommonUtility.getDiffYears(birth.getTime()));
        }
    }

    @Test
    public void datesAndElapsedTimeAreWordedByBand() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        assertEquals("10 minutes ago", CommonUtility.timemillis(context, now - TimeUnit.MINUTES.toMillis(10)));
        assertEquals("3 hours ago", CommonUtility.timemillis(context, now - TimeUnit.HOURS.toMillis(3)));
        // Thirty hours must read as 1 day, so part-days are dropped, while 20 days must read as 3
        // weeks, not the 2 that whole weeks would give, and 100 days must read as 3 months.
        assertEquals("1 day ago", CommonUtility.timemillis(context, now - TimeUnit.HOURS.toMillis(30)));
        assertEquals("3 weeks ago", CommonUtility.timemillis(context, now - TimeUnit.DAYS.toMillis(20)));
        assertEquals("3 months ago", CommonUtility.timemillis(context, now - TimeUnit.DAYS.toMillis(100)));
        // An ISO yyyy-MM-dd date becomes upper-case month, two-digit day and year, so "2020-07-04"
        // gives "JUL 04 2020".
        assertEquals("JUL 04 2020", CommonUtility.dateParsed("2020-07-04"));
    }

    @Test
    public void inputValidationRules() {
        // Null, the word null with spaces around it, and "<NULL>" must all count as empty, but a
        // string of spaces must not.
        assertTrue(CommonUtility.isEmpty(null));
        assertTrue(CommonUtility.isEmpty(" null "));
        assertTrue(CommonUtility.isEmpty("<NULL>"));
        assertFalse(CommonUtility.isEmpty("  "));
        assertTrue(CommonUtility.onlyDigits("123456"));
        assertFalse(CommonUtility.onlyDigits("12 34"));
        // An empty string must fail onlyDigits, just as a space between digits does.
        assertFalse(CommonUtility.onlyDigits(""));
        assertTrue(CommonUtility.isAlhpaNumeric("Secret1"));
        // "secret1" differs from "Secret1" only in its first letter, so isAlhpaNumeric must reject
        // input that has no capital.
        assertFalse(CommonUtility.isAlhpaNumeric("secret1"));
        // Tabs must be removed as well as spaces.
        assertEquals("4111111111111111", CommonUtility.removeWhiteSpaces("4111 1111\t1111 1111"));
    }
}
