/*
 * A two-level picker that slides up from the bottom. The first wheel shows the entries that
 * SelectDataUtil returns for "education2", and the second wheel shows the "child" list of
 * whichever first-wheel entry is selected. The four-argument constructor loads mList. onCreateView
 * then builds both wheels and seeds the second wheel from entry 0, and setUiBeforShow wires the
 * listeners and the animations. On confirm, the second wheel's selection is copied into resultMap
 * only if it belongs to the first wheel's current child list; it is then handed to the listener
 * with mType and the dialog closes.
 */
package com.dormelia.android.mywidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dormelia.android.R;
import com.dormelia.android.listener.SelectBackListener;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.adapter.EducationWheelAdapter;
import com.dormelia.android.utils.SelectDataUtil;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学历选择dialog
 */
public class EducationDialog extends BaseDialog {
    private Context context;
    private TextView mCancleTv;
    private TextView mSureTv;
    private TextView mTitleTv;
    private String mTitleStr="";
    private SelectBackListener mSelectBackListener;
    public SelectBackListener getSelectBackListener() {
        return mSelectBackListener;
    }

    public void setSelectBackListener(SelectBackListener selectBackListener) {
        mSelectBackListener = selectBackListener;
    }
    private WheelView mOneWheel;
    private WheelView mTwoWheel;
    /**
     * Passed back untouched as the second argument of onSelectBackListener.
     */
    private int mType=0;   //区分是哪个界面调用
    /**
     * Each entry is expected to hold a "child" key whose value is a List<Map<String,Object>>,
     * which feeds the second wheel.
     */
    private List<Map<String,Object>> mList=new ArrayList<>();

    /**
     * Replaced by a new map on every successful confirm, so a map already handed to the listener
     * is not changed by later picks.
     */
    private Map<String,Object> resultMap=new HashMap<>();
    public EducationDialog(Context context) {
        super(context);
        this.context=context;
    }

    public EducationDialog(Context context, boolean isStyle,String tiltlStr,int type) {
        super(context, isStyle);
        this.context=context;
        mTitleStr=tiltlStr;
        mType=type;
        // Only this constructor fills mList, and onCreateView reads mList's first entry.
        mList= SelectDataUtil.getNameCodeByType("education2");
    }
    @Override
    public View onCreateView() {
        View view = View.inflate(context, R.layout.dialog_education_select, null);
        mOneWheel= (WheelView) view.findViewById(R.id.one_wheelview);
        mTwoWheel= (WheelView) view.findViewById(R.id.two_wheelview);
        mSureTv= (TextView) view.findViewById(R.id.sure_tv);
        mTitleTv= (TextView) view.findViewById(R.id.title_tv);
        mCancleTv= (TextView) view.findViewById(R.id.cancel_tv);
        mOneWheel.setWheelAdapter(new EducationWheelAdapter(context)); // 文本数据源
        mOneWheel.setSkin(WheelView.Skin.Holo);
        mOneWheel.setWheelData(mList);  // 数据集合
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor= Color.parseColor("#0288ce");
        style.textColor= Color.GRAY;
        mOneWheel. setStyle(style);
        // Five rows visible on each wheel.
        mOneWheel.setWheelSize(5);
        mTwoWheel.setWheelAdapter(new EducationWheelAdapter(context)); // 文本数据源
        mTwoWheel.setSkin(WheelView.Skin.Holo);
        // Starts with the children of entry 0, matching the first wheel's initial position.
        mTwoWheel.setWheelData(getCityData(0));  // 数据集合
        mTwoWheel.setStyle(style);
        mTwoWheel.setWheelSize(5);
        return view;
    }

    @Override
    public  void  setUiBeforShow(){
        mTitleTv.setText(mTitleStr);
       mSureTv.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // With no listener set, confirm does nothing and the dialog stays open.
               if(mSelectBackListener!=null){
                  // Returns false when the second wheel still holds a child of a previously
                  // selected first entry, for example mid-spin; the dialog then stays open and
                  // shows a wait message.
                  if(getSelectAddress()){
                      mSelectBackListener.onSelectBackListener(resultMap,mType);
                      dismiss();
                  }else {
                      TipsToast.showToastMsg("正在旋转，请稍后点击");
                  }
               }
           }
       });
        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mOneWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Each new first-wheel selection swaps the second wheel's data for that entry's
                // children.
                mTwoWheel.setWheelData(getCityData(position));
            }
        });
        mTwoWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                mOneWheel.getCurrentPosition();
            }
        });
        // Slides in over 200 ms and out over 300 ms, at full screen width with the background
        // dimmed.
        BaseAnimatorSet bas_in = new SlideBottomEnter();
        bas_in.duration(200);
        BaseAnimatorSet bas_out = new SlideBottomExit();
        bas_out.duration(300);
        widthScale(1.0f);
        dimEnabled(true);
        showAnim(bas_in).dismissAnim(bas_out);

    }

    /**
     * 判断 TwoWheel 选中的值是否属于 OneWheel 选中项，属于时保存到 resultMap
     */
    private boolean getSelectAddress(){
        Map<String,Object> map=(Map<String, Object>) mOneWheel.getSelectionItem();
        Map<String,Object> map2=(Map<String, Object>)mTwoWheel.getSelectionItem();
        // Assumes the selected first-wheel map has a non-null "child" list.
        List<Map<String,Object>> list=( List<Map<String,Object>>) map.get("child");
        // contains compares with Map.equals, so a child matches by equal keys and values, not by
        // identity.
        if(list.contains(map2)){
            resultMap=new HashMap<>();
            resultMap.putAll(map2);
            return true;
        }
        return false;
    }

    private List< Map<String,Object>> getCityData(int position){
        // position must be a valid index into mList.
        List< Map<String,Object>> list1= (List<Map<String, Object>>) mList.get(position).get("child");
        return  list1;
    }
}
