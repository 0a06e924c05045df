/*
 * Checks phone numbers and passwords against precompiled patterns. isLetterDigit tests its rules
 * in a fixed order and returns the first one that fails, so "abcdef" gives 1 and "123456" gives 2,
 * even though both have a valid length.
 */
package com.dormelia.android.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class RegexUtil {

    /** 11 位手机号，1 开头，第二位 3-9 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * matches() must cover the whole string, hence the surrounding .*; by default '.' does not
     * match a line break.
     */
    private static final Pattern HAS_DIGIT = Pattern.compile(".*\\d.*");
    private static final Pattern HAS_LETTER = Pattern.compile(".*[a-zA-Z].*");
    /** 6-20 位，只含字母和数字 */
    private static final Pattern PASSWORD = Pattern.compile("^[a-zA-Z0-9]{6,20}$");

    /**
     * 是否为手机号码
     */
    public static boolean isPhone(String phone) {
        return PHONE.matcher(phone).matches();
    }

    /**
     * 密码校验：必须同时包含字母和数字，6-20 位，只能是字母和数字
     *
     * @return 0 合格；1 没有数字；2 没有字母；3 长度或字符不符合规则
     */
    public static int isLetterDigit(String password) {
        if (!HAS_DIGIT.matcher(password).matches()) {
            return 1;
        }
        if (!HAS_LETTER.matcher(password).matches()) {
            return 2;
        }
        // Reached only when the password has at least one digit and one letter. A length outside
        // 6-20 or any other character gives 3, for example "ab12" (too short) or "abc 123"
        // (contains a space).
        if (!PASSWORD.matcher(password).matches()) {
            return 3;
        }
        return 0;
    }
}
