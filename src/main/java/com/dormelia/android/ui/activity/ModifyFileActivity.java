/*
 * Runs AddFileActivity's setup first, because the title, right-hand layout and adapter it then
 * changes come from that setup; a click or a back press both leave through backWithData.
 */
package com.dormelia.android.ui.activity;

import android.view.View;

/**
 * 修改附件：与添加附件相同的列表（DATA 带已有附件），不标必传、没有确定按钮，
 * 返回时把修改后的附件以 DATA 回传
 */
public class ModifyFileActivity extends AddFileActivity {

    @Override
    public void init() {
        super.init();
        mTitleText.setText("修改附件");
        mRightLay.setVisibility(View.GONE);
        mAdapter.setIsModify(1);
    }

    @Override
    public void onViewClicked(View view) {
        backWithData();
    }

    @Override
    public void onBackPressed() {
        backWithData();
    }
}
