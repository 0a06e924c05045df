/*
 * Shows inspection items to fill in, each with a label, an optional normal or abnormal radio
 * choice and a text field. Each row in mDataList is paired by position with a map in mValueList,
 * which records the item's id, label, choice, text and text field as the user edits. Listeners on
 * the radio group and the text field write into that map, so entered values survive scrolling and
 * can be read back through getValueList. The value list must hold at least as many maps as the
 * data list has rows.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class XjrwZxAdapter extends ListBaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * Parallel to mDataList by index; onBindViewHolder reads entry position without a bounds
     * check, so a shorter list throws there.
     */
    private List<Map<String,Object>> mValueList=new ArrayList<>();

    public List<Map<String, Object>> getValueList() {
        return mValueList;
    }

    public void setValueList(List<Map<String, Object>> valueList) {
        mValueList = valueList;
    }



    public XjrwZxAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_xjrw_zx_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Map<String, Object> item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The map is captured by the listeners below, so every write from this row lands in its
        // own map.
        final Map<String, Object> valueMap = mValueList.get(position);

        String id = ""+item.get("id") ;
        String controlsType = ""+item.get("contentType") ;
        String hasradio = ""+item.get("writeType") ;//是否有单选框
        String controlsTypeName = ""+item.get("contentName") ;

        viewHolder.mDesTv.setText(controlsTypeName);

        //初始化 判断是否有选择按钮
        if (hasradio.equals("1")){

            viewHolder.mRadio.setVisibility(View.VISIBLE);

            // A recycled holder may still have a button checked from its last row; that choice
            // sets the field's visibility until the preselection below runs. Nothing is checked on
            // a fresh holder, so neither case matches.
            switch (viewHolder.mRadio.getCheckedRadioButtonId()) {
                case R.id.rb_left://正常
                    viewHolder.mEditView.setVisibility(View.GONE);
                    break;
                case R.id.rb_right://异常
                    viewHolder.mEditView.setVisibility(View.VISIBLE);
                    break;
            }

        }else {
            viewHolder.mRadio.setVisibility(View.GONE);
            viewHolder.mEditView.setVisibility(View.VISIBLE);
        }

        // The group holds one listener, so setting it here replaces the previous row's; it runs on
        // user taps and also on the check() calls below. Choosing normal hides the field only when
        // writeType is "1", while abnormal always shows it.
        viewHolder.mRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left://正常
                        if (hasradio.equals("1")) {
                            viewHolder.mEditView.setVisibility(View.GONE);
                        }
                        valueMap.put("checkid","正常");
                        break;
                    case R.id.rb_right://异常
                        viewHolder.mEditView.setVisibility(View.VISIBLE);
                        valueMap.put("checkid","异常");
                        break;
                }
            }
        });

        // The previous watcher is removed before a new one is added, so a reused EditText
        // writes only into this row's map.
        if (viewHolder.mTextWatcher != null) {
            viewHolder.mEditView.removeTextChangedListener(viewHolder.mTextWatcher);
        }
        // The saved text is restored before the new watcher is added, so restoring it does not
        // pass through a watcher. With no saved text the field is emptied, which clears text left
        // by another row.
        Object savedText = valueMap.get("text");
        viewHolder.mEditView.setText(savedText == null ? "" : ""+savedText);
        viewHolder.mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the whole current text into the map under "text".
                valueMap.put("text", ""+viewHolder.mEditView.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.mEditView.addTextChangedListener(viewHolder.mTextWatcher);
        // Losing focus removes any error shown on the field; the map's "editview" entry exposes
        // that field to code holding the value list.
        viewHolder. mEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    viewHolder.mEditView.setError(null,null);
                }
            }
        });


        //设置默认值
        valueMap.put("hasradio",hasradio);//是否有单选按钮
        // These keys are rewritten on every bind, so the map always matches the row it last
        // showed; "text" now equals the text just restored.
        valueMap.put("id",id);
        valueMap.put("title",controlsTypeName);
        valueMap.put("text",""+viewHolder.mEditView.getText());
        valueMap.put("editview",viewHolder.mEditView);



        // A saved choice is restored; otherwise contentType "1" preselects normal and any other
        // value, including a missing one, preselects abnormal.
        Object savedCheck = valueMap.get("checkid");
        if (savedCheck != null ? "正常".equals(savedCheck) : controlsType.equals("1")) {//选择正常
            viewHolder.mRadio.check(R.id.rb_left);
        } else {//选择异常
            viewHolder.mRadio.check(R.id.rb_right);
        }

        // check() does not call the listener when that button is already checked, as on a recycled
        // holder, so the choice is written to the map here as well. A fresh row with contentType
        // "1" ends with checkid "正常", and with "0" it ends with "异常".
        switch (viewHolder.mRadio.getCheckedRadioButtonId()) {
            case R.id.rb_left:
                valueMap.put("checkid","正常");
                break;
            case R.id.rb_right:
                valueMap.put("checkid","异常");
                break;
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.des_tv)
        TextView mDesTv;
        @BindView(R.id.rb_left)
        RadioButton mRbLeft;
        @BindView(R.id.rb_right)
        RadioButton mRbRight;
        @BindView(R.id.radio)
        RadioGroup mRadio;
        @BindView(R.id.edit_view)
        EditText mEditView;
        TextWatcher mTextWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
