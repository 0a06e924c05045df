/*
 * Shows a RecyclerView list of business entries, where each entry is a Map holding a name, an icon
 * and a code, and opens a screen for an entry when its card is tapped. The data list and context
 * come from the inherited fields mDataList and mContext. onCreateViewHolder inflates a row whose
 * views are bound in the ViewHolder constructor, and onBindViewHolder fills in the text and image.
 * onBindViewHolder also attaches a click listener that switches on the entry's "rescode" value to
 * choose an activity, show a toast, or do nothing.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.mywidget.TipsToast;
import com.dormelia.android.ui.activity.AddressActivity;
import com.dormelia.android.ui.activity.BzjshListActivity;
import com.dormelia.android.ui.activity.CgfkListActivity;
import com.dormelia.android.ui.activity.CgjsListActivity;
import com.dormelia.android.ui.activity.CreditManagerActivity;
import com.dormelia.android.ui.activity.DpcxManagerActivity;
import com.dormelia.android.ui.activity.DpzhListActivity;
import com.dormelia.android.ui.activity.DzAccountDetailActivity;
import com.dormelia.android.ui.activity.FaPiaoManagerActivity;
import com.dormelia.android.ui.activity.FkshListActivity;
import com.dormelia.android.ui.activity.JjcjListActivity;
import com.dormelia.android.ui.activity.JjfbListActivity;
import com.dormelia.android.ui.activity.JmbmqrListActivity;
import com.dormelia.android.ui.activity.JmbmsqListActivity;
import com.dormelia.android.ui.activity.JmcjListActivity;
import com.dormelia.android.ui.activity.JmfbListActivity;
import com.dormelia.android.ui.activity.JydtActivity;
import com.dormelia.android.ui.activity.KccxListActivity;
import com.dormelia.android.ui.activity.OrderCgManagerActivity;
import com.dormelia.android.ui.activity.OrderXsManagerActivity;
import com.dormelia.android.ui.activity.PartnersManagerActivity;
import com.dormelia.android.ui.activity.ProListActivity;
import com.dormelia.android.ui.activity.QiyeAuthActivity;
import com.dormelia.android.ui.activity.QiyeAuthInfoActivity;
import com.dormelia.android.ui.activity.RzfyshListActivity;
import com.dormelia.android.ui.activity.RzshListActivity;
import com.dormelia.android.ui.activity.XjrwListActivity;
import com.dormelia.android.ui.activity.XshkListActivity;
import com.dormelia.android.ui.activity.XsjsListActivity;
import com.dormelia.android.ui.activity.ZxckListActivity;
import com.dormelia.android.ui.activity.ZxrkListActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.imageload.GlideUtils;

import java.util.Map;

/**
 * 业务办理 适配类
 */
public class BusinessDoAdapter extends ListBaseAdapter {

    private int mW = 0;

    /**
     * Built once from the constructor's context and reused for every row that onCreateViewHolder
     * inflates.
     */
    private LayoutInflater mLayoutInflater;

    public BusinessDoAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // mContext is later used both to load icons and to start every activity that a click
        // opens.
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the parent's layout params, and false leaves
        // attaching the view to RecyclerView itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_business_do_list, parent,
            false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final because the anonymous click listener below captures it and reads
        // "rescode" from it when the card is tapped.
        final Map item = mDataList.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;

        // String concatenation turns a missing "resname" into the text "null" instead of throwing,
        // so a row without a name shows "null".
        viewHolder.mHomeName.setText(item.get("resname") + "");
        // The raw "icon" value is handed to GlideUtils without conversion, so its type is whatever
        // the map holds.
        GlideUtils.loadImage(mContext, item.get("icon"), viewHolder.mHomeImg);

        // Each bind sets a new listener that replaces the old one, so a recycled holder always
        // acts on the item bound last, not on an earlier position.
        viewHolder.mContentLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing "rescode" becomes the string "null", which matches no case, so tapping
                // such a row does nothing. The switch compares strings with equals, so "R002" and
                // "R0020" are different codes.
                String code = item.get("rescode") + "";
                switch (code) {
                    case "1000":
                        // When USER_MAP is null, code "1000" falls through to the outer break and
                        // the tap has no effect.
                        if(MbsConstans.USER_MAP != null){
                            // The status value is read as a string. For example, status 2 becomes
                            // "2" and opens the info screen. Status "0", any other value, or a
                            // missing key (read as "null") opens QiyeAuthActivity instead.
                            switch (MbsConstans.USER_MAP.get("status")+""){
                                case "0":
                                    Intent intent = new Intent(mContext, QiyeAuthActivity.class);
                                    mContext.startActivity(intent);
                                    break;
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                    Intent intentInfo = new Intent(mContext, QiyeAuthInfoActivity.class);
                                    mContext.startActivity(intentInfo);
                                    break;
                                default:
                                    Intent intent1 = new Intent(mContext, QiyeAuthActivity.class);
                                    mContext.startActivity(intent1);
                                    break;
                            }
                        }

                        break;
                    // From here on, each code starts exactly one activity with no extras. The only
                    // exceptions are R0160001 and R0160002, which add an extra, and R011, which
                    // only shows a toast.
                    case "R0080001":
                        //销售订单
                        Intent intent = new Intent(mContext, OrderXsManagerActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case "R0080002":
                        Intent xsjs = new Intent(mContext, XsjsListActivity.class);
                        mContext.startActivity(xsjs);
                        break;
                    case "R0080003":
                        //销售回款
                        Intent intent3 = new Intent(mContext, XshkListActivity.class);
                        mContext.startActivity(intent3);
                        break;
                    case "R0080004":
                        Intent intent2 = new Intent(mContext, JjfbListActivity.class);
                        mContext.startActivity(intent2);
                        break;
                    case "R0080005":
                        Intent intent4 = new Intent(mContext, JmbmsqListActivity.class);
                        mContext.startActivity(intent4);
                        break;
                    case "R0080006":
                        Intent intent5 = new Intent(mContext, JmcjListActivity.class);
                        mContext.startActivity(intent5);
                        break;
                    case "R0070001":
                        //采购订单
                        Intent intent6 = new Intent(mContext, OrderCgManagerActivity.class);
                        mContext.startActivity(intent6);
                        break;
                    case "R0070002": //采购记账
                        Intent intent7 = new Intent(mContext, CgjsListActivity.class);
                        mContext.startActivity(intent7);
                        break;
                    case "R0070003":
                        //采购付款
                        Intent intent8 = new Intent(mContext, CgfkListActivity.class);
                        mContext.startActivity(intent8);
                        break;
                    case "R0070006":
                        Intent intent9 = new Intent(mContext, JjcjListActivity.class);
                        mContext.startActivity(intent9);
                        break;
                    case "R0070008":
                        Intent intent10 = new Intent(mContext, JmbmqrListActivity.class);
                        mContext.startActivity(intent10);
                        break;
                    case "R0070009":
                        Intent intent11 = new Intent(mContext, JmfbListActivity.class);
                        mContext.startActivity(intent11);
                        break;
                    case "R0050001":
                        Intent intent12 = new Intent(mContext, ProListActivity.class);
                        mContext.startActivity(intent12);
                        break;
                    case "R0010002":
                        Intent intent13 = new Intent(mContext, DpzhListActivity.class);
                        mContext.startActivity(intent13);
                        break;
                    case "R0170001":
                        Intent intent14 = new Intent(mContext, DpcxManagerActivity.class);
                        mContext.startActivity(intent14);
                        break;

                    case "R0160001": //供应链金融
                        Intent intent15 = new Intent(mContext, FkshListActivity.class);
                        // Only the two cases R0160001 and R0160002 pass "titleType" = "1". The
                        // other activities are started with a bare intent.
                        intent15.putExtra("titleType", "1");
                        mContext.startActivity(intent15);

                        break;
                    case "R0160002": //供应链金融
                        Intent intent16 = new Intent(mContext, BzjshListActivity.class);
                        intent16.putExtra("titleType", "1");
                        mContext.startActivity(intent16);
                        break;
                    // R0160003 and R0160004 open their list screens without the "titleType" extra
                    // that the two cases above send.
                    case "R0160003": //供应链金融 融资复议
                        Intent intent17 = new Intent(mContext, RzfyshListActivity.class);
                        mContext.startActivity(intent17);
                        break;
                    case "R0160004": //供应链金融 融资审核
                        Intent intent18 = new Intent(mContext, RzshListActivity.class);
                        mContext.startActivity(intent18);
                        break;
                    case "R0130015": //智能仓  x巡检任务
                        Intent intent21 = new Intent(mContext, XjrwListActivity.class);
                        mContext.startActivity(intent21);
                        break;
                    case "R0130003": //智能仓 入库
                        Intent intent22 = new Intent(mContext, ZxrkListActivity.class);
                        mContext.startActivity(intent22);
                        break;
                    case "R0130005": //智能仓 库存查询
                        Intent intent23 = new Intent(mContext, KccxListActivity.class);
                        mContext.startActivity(intent23);
                        break;
                    case "R0130008": //智能仓 出库
                        Intent intent24 = new Intent(mContext, ZxckListActivity.class);
                        mContext.startActivity(intent24);
                        break;
                    case "R002": //信用
                        Intent intent19 = new Intent(mContext, CreditManagerActivity.class);
                        mContext.startActivity(intent19);
                        break;
                    case "R003": //合作企业
                        Intent intent20 = new Intent(mContext, PartnersManagerActivity.class);
                        mContext.startActivity(intent20);
                        break;
                    case "R004": //交易动态
                        Intent intent25 = new Intent(mContext, JydtActivity.class);
                        mContext.startActivity(intent25);
                        break;
                    case "R009": //发票
                        Intent intent26 = new Intent(mContext, FaPiaoManagerActivity.class);
                        mContext.startActivity(intent26);
                        break;
                    case "R010": //地址
                        Intent intent27 = new Intent(mContext, AddressActivity.class);
                        mContext.startActivity(intent27);
                        break;
                    // R011 opens no screen. It only shows a toast whose text says the feature is
                    // coming soon.
                    case "R011":
                        TipsToast.showToastMsg("敬请期待");
                        break;
                    // The last listed code. A code that is not listed, or one with different case
                    // or padding, matches no branch and the tap is silently ignored.
                    case "R0000003": //电子账户
                        Intent intent2000 = new Intent(mContext, DzAccountDetailActivity.class);
                        mContext.startActivity(intent2000);
                        break;
                }
            }
        });
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter instance. Its fields
     * are package-private so the binding class in the same package can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_img)
        ImageView mHomeImg;
        @BindView(R.id.home_name)
        TextView mHomeName;
        @BindView(R.id.content_lay)
        CardView mContentLay;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding must run here, before onBindViewHolder reads mHomeName, mHomeImg or
            // mContentLay, or those reads hit null fields. The Unbinder it returns is not kept, so
            // unbind is never called for these holders.
            ButterKnife.bind(this, itemView);
        }
    }
}
