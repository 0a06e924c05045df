/*
 * Binds a list of sales orders, each a string-keyed map, into RecyclerView rows: a status label,
 * an amount, a trade-type label, a set of action buttons and a nested list of the order's goods.
 * onBindViewHolder first hides every action button. It then turns buttons on from the order's own
 * fields, the shared node map set through setNodesInfoMap and the permission codes set through
 * setAuthList; the permission checks run last, so they override the state logic. Every button
 * click and the expand toggle are forwarded to the single inherited item listener with the row
 * position and the order map. The expand state lives in the order map under local_more and is
 * shared with the nested goods adapter.
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.ui.activity.OrderXsDetailManagerActivity;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售订单列表
 */
public class OrderXsAdapter extends ListBaseAdapter {

    /**
     * Created once from the constructor's context and used to inflate every row.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Codes checked with contains while binding; setAuthList replaces the whole list, so it must
     * not be null.
     */
    private List<String> mAuthList = new ArrayList<>();

    /**
     * Shared by all rows and supplies curFlow, cttNodeLevels and pnodeLevels. A missing key
     * becomes the text "null" once it is concatenated with an empty string.
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();

    private int mW = 0;

    /**
     * Stores the context in the inherited mContext, which binding later uses for drawables, the
     * nested adapter and starting the detail screen.
     */
    public OrderXsAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public List<String> getAuthList() {
        return mAuthList;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show on the next bind; rows that are
     * already bound are not refreshed here.
     */
    public void setAuthList(List<String> authList) {
        this.mAuthList = authList;
    }

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    /**
     * Like setAuthList, holds the map by reference; it is read on each bind.
     */
    public void setNodesInfoMap(Map<String, Object> nodesInfoMap) {
        mNodesInfoMap = nodesInfoMap;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_order_xslist, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only ever rebound
     * to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The data list is assumed to hold maps; any other element type fails this cast.
        final Map<String, Object> item =  (Map<String, Object>) mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Concatenating with an empty string turns a missing key into "null", which falls to the
        // default case and clears the label.
        String orderState = "" + item.get("orderState");
        //订单状态显示文字
        switch (orderState) {
            case "0":
                viewHolder.mStateTv.setText("订单确认");
                break;
            case "1":
                viewHolder.mStateTv.setText("合同签署");
                break;
            case "2":
                viewHolder.mStateTv.setText("货款交割");
                break;
            case "3":
                viewHolder.mStateTv.setText("物流配送");
                break;
            case "4":
                viewHolder.mStateTv.setText("已关闭");
                break;
            case "5":
                viewHolder.mStateTv.setText("交易完成");
                break;
            case "6":
                viewHolder.mStateTv.setText("待审核");
                break;
            default:
                viewHolder.mStateTv.setText("");
                break;
        }
        // The amount starts as the order total; the delivery branch below may replace it.
        viewHolder.mZjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("totalAmount")));
        // All eight action buttons forward the same view, position and order map, so the receiver
        // has to tell them apart by the clicked view. position is the value captured at this bind.
        viewHolder.mDdqrTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mHtqsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mHtqsCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mQxddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mQrqxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mFhTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mWcjyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
        viewHolder.mWcjyqrTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        // Reset runs before any rule, because the branches below only switch on what applies;
        // without it, a rebound holder could keep buttons from earlier data.
        viewHolder.mHtqsTv.setVisibility(View.GONE);
        viewHolder.mHtqsCkTv.setVisibility(View.GONE);
        viewHolder.mQxddTv.setVisibility(View.GONE);
        viewHolder.mQrqxTv.setVisibility(View.GONE);
        viewHolder.mDdqrTv.setVisibility(View.GONE);
        viewHolder.mFhTv.setVisibility(View.GONE);
        viewHolder.mWcjyTv.setVisibility(View.GONE);
        viewHolder.mWcjyqrTv.setVisibility(View.GONE);

        // The secondary status text is likewise cleared and hidden until a branch sets it.
        viewHolder.mZtTv.setText("");
        viewHolder.mZtTv.setVisibility(View.GONE);

        List<Map<String, Object>> rawGoodsList = (List<Map<String, Object>>) item.get("goodsList");
        // A missing goods list becomes an empty one, so the size checks and the nested adapter
        // below need no null handling.
        final List<Map<String, Object>> goodsList = rawGoodsList == null ? new ArrayList<Map<String, Object>>() : rawGoodsList;
        // Read from the shared node map, not from the order, so it is the same for every row.
        String curFlow = "" + mNodesInfoMap.get("curFlow");
        double payNum = UtilTools.getDoubleFromStr("" + item.get("payNum"));
        double deliverNum = UtilTools.getDoubleFromStr("" + item.get("deliverNum"));
        double undeliverNum = UtilTools.getDoubleFromStr("" + item.get("undeliverNum"));
        double payAmount = UtilTools.getDoubleFromStr("" + item.get("payAmount"));
        double totalAmount = UtilTools.getDoubleFromStr("" + item.get("totalAmount"));
        String tradeType = "" + item.get("tradeType");
        String paymentType = "" + item.get("paymentType");//付款方式
        String finishInitiator = "" + item.get("finishInitiator");//完成交易发起人
        String finishSubstate = "" + item.get("finishSubstate");//完成交易处理情况
        String cancelState = "" + item.get("cancelState");
        String contractState = "" + item.get("contractState");
        String waybillState = "" + item.get("waybillState");

        //处于配送流程时的状态
        if (curFlow.equals("3")) {
            // Overrides the label set from orderState only for waybill states 0 and 1; any other
            // value keeps it.
            if (waybillState.equals("0")) {
                viewHolder.mStateTv.setText("物流配送");
            } else if (waybillState.equals("1")) {
                viewHolder.mStateTv.setText("确认收货");
            }
            if (null != goodsList && !goodsList.isEmpty()) {
                // Only the first goods entry is read: its waybillDeliverAmount is formatted and
                // replaces the order total. For example, a first entry with 800 shows 800 instead
                // of the total.
                Map<String, Object> goodsMap = goodsList.get(0);
                String waybillDeliverAmount = "" + goodsMap.get("waybillDeliverAmount");
                viewHolder.mZjeTv.setText(UtilTools.getRMBNormalMoney(waybillDeliverAmount));
            }
        }
        //取消订单状态
        if (cancelState.equals("1")) {
            // Only orders still at state 0 or 1 get mQrqxTv.
            if (orderState.equals("0") || orderState.equals("1")) {
                viewHolder.mQrqxTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mQrqxTv.setVisibility(View.GONE);
            }
        } else if (cancelState.equals("2")) {
            // These views are already hidden by the reset; the branch effectively adds only the
            // status text.
            viewHolder.mFhTv.setVisibility(View.GONE);
            viewHolder.mHtqsTv.setVisibility(View.GONE);
            viewHolder.mQxddTv.setVisibility(View.GONE);
            viewHolder.mQrqxTv.setVisibility(View.GONE);
            viewHolder.mWcjyTv.setVisibility(View.GONE);
            viewHolder.mWcjyqrTv.setVisibility(View.GONE);
            viewHolder.mZtTv.setText("取消待确认");
            viewHolder.mZtTv.setVisibility(View.VISIBLE);
        } else {
            //按订单状态控制按钮
            switch (orderState) {
                case "0":
                    viewHolder.mDdqrTv.setVisibility(View.VISIBLE);
                    // Reaching here means cancelState is neither 1 nor 2, for example 0 or a
                    // missing value read as "null"; mQxddTv still needs it to be exactly 0.
                    if (cancelState.equals("0")) {
                        viewHolder.mQxddTv.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mQxddTv.setVisibility(View.GONE);
                    }
                    break;
                case "1":
                    String sellerSignTime = "" + item.get("sellerSignTime");
                    // Signing buttons appear only while contractState is not 2 and UtilTools.empty
                    // reports no seller signing time.
                    if (!contractState.equals("2") && UtilTools.empty(sellerSignTime)) {
                        String cttNode = "" + item.get("cttNode");
                        String cttNodeLevels = "" + mNodesInfoMap.get("cttNodeLevels");
                        // cttNodeLevels is a comma list. If the order's cttNode is one of its
                        // entries, mHtqsTv shows; otherwise mHtqsCkTv shows. With levels "1,3",
                        // node 3 gives mHtqsTv and node 2 gives mHtqsCkTv. Entries are compared as
                        // exact strings, so spaces after the commas prevent a match.
                        String[] cttNodeStr = cttNodeLevels.split(",");
                        boolean sign = Arrays.asList(cttNodeStr).contains(cttNode);
                        if (sign) {
                            viewHolder.mHtqsTv.setVisibility(View.VISIBLE);
                            viewHolder.mHtqsCkTv.setVisibility(View.GONE);
                        } else {
                            viewHolder.mHtqsTv.setVisibility(View.GONE);
                            viewHolder.mHtqsCkTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.mHtqsTv.setVisibility(View.GONE);
                        viewHolder.mHtqsCkTv.setVisibility(View.GONE);
                    }
                    if (cancelState.equals("0")) {
                        viewHolder.mQxddTv.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mQxddTv.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                    String canFinish = "" + item.get("canFinish");
                    //根据完成交易发起情况控制是否显示完成交易
                    if (UtilTools.empty(finishInitiator) || finishSubstate.equals("2")) {
                        viewHolder.mWcjyTv.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mWcjyTv.setVisibility(View.GONE);
                    }
                    //判断待发货条件
                    if (!finishInitiator.equals("0") && !curFlow.equals("3")
                            && ((payNum > deliverNum && paymentType.equals("0")
                            && ((!tradeType.equals("1") && !tradeType.equals("4"))
                            || (payAmount == totalAmount && (tradeType.equals("1") || tradeType.equals("4")))))
                            || (undeliverNum > 0 && paymentType.equals("2")))) {
                        //待发货需要权限判断
                        if (mAuthList.contains("R0080001001")) {
                            // The condition above needs finishInitiator other than 0 and curFlow
                            // other than 3. It also needs either paymentType 0 with payNum above
                            // deliverNum, where trade types 1 and 4 also need payAmount equal to
                            // totalAmount, or paymentType 2 with undeliverNum above 0. For
                            // example, payNum 5, deliverNum 3, paymentType 0 and tradeType 1
                            // qualify only if the paid and total amounts are equal; the button
                            // then also needs "R0080001001" in the list.
                            viewHolder.mFhTv.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mFhTv.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.mFhTv.setVisibility(View.GONE);
                    }
                    // Substates 0 and 2 add a status text; any other value leaves it as the reset
                    // cleared it.
                    if (finishSubstate.equals("0")) {
                        viewHolder.mZtTv.setText("完成交易待确认");
                        viewHolder.mZtTv.setVisibility(View.VISIBLE);
                    } else if (finishSubstate.equals("2")) {
                        viewHolder.mZtTv.setText("完成交易已拒绝");
                        viewHolder.mZtTv.setVisibility(View.VISIBLE);
                    }
                    break;
                // States 3 and 4 and unknown values keep every button hidden; the reset already
                // did this, so these calls only restate it.
                case "3":
                case "4":
                default:
                    viewHolder.mFhTv.setVisibility(View.GONE);
                    viewHolder.mHtqsTv.setVisibility(View.GONE);
                    viewHolder.mHtqsCkTv.setVisibility(View.GONE);
                    viewHolder.mQxddTv.setVisibility(View.GONE);
                    viewHolder.mQrqxTv.setVisibility(View.GONE);
                    viewHolder.mWcjyTv.setVisibility(View.GONE);
                    viewHolder.mWcjyqrTv.setVisibility(View.GONE);
                    break;
            }
            //根据状态判断是否显示 完成交易确认按钮
            if (finishSubstate.equals("0") && !finishInitiator.equals("1")) {
                viewHolder.mWcjyqrTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mWcjyqrTv.setVisibility(View.GONE);
            }
        }
        //根据权限控制
        if (!mAuthList.contains("R0080001002")) {
            viewHolder.mWcjyTv.setVisibility(View.GONE);
            viewHolder.mWcjyqrTv.setVisibility(View.GONE);
        }
        String payLevel = "" + item.get("payNode");//收款节点
        String pnodeLevels = "" + mNodesInfoMap.get("pnodeLevels");
        String[] pnodeStr = pnodeLevels.split(",");
        Arrays.asList(pnodeStr);

        viewHolder.mShopName.setText("" + item.get("companyName"));

        //0订单 1 竞买 2 商城 3项目 4竞卖
        switch (tradeType) {
            // There is no default case, so a trade type outside 0 to 4 sets no text and mDdlxTv
            // keeps what it last showed.
            case "0":
                viewHolder.mDdlxTv.setText("订单交易");
                break;
            case "1":
                viewHolder.mDdlxTv.setText("竞买交易");
                break;
            case "2":
                viewHolder.mDdlxTv.setText("商城交易");
                break;
            case "3":
                viewHolder.mDdlxTv.setText("项目交易");
                break;
            case "4":
                viewHolder.mDdlxTv.setText("竞卖交易");
                break;
        }
        //竞卖交易说明文字
        if (tradeType.equals("4") && orderState.equals("1") && (!contractState.equals("2") && UtilTools.empty(item.get("sellerSignTime")))) {
            // The deadline text is whatever UtilTools.addDate returns for createTime and 72; in
            // every other case the tip is hidden.
            String createTime = "" + item.get("createTime");
            String expireTime = UtilTools.addDate(createTime, 72);
            viewHolder.mJjjyTipTv.setText("请于" + expireTime + "前完成签署，超时自动取消订单");
            viewHolder.mJjjyTipTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mJjjyTipTv.setVisibility(View.GONE);
        }

        // A fresh nested adapter is created on each bind and wired to this order's map and goods
        // list.
        final CgddChildAdapter adapter = new CgddChildAdapter(mContext);
        // Tapping any goods row opens the detail screen for the parent order's orderNo; the goods
        // row's own position and map are not used.
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View v, int pos, Map<String, Object> mapObj) {
                Intent mIntent = new Intent(mContext, OrderXsDetailManagerActivity.class);
                mIntent.putExtra("orderNo", "" + item.get("orderNo"));
                mContext.startActivity(mIntent);
            }
        });
        // Writes curFlow into the order map itself so the nested adapter, which gets the map as
        // its parent, can read it; the entry also stays in the data list.
        item.put("curFlow", curFlow);
        adapter.setParentMap(item);
        adapter.setDataList(goodsList);

        // local_more is set only when absent, so a toggle made earlier survives rebinding. For
        // lists of more than three goods it starts true, which pairs with o_icon and the expand
        // text; for example, 5 goods show "共5个商品/点击展开".
        if (goodsList.size() > 3) {
            if (!item.containsKey("local_more")) {
                item.put("local_more", true);
            }
            viewHolder.mMoreTv.setVisibility(View.VISIBLE);
            viewHolder.mMoreTv.setText("共" + goodsList.size() + "个商品/点击展开");

        } else {
            // INVISIBLE rather than GONE keeps the toggle's space in the layout.
            viewHolder.mMoreTv.setVisibility(View.INVISIBLE);
            if (!item.containsKey("local_more")) {
                item.put("local_more", false);
            }
        }

        // The key always exists here because both branches above ensure it; a value that is not a
        // Boolean would fail this cast.
        boolean isMore = (boolean) (item.get("local_more"));
        int drawableId = isMore ? R.drawable.o_icon : R.drawable.c_icon;
        Drawable drawabler = mContext.getResources().getDrawable(drawableId);
        // Compound drawables need explicit bounds; this uses the drawable's minimum size.
        drawabler.setBounds(0, 0, drawabler.getMinimumWidth(), drawabler.getMinimumHeight());
        viewHolder.mMoreTv.setCompoundDrawables(null, null, drawabler, null);
        viewHolder.mMoreTv.setText("共" + goodsList.size() +
                (isMore ? "个商品/点击展开" : "个商品/点击收起"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        viewHolder.mOrderChildRecyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.mOrderChildRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the goods list moves with the outer list instead of
        // scrolling on its own.
        viewHolder.mOrderChildRecyclerView.setNestedScrollingEnabled(false);
        viewHolder.mOrderChildRecyclerView.setAdapter(adapter);

        // Flips local_more and redraws from the old value. An old value of true means it is now
        // false, so c_icon and the collapse text show, which matches what a fresh bind draws for
        // false. The nested adapter gets the map again and is told to refresh, and then the outer
        // listener is notified as well.
        viewHolder.mMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isBool = (boolean) (item.get("local_more"));
                item.put("local_more", !isBool);
                adapter.setParentMap(item);
                int drawableId = isBool ? R.drawable.c_icon : R.drawable.o_icon;
                Drawable drawabler = mContext.getResources().getDrawable(drawableId);
                drawabler.setBounds(0, 0, drawabler.getMinimumWidth(), drawabler.getMinimumHeight());
                viewHolder.mMoreTv.setCompoundDrawables(null, null, drawabler, null);
                viewHolder.mMoreTv.setText("共" + goodsList.size() +
                        (isBool ? "个商品/点击收起" : "个商品/点击展开"));

                adapter.notifyDataSetChanged();
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });
    }

    /**
     * Fields are package-visible so the generated binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView mShopName;
        @BindView(R.id.state_tv)
        TextView mStateTv;
        @BindView(R.id.jjjy_tip_tv)
        TextView mJjjyTipTv;
        @BindView(R.id.order_child_recyclerView)
        RecyclerView mOrderChildRecyclerView;
        @BindView(R.id.ddlx_tv)
        TextView mDdlxTv;
        @BindView(R.id.more_tv)
        TextView mMoreTv;
        @BindView(R.id.zje_tv)
        TextView mZjeTv;
        @BindView(R.id.zt_tv)
        TextView mZtTv;
        @BindView(R.id.ddqr_tv)
        TextView mDdqrTv;
        @BindView(R.id.htqs_tv)
        TextView mHtqsTv;
        @BindView(R.id.htqs_ck_tv)
        TextView mHtqsCkTv;
        @BindView(R.id.qxdd_tv)
        TextView mQxddTv;
        @BindView(R.id.qrqx_tv)
        TextView mQrqxTv;
        @BindView(R.id.fh_tv)
        TextView mFhTv;
        @BindView(R.id.wcjy_tv)
        TextView mWcjyTv;
        @BindView(R.id.wcjyqr_tv)
        TextView mWcjyqrTv;

        /**
         * ButterKnife.bind fills every field from view and throws if any id is missing; the
         * Unbinder it returns is not kept.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
