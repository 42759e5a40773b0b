/*
 * Converts Chinese text to lowercase, toneless pinyin with pinyin4j, either as full syllables or
 * as the first letter of each syllable. Characters with a code of 128 or below are copied
 * unchanged.
 */
package com.telvolia.ylsfa.util;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 汉字转拼音
 */
public class PinyinUtils {

    /**
     * 取汉字拼音的首字母
     */
    public static String toPinyinInitials(String chinese) {
        StringBuffer pybf = new StringBuffer();
        pybf.setLength(0);

        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (char curchar : arr) {
            // Characters above 128 go to pinyin4j, and only the first returned reading is used,
            // e.g. "中国A" gives "zgA". If the lookup throws or returns no reading, the exception is
            // printed and the character is dropped.
            if (curchar > 128) {
                try {
                    String[] temp = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(curchar, defaultFormat);
                    pybf.append(temp[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                pybf.append(curchar);
        }
        return pybf.toString();
    }

    /**
     * 转成汉字拼音
     */
    public static String toPinyin(String chinese) {
        StringBuffer pybf = new StringBuffer();
        pybf.setLength(0);
        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char curchar : arr) {
            // Same rule as toPinyinInitials but appends the whole syllable, so "中国A" gives
            // "zhongguoA", with no separator between syllables.
            if (curchar > 128) {
                try {
                    String[] temp = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(curchar, defaultFormat);
                    pybf.append(temp[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                pybf.append(curchar);
        }
        return pybf.toString();
    }
}
