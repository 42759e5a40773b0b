/*
 * Converts between date strings, Date, Calendar and epoch millis with SimpleDateFormat. Each call
 * builds a new formatter. When no pattern is given, parsing and formatting fall back on the
 * mutable static dateTimePattern. Strings in ISO form are normalised first: T becomes a space and,
 * in the parseIsoDate family, Z is dropped. Parse failures are printed and turn into null. Some
 * helpers then dereference that null.
 */
package com.telvolia.mcsappframework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
	/**
	 * These patterns are public and not final; changing dateTimePattern or datePattern also
	 * changes every method here that falls back on or formats with it, such as
	 * getDefaultPattern, parseDefault, convertFormat, formatDateTime and formatDay.
	 */
	public static String yearPattern = "yyyy";
	public static String hourMinutePattern = "HH:mm";
	public static String monthDayHourMinutePattern = "MM-dd HH:mm";
	public static String datePattern = "yyyy-MM-dd";
	public static String monthPattern = "yyyy-MM";
	public static String minutePattern = "yyyy-MM-dd HH:mm";
	public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	public static String dateTimeMillisPattern = "yyyy-MM-dd HH:mm:ss.S";
	public static String compactPattern = "yyyyMMddHHmmssS";
	public static String chineseDatePattern = "yyyy年MM月dd日";
	public static String chineseDateHourPattern = "yyyy年MM月dd日 HH时";
	public static String chineseDateMinutePattern = "yyyy年MM月dd日 HH时mm分";
	public static String chineseDateSecondPattern = "yyyy年MM月dd日  HH时mm分ss秒";
	public static String chineseDateMillisPattern = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";

	/**
	 * Overwritten by every toMillis call; addMinutes uses its own local Calendar instead.
	 */
	public static Calendar calendar = null;

	public static Date parseDate(String dateString) {
		return parseDateWithPattern(dateString, null);
	}

	public static Date parseDateWithPattern(String dateString, String pattern) {
		if (dateString == null || dateString.length() == 0) {
			return null;
		}
		if (pattern == null || pattern.length() == 0) {
			// This lets the default pattern read an ISO string shaped like yyyy-MM-ddTHH:mm:ss.
			pattern = dateTimePattern;
		}

		if (dateString.contains("T")) {
			dateString = dateString.replace("T", " ");
		}
		Date result = null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			// DateFormat.parse may stop before the end of the text, so a trailing fraction or zone
			// is ignored instead of failing.
			result = (Date) format.parse(dateString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Calendar parseCalendar(String dateString, String pattern) {
		Date date = parseDateWithPattern(dateString, pattern);
		if (date == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c;
	}

	public static String formatCalendar(Calendar c, String pattern) {
		if (c == null) {
			return null;
		}
		return formatDateWithPattern(c.getTime(), pattern);
	}

	public static String formatDate(Date date) {
		return formatDateWithPattern(date, null);
	}

	public static String formatDateWithPattern(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		if (pattern == null || pattern.length() == 0) {
			pattern = dateTimePattern;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(date);
	}

	public static String formatNow(String pattern) {
		return formatCalendar(Calendar.getInstance(), pattern);
	}

	public static String formatDateTime(long millis) {
		SimpleDateFormat format = new SimpleDateFormat(dateTimePattern);
		// Uses the default locale and time zone, as does formatDay below.
		return format.format(millis);
	}

	public static String formatDay(long millis) {
		SimpleDateFormat format = new SimpleDateFormat(datePattern);
		return format.format(millis);
	}

	/**
	 * 将当前时间加上MINUTES分钟
	 * 
	 * @param date
	 *            传入的时间
	 * @param minutes
	 *            要添加的分钟数
	 * @return
	 */
	public static Date addMinutes(Date date, int minutes) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MINUTE, minutes);
		return calendar.getTime();
	}

	public static String getDefaultPattern() {
		return dateTimePattern;
	}

	public static String formatDaysAgo(int i) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -i);
		// An argument of 0 gives today and 1 gives yesterday; a negative value counts forward.
		SimpleDateFormat format = new SimpleDateFormat(datePattern, Locale.CHINA);
		return format.format(cal.getTime());
	}

	public static Date parseDefault(String dateString) {
		return parseIsoDate(dateString, getDefaultPattern());
	}

	public static long toMillis(Date date) {
		// Replaces the shared static calendar on each call.
		calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.getTimeInMillis();
	}

	public static Date parseIsoDate(String strDate, String dateFormat) {
		// Strips every T and Z, not only the separator and suffix, and a null strDate throws here.
		strDate = strDate.replace("T", " ").replace("Z", "");
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

		Date date = null;
		try {
			date = sdf.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}

	public static int compareDates(String strDate1, String strDate2) {
		Date d1 = parseDefault(strDate1);
		Date d2 = parseDefault(strDate2);
		// Negative, zero or positive as the first string is earlier, equal or later under the
		// default pattern.
		return d1.compareTo(d2);
	}

	public static boolean isNotAfter(String str1, String str2, String strPattern) {
		Date d1 = parseIsoDate(str1, strPattern);
		Date d2 = parseIsoDate(str2, strPattern);
		// Only an exact result of 1 counts as later, so equal dates give true.
		return d1.compareTo(d2) == 1 ? false : true;
	}

	public static String convertFormat(String isoDate, String targetFormat) {
		String result = null;
		String plainDate = isoDate.replace("T", " ").replace("Z", "");

		// 长度按原始字符串判断
		if (targetFormat.equals(dateTimePattern) && isoDate.length() >= 19) {
			// This branch never parses: it just cuts the normalised text to the pattern's length.
			result = plainDate.substring(0, 19);
		} else if (targetFormat.equals(datePattern) && isoDate.length() >= 10) {
			result = plainDate.substring(0, 10);
		} else {
			// Any other target format is reached by parsing with the full date-time pattern and
			// formatting again, and it yields null when parsing fails.
			SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
			Date tempDate = null;
			try {
				tempDate = sdf.parse(plainDate);
				result = formatDateWithPattern(tempDate, targetFormat);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 将指传入的时间加上MONTHS月
	 * 
	 * @param date
	 *            传入的时间
	 * @param months
	 *            要添加的月数
	 * @return
	 */
	public static String addMonths(String date, int months) {
		SimpleDateFormat df = new SimpleDateFormat(datePattern);// 设置日期格式
		Date currentDate = null;
		try {
			currentDate = df.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar newDate = Calendar.getInstance();
		// Calendar.add clamps the day to the length of the target month, so day 31 moved to a
		// 30-day month becomes day 30.
		newDate.setTime(currentDate);
		// 设置为后months 月
		newDate.add(Calendar.MONTH, months);
		return df.format(newDate.getTime());
	}
}
