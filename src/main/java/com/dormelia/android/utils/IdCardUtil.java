/*
 * Validates an 18-character resident ID number in a fixed order: length, pattern, province code,
 * birth date, then the check character, stopping at the first failure. isCorrect stores the reason
 * in mErrMsg, so getErrMsg reflects only the latest isCorrect call and is empty before any call.
 */
package com.dormelia.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 居民身份证号码校验（18 位）：格式、地区码、出生日期和最后一位校验码。
 * isCorrect() 返回 0 表示号码有效，否则 getErrMsg() 给出原因。
 */
public class IdCardUtil {

    /** 前 17 位的加权因子 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以 11 的余数对应的校验码 */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** 省级行政区代码 */
    private static final Set<String> PROVINCE_CODES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82"));

    private String mIdCard;
    private String mErrMsg = "";

    public IdCardUtil(String idCard) {
        mIdCard = idCard;
    }

    /**
     * @return 0 有效；1 长度不对；2 格式不对；3 地区码不对；4 出生日期不对；5 校验码不对
     */
    public int isCorrect() {
        // Upper-casing lets a lowercase check character x pass the pattern and compare equal to
        // 'X'.
        String id = mIdCard.toUpperCase(Locale.ROOT);
        if (id.length() != 18) {
            mErrMsg = "身份证号码应为18位";
            return 1;
        }
        if (!id.matches("^\\d{17}[\\dX]$")) {
            mErrMsg = "身份证号码格式不正确";
            return 2;
        }
        if (!PROVINCE_CODES.contains(id.substring(0, 2))) {
            mErrMsg = "身份证号码地区编码不正确";
            return 3;
        }
        // Indices 6 to 13 hold the birth date as yyyyMMdd.
        if (!isBirthdayValid(id.substring(6, 14))) {
            mErrMsg = "身份证号码出生日期不正确";
            return 4;
        }
        int sum = 0;
        // The pattern check guarantees that these 17 characters are digits. For example, a
        // weighted sum of 189 gives 189 % 11 = 2, so CHECK_CODES[2] requires the last character to
        // be 'X'.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES[sum % 11] != id.charAt(17)) {
            mErrMsg = "身份证号码校验位不正确";
            return 5;
        }
        mErrMsg = "";
        return 0;
    }

    /**
     * 最近一次 isCorrect() 的错误信息，号码有效时为空串
     */
    public String getErrMsg() {
        return mErrMsg;
    }

    /** yyyyMMdd 是真实的日期，且在 1900 年之后、不晚于今天 */
    private boolean isBirthdayValid(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as February 30 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            // The year is read from the string, and the date may not be later than the current
            // moment.
            return Integer.parseInt(birthday.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
