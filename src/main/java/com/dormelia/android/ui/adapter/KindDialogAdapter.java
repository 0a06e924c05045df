/*
 * Reuses TradeDialogAdapter's single-choice grid and changes only the label, which each cell takes
 * from the row's "name" key.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 商品分类筛选的单选网格：与 TradeDialogAdapter 一样点一格就记为选中（高亮）并通知监听，
 * -1 表示都不选中；每格只显示分类的 name，可追加数据，调用方按选中项的 "no" 查询。
 */
public class KindDialogAdapter extends TradeDialogAdapter {

    public KindDialogAdapter(Context context) {
        super(context);
    }

    /**
     * 追加数据
     */
    public void addDatas(List<Map<String, Object>> datas) {
        // Rows are appended to the list that getDatas returns. For example, 5 existing rows plus 3
        // new ones notifies positions 5 to 7 as inserted.
        int lastIndex = getDatas().size();
        getDatas().addAll(datas);
        notifyItemRangeInserted(lastIndex, datas.size());
    }

    @Override
    protected String getShowName(Map<String, Object> item) {
        return item.get("name") + "";
    }
}
