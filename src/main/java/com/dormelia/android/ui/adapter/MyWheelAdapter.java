/*
 * Shows one text row per map in a wheel picker list. The label comes from the first of several
 * known keys that the map contains. Each row view is inflated once, and its TextView is kept in a
 * ViewHolder stored as the view's tag so that later binds can reuse it.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormelia.android.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.Map;

/**
 * describe: 自定义WheelView适配器
 */
public class MyWheelAdapter extends BaseWheelAdapter<Map<String , Object>>{

    /**
     * Used only to get a LayoutInflater when a row view has to be created.
     */
    private Context mContext;

    public MyWheelAdapter(Context context){
        this.mContext=context;
    }
    @Override
    protected View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            // With a null parent, the layout params declared on the root of item_list are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list, null, false);
            vh.textView =  view.findViewById(R.id.item_name);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        Map<String,Object> item =mList.get(i);
        // Keys are checked in this order and the first one present wins, so a map holding both
        // "name" and "goodsName" shows the name. If no key matches, the text is left unset and a
        // reused view keeps its old label. Appending "" turns a null value into the text "null".
        if (item.containsKey("name")){
            vh.textView.setText(item.get("name")+"");
        }else if (item.containsKey("company_name")){
            vh.textView.setText(item.get("company_name")+"");
        }else if (item.containsKey("companyName")){
            vh.textView.setText(item.get("companyName")+"");
        }else if (item.containsKey("contractTemplateName")){
            vh.textView.setText(item.get("contractTemplateName")+"");
        }else if (item.containsKey("locationName")){
            vh.textView.setText(item.get("locationName")+"");
        }else if (item.containsKey("depositoryName")){
            vh.textView.setText(item.get("depositoryName")+"");
        }else if (item.containsKey("goodsName")){
            vh.textView.setText(item.get("goodsName")+"");
        }

        return view;
    }
    static class ViewHolder{
        TextView textView;
    }
}
