/*
 * Fills each wheel row from the "name" value of the map at that index in mList.
 * item_education_wheel is inflated once per row view, and its TextView is kept in a tagged holder,
 * so reused views skip findViewById.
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
 * describe: 学历选择滚轮的适配器，每行显示一项的 name
 */
public class EducationWheelAdapter extends BaseWheelAdapter<Map<String, Object>> {

    private Context mContext;

    public EducationWheelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_education_wheel, null, false);
            vh.textView = view.findViewById(R.id.education_wheel_name_tv);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // A map without "name" shows the text "null".
        vh.textView.setText(mList.get(i).get("name") + "");
        return view;
    }

    static class ViewHolder {
        TextView textView;
    }
}
