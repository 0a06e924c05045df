/*
 * Collects stateless static helpers used across screens. They cover blank checks that also treat
 * the text "null" as empty, and lenient string-to-number parsing that falls back to 0. They also
 * cover BigDecimal-based arithmetic and money formatting, date parsing and shifting, screen and
 * system dimension lookups, and TextWatcher limits on numeric input. Most parsing helpers swallow
 * exceptions and return 0 or "", so bad input shows up as zero or blank rather than failing.
 * getNormalMoney and its aliases parse through getDoubleFromStr and format through formatMoney.
 */
package com.dormelia.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dormelia.android.basic.BaseApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 常用工具：空值判断、数字与金额格式、精确的加减乘除、日期、屏幕尺寸、输入框限制等。
 * 服务器数据经 Gson 解析后数字是 Double，界面里多用 "" + value 取字符串，缺失的值因此是文本 "null"。
 */
public class UtilTools {

    /**
     * 默认的除法精度
     */
    private static final int DEF_DIV_SCALE = 10;
    /**
     * Shared by addDate, addDate2 and differenceTime; input that does not parse with it makes them
     * return "".
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private UtilTools() {
    }

    // ---------------------------------------------------------------- 空值

    /**
     * null、空白串和文本 "null" 都算空
     */
    public static boolean empty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Going through toString and trim lets an Editable, a number or whitespace-only text all
        // take the same check, so "  null " counts as empty and "0" does not.
        String str = obj.toString().trim();
        return str.length() == 0 || str.equals("null");
    }

    /**
     * 输入框为空时提示"xx不能为空"并返回 true
     *
     * @param textView 输入框或选择结果的文本
     * @param name     字段名，例如"地址"
     */
    public static boolean isEmpty(TextView textView, String name) {
        // getText may return an Editable; empty reads it through toString.
        if (empty(textView.getText())) {
            Toast.makeText(textView.getContext(), name + "不能为空", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 输入框为空时提示给定的整句话（如"请填写金额"）并返回 true
     */
    public static boolean isEmpty2(TextView textView, String msg) {
        if (empty(textView.getText())) {
            Toast.makeText(textView.getContext(), msg, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * value 为空（见 empty）时返回 defaultValue，否则返回 value 的文字
     */
    public static String getMapValue(Object value, String defaultValue) {
        // For example, getMapValue(map.get("name"), "-") gives "-" when the key is missing, blank
        // or holds "null".
        return empty(value) ? defaultValue : value.toString();
    }

    /**
     * 两个列表内容相同（都为 null 也算相同）
     */
    public static boolean isListEqual(List<?> list1, List<?> list2) {
        if (list1 == null || list2 == null) {
            // Gives true only when both lists are null; one null list and one non-null list give
            // false.
            return list1 == list2;
        }
        // List.equals compares element by element in order, so the same items in a different order
        // are not equal.
        return list1.equals(list2);
    }

    /**
     * 深拷贝：列表里的 Map 和 List 逐层复制，其他值共用
     */
    public static List<Map<String, Object>> deepCopyList(List<Map<String, Object>> list) {
        // Each top-level map is rebuilt as a LinkedHashMap that keeps the source's iteration
        // order. A null entry stays null, and the list itself must not be null.
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> map : list) {
            copy.add(copyMap(map));
        }
        return copy;
    }

    private static Map<String, Object> copyMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        // Nested maps are assumed to have String keys; the cast is unchecked.
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                copy.add(copyValue(item));
            }
            return copy;
        }
        // Strings, numbers and any other values are shared between original and copy rather than
        // duplicated.
        return value;
    }

    // ---------------------------------------------------------------- 字符串转数字

    /**
     * 字符串转 double，不是数字（含 "null"）时为 0
     */
    public static double getDoubleFromStr(String str) {
        try {
            // A null argument makes trim throw, and the exception is caught like any non-number.
            // So null, "", "null" and "abc" all give 0, while " 12.5 " gives 12.5.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 字符串转 int，"3.0" 这样的小数取整数部分；不是数字时为 0
     */
    public static int getIntFromStr(String str) {
        try {
            // BigDecimal accepts "3.0" and "1.5E2". intValue drops the fraction toward zero, so
            // "3.9" gives 3 and "-3.9" gives -3.
            return new BigDecimal(str.trim()).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 字符串转 long，可以是 "1.5E8" 这样的 Gson 数字；不是数字时为 0
     */
    public static long getLongFromStr(String str) {
        try {
            // "1.5E8" parses to 150000000, and a fraction is dropped as in getIntFromStr.
            return new BigDecimal(str.trim()).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- 精确运算

    /**
     * 精确加法
     */
    public static double add(double v1, double v2) {
        // BigDecimal.valueOf uses the shortest decimal text of each double, so add(0.1, 0.2) gives
        // 0.3 instead of 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 精确减法
     */
    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 精确乘法
     */
    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 除法，精确到小数点后 10 位，四舍五入
     */
    public static double divide(double v1, double v2) {
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法，精确到小数点后 scale 位，四舍五入
     */
    public static double divide(double v1, double v2, int scale) {
        // A zero divisor makes BigDecimal.divide throw ArithmeticException, which is not caught
        // here. For example, divide(1, 3, 2) gives 0.33 and divide(2, 3, 2) gives 0.67.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    // ---------------------------------------------------------------- 数字格式

    /**
     * 保留 2 位小数（四舍五入），不分组，例如 1234.5 → "1234.50"
     */
    public static String getStrFromDouble(double value) {
        return getStrFromDouble(value, 2);
    }

    /**
     * 保留 scale 位小数（四舍五入），不分组，例如 (2.5, 3) → "2.500"
     */
    public static String getStrFromDouble(double value, int scale) {
        // toPlainString never uses exponent notation. Rounding applies to the decimal text, so
        // 1.005 with scale 2 gives "1.01".
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 金额输入框、合计用：保留 2 位小数，不分组
     */
    public static String fromDouble(double value) {
        return getStrFromDouble(value, 2);
    }

    /**
     * 数字字符串保留 scale 位小数，例如 ("1200", 2) → "1200.00"；不是数字时按 0
     */
    public static String doubleStrfromString(String str, int scale) {
        return getStrFromDouble(getDoubleFromStr(str), scale);
    }

    /**
     * 金额：千分位分组、2 位小数，例如 "1234.5" → "1,234.50"；不是数字时按 0
     */
    public static String getNormalMoney(String money) {
        // Non-numeric text becomes 0 and is therefore shown as "0.00".
        return formatMoney(getDoubleFromStr(money));
    }

    /**
     * 同 getNormalMoney
     */
    public static String getMoneyNormal(String money) {
        return getNormalMoney(money);
    }

    /**
     * 同 getNormalMoney
     */
    public static String getMoney(String money) {
        return getNormalMoney(money);
    }

    /**
     * 带人民币符号的金额，例如 "1234.5" → "¥1,234.50"
     */
    public static String getRMBNormalMoney(String money) {
        return MbsConstans.RMB + getNormalMoney(money);
    }

    /**
     * 金票金额以分为单位保存，换算成元再加人民币符号，例如 "150000" → "¥1,500.00"
     */
    public static String getRMBMoney(String fen) {
        // Divides by 100 at 10 decimal places before formatting, so "150000" becomes 1500 and then
        // "1,500.00" after the currency prefix.
        return MbsConstans.RMB + formatMoney(divide(getDoubleFromStr(fen), 100));
    }

    private static String formatMoney(double value) {
        // A new DecimalFormat is made per call because the class is not thread-safe. "#,##0.00"
        // groups thousands and always shows two decimals, so 0.5 gives "0.50". Separator symbols
        // follow the default locale.
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        // Formatting the BigDecimal rather than the raw double applies HALF_UP to the exact
        // decimal value.
        return format.format(BigDecimal.valueOf(value));
    }

    /**
     * 有效金额：大于 0，最多 2 位小数
     */
    public static boolean CheckMoneyValid(String money) {
        // Only plain digits with an optional 1-2 digit fraction pass the pattern: "10", "0.5" and
        // "3.25" pass, while "-1", ".5", "1." and "1.234" fail. "0" and "0.00" pass the pattern
        // but fail the greater-than-zero check.
        if (!Pattern.matches("^\\d+(\\.\\d{1,2})?$", money)) {
            return false;
        }
        return getDoubleFromStr(money) > 0;
    }

    /**
     * 金额转中文大写，例如 "1234.5" → "壹仟贰佰叁拾肆元伍角"
     */
    public static String digitUppercase(String money) {
        String[] fraction = {"角", "分"};
        String[] digit = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[][] unit = {{"元", "万", "亿"}, {"", "拾", "佰", "仟"}};

        // new BigDecimal throws NumberFormatException on non-numeric text, and this method does
        // not catch it. Rounding to cents happens first, so "0.005" becomes 0.01.
        BigDecimal value = new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP);
        String head = value.signum() < 0 ? "负" : "";
        value = value.abs();
        StringBuilder s = new StringBuilder();
        // cents holds the two fraction digits as 0-99; 1234.5 gives 50, so 伍角 is written and 分 is
        // skipped.
        int cents = value.remainder(BigDecimal.ONE).movePointRight(2).intValue();
        for (int i = 0; i < fraction.length; i++) {
            int d = i == 0 ? cents / 10 : cents % 10;
            if (d > 0) {
                s.append(digit[d]).append(fraction[i]);
            }
        }
        // When there are no 角 or 分, the text ends with 整, so "100" ends in 元整.
        if (s.length() == 0) {
            s.append("整");
        }
        long integerPart = value.longValue();
        // The outer loop walks four-digit groups from the low end, labelled 元, 万 and 亿. The inner
        // loop builds one group from its units digit upward, each digit followed by 拾, 佰 or 仟.
        // Because only three group labels exist, only the lowest twelve integer digits are
        // written.
        for (int i = 0; i < unit[0].length && integerPart > 0; i++) {
            StringBuilder p = new StringBuilder();
            for (int j = 0; j < unit[1].length && integerPart > 0; j++) {
                p.insert(0, digit[(int) (integerPart % 10)] + unit[1][j]);
                integerPart = integerPart / 10;
            }
            // Trailing zeros are stripped from each group, so 1000 gives "壹仟零佰零拾零" and then "壹仟".
            // An all-zero group becomes "零" before its label.
            s.insert(0, p.toString().replaceAll("(零.)*零$", "").replaceAll("^$", "零") + unit[0][i]);
        }
        // Final cleanup: zeros before 元 are dropped, leading zero units are removed, and each run
        // of zeros collapses to one 零. A lone 整 becomes 零元整, so "0" gives 零元整.
        return head + s.toString().replaceAll("(零.)*零元", "元").replaceFirst("^(零.)+", "")
                .replaceAll("(零.)+", "零").replaceAll("^整$", "零元整");
    }

    // ---------------------------------------------------------------- 文字

    /**
     * 全角字符转半角（DBC），使 TextView 中英文混排时换行整齐
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is U+3000, the ideographic space, and becomes an ASCII space. The range
            // 65281-65374 holds the full-width forms of ASCII 33-126, so subtracting 65248 turns
            // '１' (65297) into '1' (49).
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 手机号中间四位打星，例如 "13812345678" → "138****5678"
     */
    public static String getPhoneXing(String phone) {
        // Null input or input shorter than 11 characters is returned unchanged. Longer input keeps
        // its first three and last four characters.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 卡号只留后四位，例如 "6222020012345678" → "****5678"
     */
    public static String getHideCardNo(String cardNo) {
        return "****" + getCardNoFour(cardNo);
    }

    /**
     * 卡号后四位
     */
    public static String getCardNoFour(String cardNo) {
        // A card number of four or fewer characters is returned whole, so getHideCardNo("123")
        // gives "****123".
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        return cardNo.substring(cardNo.length() - 4);
    }

    /**
     * 卡号前四位
     */
    public static String getCardNoFourP(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo;
        }
        return cardNo.substring(0, 4);
    }

    public static boolean isMobileNO(String mobile) {
        return RegexUtil.isPhone(mobile);
    }

    public static boolean isEmail(String email) {
        // The part after @ must contain a dot followed by at least two letters, so a domain with
        // no dot fails.
        return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    // ---------------------------------------------------------------- 文件与图片地址

    /**
     * 文件地址的扩展名（小写，不含点），例如 ".../a.PDF?x=1" → "pdf"；没有扩展名时为 ""
     */
    public static String getPathFormat(String path) {
        if (path == null) {
            return "";
        }
        // The query string is cut off first, so a dot inside it is not taken as the extension.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        // No dot, a dot only in a directory name (before the last '/'), or a trailing dot all give
        // "", so "/a.b/c" gives "".
        if (dot < 0 || dot < path.lastIndexOf('/') || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * 文件地址是否为某种类型，例如 fileType(url, "mp4")
     */
    public static boolean fileType(String path, String type) {
        // type is compared without a dot, as "mp4", not ".mp4", and case is ignored.
        return getPathFormat(path).equalsIgnoreCase(type);
    }

    /**
     * 图片完整地址：已是 http(s) 地址的原样返回，否则拼在图片服务器地址（sys/sysparam 的 ftpHost，
     * 没有时用默认地址）后面
     */
    public static String getImageUrl(String path) {
        if (empty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Falls back to the default host when the configured one is blank or "null", as empty
        // defines it.
        String host = empty(MbsConstans.PIC_URL) ? MbsConstans.PIC_URL_DEF : MbsConstans.PIC_URL;
        // These checks leave exactly one '/' at the join: host "h/" with "/p" drops one slash, "h"
        // with "p" adds one, and the mixed cases are joined as they are.
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        if (!host.endsWith("/") && !path.startsWith("/")) {
            return host + "/" + path;
        }
        return host + path;
    }

    /**
     * 安装包下载目录
     */
    public static String getAppDownPath(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used instead; the fallback directory is not created here.
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        return dir.getAbsolutePath();
    }

    // ---------------------------------------------------------------- 日期

    /**
     * 日期按格式转字符串
     */
    public static String getStringFromDate(Date date, String pattern) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe.
        // Locale.CHINA fixes digits and names regardless of the device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 字符串按格式转日期
     */
    public static Date getDateFromString(String date, String pattern) throws ParseException {
        // Parsing is lenient by default, so an out-of-range month rolls into the next year.
        // Trailing text after the pattern is ignored, so a date-time string parses with a
        // date-only pattern.
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }

    /**
     * 日期字符串换格式，例如 ("2020-03-05 00:00:00", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") → "2020-03-05"；
     * 解析不了时为 ""
     */
    public static String getStringFromSting2(String date, String fromPattern, String toPattern) {
        try {
            return getStringFromDate(getDateFromString(date, fromPattern), toPattern);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 按 pattern 解析的日期只显示年月日，例如 ("2020-03-05 12:00:00", "yyyy-MM-dd HH:mm:ss") → "2020-03-05"；
     * 解析不了时为 ""
     */
    public static String getStringFromSting(String date, String pattern) {
        return getStringFromSting2(date, pattern, "yyyy-MM-dd");
    }

    /**
     * 日期字符串中取年、月或日的数字，例如 ("2020-03-05", "yyyy-MM-dd", "MM") → 3
     */
    public static int getYmdFormStr(String date, String pattern, String part) {
        // Formats the parsed date with part as the output pattern, so "MM" gives "03" and
        // getIntFromStr turns it into 3. An unparsable date gives "" and therefore 0.
        return getIntFromStr(getStringFromSting2(date, pattern, part));
    }

    /**
     * 第一个日期是否晚于第二个；解析不了时为 false
     */
    public static boolean isDateOneBigger(String date1, String date2, String pattern) {
        try {
            // Equal dates give false, and an unparsable string on either side also gives false.
            return getDateFromString(date1, pattern).after(getDateFromString(date2, pattern));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 两个日期相差的天数（只按年月日算）
     */
    public static int daysBetween(Date start, Date end) {
        Calendar c1 = dayStart(start);
        Calendar c2 = dayStart(end);
        // 按天取整，夏令时的 23/25 小时也算一天
        return (int) Math.round((c2.getTimeInMillis() - c1.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    private static Calendar dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 相隔 months 个月的日期（负数为之前），格式 yyyyMMdd
     */
    public static String getMonthAgo(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day to the length of the target month, so the 31st plus one month
        // lands on the last day of a shorter month.
        calendar.add(Calendar.MONTH, months);
        return getStringFromDate(calendar.getTime(), "yyyyMMdd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 的时间加 hours 小时，例如下单时间加 72 小时为签署截止时间；解析不了时为 ""
     */
    public static String addDate(String date, int hours) {
        return addToDate(date, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 的时间加 days 天（负数为之前）；解析不了时为 ""
     */
    public static String addDate2(String date, int days) {
        return addToDate(date, Calendar.DAY_OF_MONTH, days);
    }

    private static String addToDate(String date, int field, int amount) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(getDateFromString(date, DATE_TIME_PATTERN));
            // Calendar.add carries into larger fields, so 23:00 plus 2 hours becomes 01:00 of the
            // next day.
            calendar.add(field, amount);
            return getStringFromDate(calendar.getTime(), DATE_TIME_PATTERN);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 两个 "yyyy-MM-dd HH:mm:ss" 时间相差的小时数；解析不了时为 ""
     */
    public static String differenceTime(String begin, String end) {
        try {
            long diff = getDateFromString(end, DATE_TIME_PATTERN).getTime() - getDateFromString(begin, DATE_TIME_PATTERN).getTime();
            // Integer division truncates toward zero, so 90 minutes gives "1" and an end before
            // the begin gives a negative count.
            return String.valueOf(diff / (60L * 60 * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- 屏幕

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5f rounds to the nearest pixel before the int cast, so 10dp at density 2.75
        // gives 27.5 + 0.5, cast to 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // applyDimension applies the scaled density, which includes the user's font-size setting;
        // the cast truncates rather than rounds.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕的实际高度（含状态栏和导航栏）
     */
    public static int getRealHeight() {
        // Uses the application context from BaseApplication, so no Context argument is needed;
        // getRealMetrics includes the areas taken by system bars.
        WindowManager windowManager = (WindowManager) BaseApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 状态栏高度
     */
    public static int getStatusHeight2(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        // Looks the dimension up by name in the platform "android" package. A missing resource
        // gives id 0, and the method then returns 0.
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any attached view in the target window can supply the window token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- 输入框

    /**
     * 金额输入框：只能输入最多 2 位小数，"." 开头补成 "0."，不能以多个 0 开头；maxMoney 大于 0 时不能超过它
     */
    public static void setMoneyEdit(final EditText editText, final double maxMoney) {
        // A maxMoney of 0 or less turns off the upper limit.
        limitDecimal(editText, 2, maxMoney);
    }

    /**
     * 数量输入框：最多 digits 位小数
     */
    public static void setDoubleEdit(final EditText editText, int digits) {
        // Passes a max of 0, so only the leading-dot, leading-zero and decimal-count rules apply.
        limitDecimal(editText, digits, 0);
    }

    private static void limitDecimal(final EditText editText, final int digits, final double max) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String fixed = text;
                // For example, ".5" becomes "0.5".
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // Drops one leading zero per pass unless a '.' follows it, so "05" becomes "5"
                // while "0.5" is kept.
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                int dot = fixed.indexOf('.');
                // Extra decimals are truncated, not rounded: with digits 2, "1.239" becomes
                // "1.23".
                if (dot >= 0 && fixed.length() - dot - 1 > digits) {
                    fixed = fixed.substring(0, dot + digits + 1);
                }
                if (max > 0 && !TextUtils.isEmpty(fixed) && getDoubleFromStr(fixed) > max) {
                    // Text above max is replaced by max with digits decimals, so max 100 and "150"
                    // give "100.00".
                    fixed = getStrFromDouble(max, digits);
                }
                if (!fixed.equals(text)) {
                    // replace fires afterTextChanged again on the corrected text, and the equals
                    // check stops the loop once nothing changes. For example, "005" reduces to "5"
                    // over two passes.
                    s.replace(0, s.length(), fixed);
                }
            }
        });
    }
}
