/*
 * Produces lowercase, tone-less full pinyin for place names. getPinYin scans left to right. At
 * each position it first tries the two-character WORDS table and consumes both characters on a
 * hit. Otherwise it converts one character through getCharPinYin, which prefers the CHARS table
 * and falls back to the first pinyin4j reading. The static block configures the shared output
 * format and fills both tables before any call.
 */
package com.dormelia.android.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * 地名拼音（用于省市区按首字母排序、分组），处理地名里的多音字。
 * Readings come from pinyin4j, which lists a polyphonic character's readings in no particular
 * order; place names whose character is read otherwise than pinyin4j's first reading are fixed by
 * the word and character tables below (重庆 chongqing, 厦门 xiamen, 长沙 changsha …).
 */
public class PinyinDuoYinziUtil {

    /** 地名中的多音词（两个字） */
    private static final Map<String, String> WORDS = new HashMap<>();
    /** 在地名里几乎总是这样读的多音字 */
    private static final Map<Character, String> CHARS = new HashMap<>();
    /**
     * Shared by every getCharPinYin call and set up once in the static block: lowercase, no tone
     * marks, ü written as v.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);

        CHARS.put('重', "chong");
        CHARS.put('长', "chang");
        CHARS.put('厦', "xia");
        CHARS.put('蚌', "beng");
        CHARS.put('都', "du");
        CHARS.put('曾', "zeng");

        // Word entries win over character entries because getPinYin checks WORDS first, so "长子"
        // gives "zhangzi" even though '长' alone maps to "chang".
        WORDS.put("长子", "zhangzi");
        WORDS.put("六安", "luan");
        WORDS.put("六合", "luhe");
        WORDS.put("番禺", "panyu");
        WORDS.put("单县", "shanxian");
        WORDS.put("莘县", "shenxian");
        WORDS.put("铅山", "yanshan");
        WORDS.put("东阿", "donge");
        WORDS.put("涡阳", "guoyang");
        WORDS.put("泌阳", "biyang");
        WORDS.put("吴堡", "wubu");
        WORDS.put("乐清", "yueqing");
        WORDS.put("乐亭", "laoting");
        WORDS.put("蔚县", "yuxian");
        WORDS.put("枞阳", "zongyang");
        WORDS.put("歙县", "shexian");
        WORDS.put("犍为", "qianwei");
        WORDS.put("筠连", "junlian");
    }

    /**
     * 全拼，小写、不带声调、字与字之间不分隔，如 "重庆市" → "chongqingshi"；
     * 非汉字原样（字母转小写）保留。
     */
    public static String getPinYin(String text) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            // The bound check stops substring from reading past the last character. For example,
            // with "六安市" at i=0, "六安" hits WORDS and gives "luan", i jumps to 2, and '市' goes
            // through getCharPinYin.
            String word = i + 2 <= text.length() ? WORDS.get(text.substring(i, i + 2)) : null;
            if (word != null) {
                sb.append(word);
                i += 2;
            } else {
                sb.append(getCharPinYin(text.charAt(i)));
                i++;
            }
        }
        return sb.toString();
    }

    private static String getCharPinYin(char c) {
        String reading = CHARS.get(c);
        if (reading != null) {
            return reading;
        }
        String[] readings;
        try {
            readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // 上面的格式组合是合法的，不会走到这里
            throw new IllegalStateException(e);
        }
        // A character with no reading, such as a letter, digit or space, is kept in lower case, so
        // "A区" starts with "a".
        if (readings == null || readings.length == 0) {
            return String.valueOf(Character.toLowerCase(c));
        }
        // Only the first reading is used, so a polyphonic character that is in neither table takes
        // whichever reading pinyin4j lists first.
        return readings[0];
    }
}
