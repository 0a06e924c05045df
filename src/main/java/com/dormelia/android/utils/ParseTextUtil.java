package com.dormelia.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字解析器：金额的显示样式和数值着色。
 * The getDianType* methods take a formatted amount such as "¥1,234.56" and shrink the currency
 * sign before the first digit and the part from the decimal point on, so the integer part stands
 * out; the variants differ in how much they shrink and whether the integer part is bold.
 */
public class ParseTextUtil {

    /**
     * Signs and grouping commas are not matched, so "1,234" is coloured as two runs, "1" and
     * "234".
     */
    private static final Pattern VALUE = Pattern.compile("\\d+(\\.\\d+)?");

    private Context mContext;

    public ParseTextUtil(Context context) {
        mContext = context;
    }

    /** 大号金额（额度、应付总额）：符号和小数缩到 0.6，整数加粗 */
    public Spannable getDianType(String money) {
        return styleMoney(money, 0.6f, true);
    }

    /** 详情、列表中的价格：符号和小数缩到 0.7，整数加粗 */
    public Spannable getDianType2(String money) {
        return styleMoney(money, 0.7f, true);
    }

    /** 详情页的价格行：符号和小数缩到 0.8 */
    public Spannable getDianType22(String money) {
        return styleMoney(money, 0.8f, false);
    }

    /** 列表行里的小价格：符号和小数缩到 0.75，整数加粗 */
    public Spannable getDianType3(String money) {
        return styleMoney(money, 0.75f, true);
    }

    /** 弹窗里的价格：符号和小数缩到 0.85 */
    public Spannable getDianType4(String money) {
        return styleMoney(money, 0.85f, false);
    }

    /** 购物车/商城列表的单价：符号和小数缩到 0.7 */
    public Spannable getDianTypeCart(String money) {
        return styleMoney(money, 0.7f, false);
    }

    /**
     * 把文字中的数值部分（如 "已选商品 3 件" 里的 3）设为给定颜色
     *
     * @param colorRes 颜色资源 id
     */
    public SpannableString parseValueColor(String text, int colorRes) {
        SpannableString spannable = new SpannableString(text);
        // colorRes must be a color resource id; otherwise Resources.NotFoundException is thrown.
        int color = ContextCompat.getColor(mContext, colorRes);
        Matcher matcher = VALUE.matcher(text);
        while (matcher.find()) {
            // Each match gets its own span object, because one span instance cannot mark several
            // ranges.
            spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Example: for "¥1,234.56", firstDigit is 1 and dot is 6. "¥" [0,1) and ".56" [6,9) are
     * scaled, and "1,234" [1,6) may be bolded.
     */
    private Spannable styleMoney(String money, float smallScale, boolean boldInteger) {
        SpannableString spannable = new SpannableString(money);
        int firstDigit = -1;
        for (int i = 0; i < money.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits such as full-width ones.
            if (Character.isDigit(money.charAt(i))) {
                firstDigit = i;
                break;
            }
        }
        if (firstDigit < 0) {
            // 没有数字（如空串）时原样返回
            return spannable;
        }
        // The search starts at the first digit, so a dot in the prefix is ignored; only the first
        // dot after it counts.
        int dot = money.indexOf('.', firstDigit);
        int integerEnd = dot < 0 ? money.length() : dot;
        // When the text starts with a digit there is no prefix to shrink.
        if (firstDigit > 0) {
            spannable.setSpan(new RelativeSizeSpan(smallScale), 0, firstDigit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (dot >= 0) {
            spannable.setSpan(new RelativeSizeSpan(smallScale), dot, money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (boldInteger) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), firstDigit, integerEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
