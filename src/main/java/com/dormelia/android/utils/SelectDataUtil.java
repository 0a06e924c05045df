/*
 * Supplies fixed option lists for pickers and dialogs. Each option is a two-entry map built by
 * item, and getMap finds an option by its code. Two-level lists are built by group, which puts the
 * second-level options under the "child" key. Several methods come in pairs, a full list and a
 * narrowed list for one trade type, and the caller chooses which to show.
 */
package com.dormelia.android.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择框、弹窗用的固定选项。每个选项是一个 map："code" 为提交给服务器的编码，"name" 为显示文字。
 * getMap 按编码找回选项，用于把服务器返回的编码回显成文字。
 * Every call builds new lists and maps, so a caller may keep or change what it gets.
 */
public class SelectDataUtil {

    /**
     * Codes are stored as strings, even numeric ones, so they compare directly with the string
     * that getMap is given.
     */
    private static Map<String, Object> item(String code, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("name", name);
        return map;
    }

    /**
     * 在选项列表中找 "code" 等于 code 的选项；没有时返回空 map（取 "name" 得 null）
     */
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> getMap(String code, List<Map<String, Object>> list) {
        // Scans in list order, so if codes repeat the first match wins.
        for (Map<String, Object> map : list) {
            // The stored code is turned into text with "" + value. A code stored as a Double, as
            // Gson parses numbers, reads "1.0" and does not equal "1"; a null code reads "null".
            if (code.equals("" + map.get("code"))) {
                // The double cast through Map<String, ?> is needed because Java rejects a direct
                // cast between the two generic map types. No copy is made, so changing the
                // returned map changes the list entry.
                return (Map<String, T>) (Map<String, ?>) map;
            }
        }
        // Returns a new empty map rather than null, so a caller can call get on the result without
        // a null check.
        return new HashMap<>();
    }

    /**
     * 货款类型（paymentType）：0 先款后货，1 先货后款。
     * 只有 0 要选支付方式和是否冻结货款。
     */
    public static List<Map<String, Object>> getDklxList() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("0", "先款后货"));
        list.add(item("1", "先货后款"));
        return list;
    }

    /**
     * 商城交易（tradeType 2）的货款类型：只能先款后货
     */
    public static List<Map<String, Object>> getDklxList2() {
        // Narrowed form of getDklxList: for tradeType 2 the picker offers only code 0.
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("0", "先款后货"));
        return list;
    }

    /**
     * 是否冻结货款（payFlag）：1 冻结货款（结算完成后解冻），0 不冻结货款（直接到卖家账户）
     */
    public static List<Map<String, Object>> getSfdjdkList() {
        // Code 1 (freeze) is listed before code 0.
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("1", "冻结货款"));
        list.add(item("0", "不冻结货款"));
        return list;
    }

    /**
     * 商城交易（tradeType 2）的是否冻结货款：只能冻结
     */
    public static List<Map<String, Object>> getSfdjdkList2() {
        // Narrowed form of getSfdjdkList for tradeType 2: only code 1 remains.
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("1", "冻结货款"));
        return list;
    }

    /**
     * 提货方式（takeType）：0 卖家配送，1 买家自提（自提不需要收货地址）
     */
    public static List<Map<String, Object>> getThfsList() {
        List<Map<String, Object>> list = new ArrayList<>();
        // Code 1 (self pickup) is the choice for which no delivery address is needed.
        list.add(item("0", "卖家配送"));
        list.add(item("1", "买家自提"));
        return list;
    }

    /**
     * 支付方式/结算方式（settlementType、settleType、payType）的全部选项：0 现金，1 银票，2 金票
     */
    public static List<Map<String, Object>> getZffsList() {
        // Passes "", which is not "-1", so all three options, including code 2, are returned.
        return getZffsList("");
    }

    /**
     * 按货款类型给出的支付方式。"-1" 表示不能用金票（商品未开通金票支付），只有现金和银票；
     * 其他值（货款类型编码或 ""）给出全部选项。
     */
    public static List<Map<String, Object>> getZffsList(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("0", "现金"));
        list.add(item("1", "银票"));
        // Only the exact string "-1" removes code 2: getZffsList("0") and getZffsList("1") both
        // give three options. The type must not be null, because equals is called on it.
        if (!type.equals("-1")) {
            list.add(item("2", "金票"));
        }
        return list;
    }

    /**
     * 含税/不含税（taxFlag），第一项为默认
     */
    public static List<Map<String, Object>> getHsbhsList() {
        List<Map<String, Object>> list = new ArrayList<>();
        // Code 1 comes before code 0 here, so the first option, named as the default, is 含税.
        list.add(item("1", "含税"));
        list.add(item("0", "不含税"));
        return list;
    }

    /**
     * 合同签订地点（signAddrType）
     */
    public static List<Map<String, Object>> getHtqdddList() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("0", "卖方所在地"));
        list.add(item("1", "买方所在地"));
        return list;
    }

    /**
     * 运输方式（deliverType）
     */
    public static List<Map<String, Object>> getYsfsList() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("0", "汽车运输"));
        list.add(item("1", "铁路运输"));
        list.add(item("2", "水路运输"));
        return list;
    }

    /**
     * 计量要求（measureReqType）
     */
    public static List<Map<String, Object>> getJlyqList() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("0", "以卖方出库计量为准"));
        list.add(item("1", "以买方入库计量为准"));
        list.add(item("2", "以第三方计量为准"));
        return list;
    }

    /**
     * 金票支付方式（isSelect）：1 选择已开立金票，0 签发金票
     */
    public static List<Map<String, Object>> getJpfsList() {
        List<Map<String, Object>> list = new ArrayList<>();
        // As in several lists here, code 1 precedes code 0.
        list.add(item("1", "选择已开立金票"));
        list.add(item("0", "签发金票"));
        return list;
    }

    /**
     * 执行入库方式（isAddGoods）：1 入库到已有商品（要选商品），0 新增商品入库
     */
    public static List<Map<String, Object>> getRkfsList() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("1", "入库到已有商品"));
        list.add(item("0", "新增商品入库"));
        return list;
    }

    /**
     * 关联订单类型（relType）：online 线上关联采购订单，offline 线下订单（上传合同文件）
     */
    public static List<Map<String, Object>> getXsxxList() {
        List<Map<String, Object>> list = new ArrayList<>();
        // Codes here are words, not digits, and getMap matches them as exact strings.
        list.add(item("online", "线上订单"));
        list.add(item("offline", "线下订单"));
        return list;
    }

    /**
     * 竞价专区的综合排序：编码为排序字段加方向（0 升序，1 降序），"" 为默认顺序
     */
    public static List<Map<String, Object>> getZhpxList() {
        List<Map<String, Object>> list = new ArrayList<>();
        // The "" code lets getMap("") find this default entry. Other codes are a field
        // abbreviation followed by a direction digit, so "kpsj1" sorts by start time, descending.
        list.add(item("", "综合排序"));
        list.add(item("kpsj1", "开拍时间从晚到早"));
        list.add(item("kpsj0", "开拍时间从早到晚"));
        list.add(item("jssj1", "结束时间从晚到早"));
        list.add(item("jssj0", "结束时间从早到晚"));
        return list;
    }

    /**
     * 商城专区的综合排序：编码为排序字段加方向（0 升序，1 降序），"" 为默认顺序
     */
    public static List<Map<String, Object>> getScpxList() {
        List<Map<String, Object>> list = new ArrayList<>();
        // Uses the same code scheme as getZhpxList, with "sjsj" as the field part.
        list.add(item("", "综合排序"));
        list.add(item("sjsj1", "最新上架"));
        list.add(item("sjsj0", "最早上架"));
        return list;
    }

    /**
     * 交易记录筛选的账务类型（billType）
     */
    public static List<Map<String, Object>> getTradeSearchType() {
        // Codes run from "0" to "21" in list order, so position i holds code String.valueOf(i).
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item("0", "企业网银-充值"));
        list.add(item("1", "提现"));
        list.add(item("2", "付款"));
        list.add(item("3", "收款"));
        list.add(item("4", "线下充值"));
        list.add(item("5", "冻结保证金"));
        list.add(item("6", "收款并冻结"));
        list.add(item("7", "收款解冻"));
        list.add(item("8", "退款"));
        list.add(item("9", "金票付款"));
        list.add(item("10", "金票收款"));
        list.add(item("11", "保证金解冻"));
        list.add(item("12", "服务费冻结"));
        list.add(item("13", "平台收取服务费"));
        list.add(item("14", "服务费解冻"));
        list.add(item("15", "会员认证服务费"));
        list.add(item("16", "商城入驻意向金"));
        list.add(item("17", "人工解冻"));
        list.add(item("18", "交易服务费分账"));
        list.add(item("19", "交易服务费分账收款"));
        list.add(item("20", "银票付款"));
        list.add(item("21", "银票收款"));
        return list;
    }

    /**
     * 按类型取两级选项，每个一级选项的 "child" 是它的二级选项。
     * "education2"：学历（学历类别 → 学历）。没有的类型返回空列表。
     */
    public static List<Map<String, Object>> getNameCodeByType(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        // A switch on a null String throws NullPointerException; an unknown type takes the default
        // branch and returns an empty list.
        switch (type) {
            case "education2":
                // Each child code starts with its parent's code, such as 11 and 12 under 1.
                list.add(group("1", "研究生", item("11", "博士研究生"), item("12", "硕士研究生")));
                list.add(group("2", "本科", item("21", "大学本科")));
                list.add(group("3", "专科", item("31", "大学专科"), item("32", "高职")));
                list.add(group("4", "中等教育", item("41", "中专"), item("42", "高中"), item("43", "职高")));
                list.add(group("5", "其他", item("51", "初中及以下")));
                break;
            default:
                break;
        }
        return list;
    }

    @SafeVarargs
    private static Map<String, Object> group(String code, String name, Map<String, Object>... children) {
        Map<String, Object> map = item(code, name);
        List<Map<String, Object>> child = new ArrayList<>();
        for (Map<String, Object> c : children) {
            child.add(c);
        }
        // Children sit under "child" next to "code" and "name". getMap on the top-level list
        // matches only first-level codes, so a second-level code has to be looked up in its
        // parent's "child" list.
        map.put("child", child);
        return map;
    }
}
