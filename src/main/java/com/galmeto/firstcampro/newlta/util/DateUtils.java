/*
 * Static helpers that turn the current clock, or caller strings, into formatted text and back into
 * Date objects, using the pattern constants declared first. Every call builds its own
 * SimpleDateFormat, so no formatter state is shared between calls or threads. Most parse helpers
 * catch ParseException, print it and fall back to null, zero, the input text or the current date
 * instead of throwing.
 */
package com.galmeto.firstcampro.newlta.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Minute precision, for example "12:30" after the date; today() and minite() rely on these
     * patterns to cut off finer fields.
     */
    public static final String simple = "yyyy-MM-dd HH:mm";
    public static final String dtShort = "yyyy-MM-dd";
    public static final String simple1 = "yyyy-MM-dd HH:mm:ss";
    public static final String dtLong = "yyyy-MM-dd HH:mm:ss";
    /**
     * Digits only with no separators, fourteen characters long.
     */
    public static final String dtPicture = "yyyyMMddHHmmss";
    //获取当前时间
    public static String getDateFormatter() {
        return getDateFormatter(simple);
    }

    //时间格式转换
    public static String getDateFormatter(String str) {
        Date date = new Date(); // 此处获取本地当前时间
        SimpleDateFormat sdf = new SimpleDateFormat(str, Locale.getDefault());
        String localTime = sdf.format(date);
        return localTime;
    }

    //获取照片时间
    public static String getPictrueDate(String time) {
        // A null time yields the current epoch milliseconds as text; any other value, even empty,
        // is returned unchanged.
        if (time == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return time;
    }

    public static String getPermissionDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(simple1);
        return dateFormat.format(new Date());
    }

    public static long getTimeCha(String startDate) {
        // startDate must match "yyyy-MM-dd HH:mm:ss" or parsing fails and the method returns 0.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(simple1);
        String endDate = dateFormatter.format(new Date());
        System.out.println("当前时间：" + endDate);
        long time = 0;
        try {
            // Reparsing the formatted "now" drops milliseconds, so both instants are whole
            // seconds.
            Date date1 = dateFormatter.parse(endDate);
            Date date2 = dateFormatter.parse(startDate);
            // Integer division truncates toward zero: 90 seconds gives 1, 59 seconds gives 0, and
            // a start in the future gives a negative count.
            time = (date1.getTime() - date2.getTime()) / (1000 * 60);//这里是分钟，不是秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getDate() {
        Date date = new Date(); // 此处获取本地当前时间
        SimpleDateFormat sdf = new SimpleDateFormat(dtShort, Locale.getDefault());
        String localTime = sdf.format(date);
        return localTime;
    }

    public static String getDate1() {
        Date date = new Date(); // 此处获取本地当前时间
        SimpleDateFormat sdf = new SimpleDateFormat(simple1, Locale.getDefault());
        String localTime = sdf.format(date);
        return localTime;
    }

    public static String getDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(dtShort, Locale.getDefault());
        String localTime = sdf.format(date); //选择获取的时间
        return localTime;
    }

    /**
     * 获取当前日期相差differenDay天的日期
     */
    public static String getLastDate(int differenDay) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // Negative values move backwards: -7 gives the same clock time one week earlier.
        calendar.add(Calendar.DATE, differenDay);
        Date differenDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(simple1, Locale.getDefault());
        String localTime = sdf.format(differenDate); //选择获取的时间
        return localTime;
    }

    /**
     * 获取三年前的日期
     */
    public static String getLastDate() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -3);
        Date differenDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(dtShort, Locale.getDefault());
        String localTime = sdf.format(differenDate); //选择获取的时间
        return localTime;
    }

    public static Date today() {
        Date date = new Date(); // 此处获取本地当前时间
        SimpleDateFormat sdf = new SimpleDateFormat(dtShort, Locale.getDefault());
        String localTime = sdf.format(date);
        // Formatting to the day and parsing back yields midnight of today in the default time
        // zone.
        return stringToDate(localTime, dtShort);
    }

    public static Date minite() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(simple, Locale.getDefault());
        String localTime = sdf.format(date);
        // Round-tripping through the minute pattern zeroes the seconds and milliseconds.
        return stringToDate(localTime, simple);
    }

    public static String getDate(final String strDate) {
        return getDate(strDate,dtShort);
    }

    public static String getDate(final String strDate,String strFormat) {
        Date date = new Date(); // 此处获取本地当前时间
        DateFormat sdf = new SimpleDateFormat(strFormat, Locale.getDefault());
        try {
            // If parsing fails, date keeps the current time, so the result is today in strFormat
            // rather than the input.
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }



    public static Date stringToDate(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat(simple);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when strTime does not match the minute pattern; callers must check.
        return date;
    }

    /**
     * String 转换成 Date类型
     */
    public static Date stringToDate(String strTime, String Format) {
        SimpleDateFormat formatter = new SimpleDateFormat(Format);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static float getTimezone() {
        Calendar cal = Calendar.getInstance();
        // The raw offset plus any daylight saving now in force.
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        // Milliseconds to hours: an offset of 19800000 ms gives 5.5.
        return zoneOffset / 1000f / 60f / 60f;
    }

    /**
     * 北京时间转换成本地时间
     */
    public static String utc2Local(String utcTime) {
        return utc2Local(utcTime, dtLong);
    }

    /**
     * 北京时间转换成本地时间
     */
    public static String utc2Local(String utcTime, String format) {
        //SimpleDateFormat(样式, 地区)  格式化 => 时间戳 变成 格式化时间 format()
        //SimpleDateFormat(样式, 地区)  解析  => 格式化时间 变成 时间戳 parse()
        SimpleDateFormat utcFormater = new SimpleDateFormat(format);
        // Input text is read as Shanghai wall-clock time.
        utcFormater.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input is handed back unchanged rather than as null.
            return utcTime;
        }

        SimpleDateFormat localFormater = new SimpleDateFormat(format);
        localFormater.setTimeZone(TimeZone.getDefault());
        // Formatting the same instant in the device zone shifts the clock: 08:00 Shanghai time
        // becomes 09:00 in a zone one hour ahead, and stays 08:00 when the device is in the same
        // zone.
        String localTime = localFormater.format(gpsUTCDate.getTime());
        return localTime;
    }

    /**
     * 获取简短的时间
     */
    public static String getSimpleTime(String time) {
        // Everything from the last colon on is cut: "12:30:45" becomes "12:30". Text with no colon
        // gives index -1, and substring then throws StringIndexOutOfBoundsException.
        int index = time.lastIndexOf(":");
        time = time.substring(0, index);
        return time;
    }
}
