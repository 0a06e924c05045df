/*
 * Shows a list of orders as cards, one card per map in the inherited data list, each map holding
 * server fields as values. onBindViewHolder turns the order's codes into a status label, an amount
 * and a trade-type label. It then decides which action buttons are visible from the order's fields
 * and two pieces of shared state set from outside: the permission codes in mAuthList and the node
 * settings in mNodesInfoMap. Both are read on every bind, so they should be set before rows are
 * bound. Button clicks and the expand toggle go to the inherited item listener with the row's
 * position and map. Each card's goods are listed by a nested CgddChildAdapter, and the card's
 * expand state is kept in the row map under "local_more".
 */
package com.dormelia.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dormelia.android.R;
import com.dormelia.android.listener.OnMyItemClickListener;
import com.dormelia.android.ui.activity.OrderCgDetailManagerActivity;
import com.dormelia.android.utils.UtilTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mDataList, mContext and mOnMyItemClickListener are read here but come from ListBaseAdapter.
 */
public class OrderAdapter2 extends ListBaseAdapter {
    /**
     * Permission codes. Binding only tests whether "R0070001001" and "R0070001002" are in the
     * list, by exact match. The list is empty by default, so those buttons stay hidden until it is
     * set.
     */
    private List<String> mAuthList = new ArrayList<>();
    /**
     * Node settings shared by all rows, read under opType, curFlow, pnodeLevels, cttNodeLevels and
     * nodeLevels. The *Levels values are comma-separated lists that are compared token by token.
     */
    private Map<String, Object> mNodesInfoMap = new HashMap<>();
    /**
     * Only stored and returned here; binding does not use it.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private LayoutInflater mLayoutInflater;
    private int mW = 0;

    public OrderAdapter2(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        // Assigns the inherited context, which is later used for resources, the nested layout
        // managers and starting the detail activity.
        mContext = context;
    }

    public List<String> getAuthList() {
        return mAuthList;
    }

    /**
     * Only later binds see the new list; this setter does not refresh cards that are already
     * shown.
     */
    public void setAuthList(List<String> mAuthList) {
        this.mAuthList = mAuthList;
    }

    public Map<String, Object> getNodesInfoMap() {
        return mNodesInfoMap;
    }

    /**
     * As with the permission list, cards already bound are not refreshed by this setter.
     */
    public void setNodesInfoMap(Map<String, Object> mNodesInfoMap) {
        this.mNodesInfoMap = mNodesInfoMap;
    }

    public LRecyclerViewAdapter getLRecyclerViewAdapter() {
        return mLRecyclerViewAdapter;
    }

    public void setLRecyclerViewAdapter(LRecyclerViewAdapter mLRecyclerViewAdapter) {
        this.mLRecyclerViewAdapter = mLRecyclerViewAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.item_order_list2, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemViewType(final int position) {
        // Using the position as the view type gives every position its own type, so RecyclerView
        // reuses a holder only for the row at the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The map is raw. Each "" + value turns a missing key into the string "null", which
        // matches none of the codes compared below.
        final Map item = mDataList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        String orderState = "" + item.get("orderState");
        String state = "";
        // For example, orderState 2 gives 货款交割, while a missing or unknown value leaves the label
        // empty.
        switch (orderState) {
            case "0":
                state = "订单确认";
                break;
            case "1":
                state = "合同签署";
                break;
            case "2":
                state = "货款交割";
                break;
            case "3":
                state = "物流配送";
                break;
            case "4":
                state = "已关闭";
                break;
            case "5":
                state = "交易完成";
                break;
            case "6":
                state = "待审核";
                break;
        }
        viewHolder.mStateTv.setText(state);
        // Any waybillState that UtilTools.empty does not treat as empty replaces the label with
        // 物流配送. The curFlow check further down may change the label again.
        if (!UtilTools.empty("" + item.get("waybillState"))) {
            viewHolder.mStateTv.setText("物流配送");
        }

        viewHolder.mZjeTv.setText(UtilTools.getRMBNormalMoney("" + item.get("totalAmount")));

        // All eleven button listeners forward the clicked view, the position captured at bind time
        // and the row map. The receiver tells the actions apart by the view.
        viewHolder.mXdspTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mXdspCkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mXgddTv.setOnClickListener(new View.OnClickListener() {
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

        viewHolder.mQrshTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

        viewHolder.mFkTv.setOnClickListener(new View.OnClickListener() {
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

        // Every action starts hidden and the status text starts empty, so the branches below only
        // turn on what applies. A rebind after the data changes therefore keeps no buttons from
        // the previous bind.
        viewHolder.mXdspTv.setVisibility(View.GONE);
        viewHolder.mXdspCkTv.setVisibility(View.GONE);
        viewHolder.mXgddTv.setVisibility(View.GONE);
        viewHolder.mHtqsTv.setVisibility(View.GONE);
        viewHolder.mHtqsCkTv.setVisibility(View.GONE);
        viewHolder.mQxddTv.setVisibility(View.GONE);
        viewHolder.mQrqxTv.setVisibility(View.GONE);
        viewHolder.mFkTv.setVisibility(View.GONE);
        viewHolder.mWcjyTv.setVisibility(View.GONE);
        viewHolder.mWcjyqrTv.setVisibility(View.GONE);
        viewHolder.mQrshTv.setVisibility(View.GONE);
        viewHolder.mZtTv.setText("");

        // This is an unchecked cast. A missing goodsList becomes an empty list, which makes
        // listSize 0 and hides the more toggle.
        List<Map<String, Object>> childList = (List<Map<String, Object>>) item.get("goodsList");

        if (childList == null) {
            childList = new ArrayList<>();
        }

        final List<Map<String, Object>> list = childList;
        final int listSize = list.size();

        String opType = "" + mNodesInfoMap.get("opType");
        String curFlow = "" + mNodesInfoMap.get("curFlow");
        String pNodeLevels = "" + mNodesInfoMap.get("pnodeLevels");
        // For example, pnodeLevels "1,2" gives ["1","2"], while a missing value gives ["null"],
        // which matches no real node.
        List<String> pLevelList = Arrays.asList(pNodeLevels.split(","));

        String payNodeStr = "" + item.get("payNode");
        String finishInitiatorStr = "" + item.get("finishInitiator");
        String finishSubstateStr = "" + item.get("finishSubstate");
        String cancelStateStr = "" + item.get("cancelState");
        String contractStateStr = "" + item.get("contractState");
        String waybillState = "" + item.get("waybillState");

        // When curFlow is 3, a waybillState of 0 or 1 sets the label. The amount then switches
        // from totalAmount to the first goods entry's waybillDeliverAmount.
        if (curFlow.equals("3")) {
            if (waybillState.equals("0")) {
                viewHolder.mStateTv.setText("物流配送");
            } else if (waybillState.equals("1")) {
                viewHolder.mStateTv.setText("确认收货");
            }
            if (list != null && !list.isEmpty()) {
                Map wbMap = list.get(0);
                viewHolder.mZjeTv.setText(UtilTools.getRMBNormalMoney("" + wbMap.get("waybillDeliverAmount")));
            }
        }

        // The cancel state is checked first. A value of 2 can show only mQrqxTv, and only in
        // orderState 0 or 1. A value of 1 shows only the status text. Any other value goes on to
        // the per-state switch.
        if (cancelStateStr.equals("2")) { //取消申请待确认
            if (orderState.equals("0") || orderState.equals("1")) {
                viewHolder.mQrqxTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mQrqxTv.setVisibility(View.GONE);
            }
        } else if (cancelStateStr.equals("1")) {
            viewHolder.mXdspTv.setVisibility(View.GONE);
            viewHolder.mXgddTv.setVisibility(View.GONE);
            viewHolder.mHtqsTv.setVisibility(View.GONE);
            viewHolder.mQxddTv.setVisibility(View.GONE);
            viewHolder.mQrqxTv.setVisibility(View.GONE);
            viewHolder.mFkTv.setVisibility(View.GONE);
            viewHolder.mWcjyTv.setVisibility(View.GONE);
            viewHolder.mWcjyqrTv.setVisibility(View.GONE);
            viewHolder.mQrshTv.setVisibility(View.GONE);
            // Because this text is not empty, the final check makes mZtTv visible.
            viewHolder.mZtTv.setText("取消待确认");
            viewHolder.mZtTv.setVisibility(View.VISIBLE);
        } else {
            // Reached only when cancelState is neither 1 nor 2, which includes a missing
            // cancelState.
            switch (orderState) {
                case "0":
                    // mQxddTv needs cancelState to be exactly 0, so a missing cancelState ("null")
                    // keeps it hidden.
                    if (cancelStateStr.equals("0")) {
                        viewHolder.mQxddTv.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mQxddTv.setVisibility(View.GONE);
                    }
                    break;
                case "1":
                    String signTime = "";
                    // opType 11 uses the seller's signing time; any other opType uses the buyer's.
                    if (opType.equals("11")) {
                        signTime = "" + item.get("sellerSignTime");
                    } else {
                        signTime = "" + item.get("buyerSignTime");
                    }
                    // When the contract is already signed or contractState is 2, neither mHtqsTv
                    // nor mHtqsCkTv is shown; mHtqsCkTv stays hidden from the reset.
                    if (contractStateStr.equals("2") || !UtilTools.empty(signTime)) {
                        viewHolder.mHtqsTv.setVisibility(View.GONE);
                    } else {
                        String cttNode = "" + item.get("cttNode");
                        String cttNodeLevels = "" + mNodesInfoMap.get("cttNodeLevels");
                        List<String> cLevelList = Arrays.asList(cttNodeLevels.split(","));
                        // For example, with cttNodeLevels "1,3", cttNode 3 shows mHtqsTv and
                        // cttNode 2 shows mHtqsCkTv.
                        if (cLevelList.contains(cttNode)) {
                            viewHolder.mHtqsTv.setVisibility(View.VISIBLE);
                            viewHolder.mHtqsCkTv.setVisibility(View.GONE);
                        } else {
                            viewHolder.mHtqsTv.setVisibility(View.GONE);
                            viewHolder.mHtqsCkTv.setVisibility(View.VISIBLE);
                        }
                    }

                    if (cancelStateStr.equals("0")) {
                        viewHolder.mQxddTv.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mQxddTv.setVisibility(View.GONE);
                    }
                    break;
                case "6":
                    String dealNode = "" + item.get("dealNode");
                    String nodeLevels = "" + mNodesInfoMap.get("nodeLevels");
                    List<String> mLevelList = Arrays.asList(nodeLevels.split(","));
                    // mXgddTv needs three things: dealNode in the list, "1" in the list, and "1"
                    // somewhere inside dealNode (a substring test). For example, with nodeLevels
                    // "1,2": dealNode 1 shows mXgddTv, dealNode 2 shows mXdspTv, and dealNode 3
                    // shows mXdspCkTv.
                    if (mLevelList.contains(dealNode) && mLevelList.contains("1") && dealNode.contains("1")) {
                        viewHolder.mXgddTv.setVisibility(View.VISIBLE);
                        viewHolder.mXdspTv.setVisibility(View.GONE);
                    } else if (mLevelList.contains(dealNode)) {
                        viewHolder.mXgddTv.setVisibility(View.GONE);
                        viewHolder.mXdspTv.setVisibility(View.VISIBLE);
                        viewHolder.mXdspCkTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.mXgddTv.setVisibility(View.GONE);
                        viewHolder.mXdspTv.setVisibility(View.GONE);
                        viewHolder.mXdspCkTv.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    // mQrshTv is offered only when waybillState is 0 and mAuthList holds
                    // R0070001001.
                    if (waybillState.equals("0")) {
                        if (mAuthList.contains("R0070001001")) {
                            viewHolder.mQrshTv.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mQrshTv.setVisibility(View.GONE);
                        }
                    }
                    String canFinish = "" + item.get("canFinish");
                    // mWcjyTv stays hidden while finishInitiator is set, unless finishSubstate is
                    // 2. The permission check at the end may still hide it.
                    if (!UtilTools.empty(finishInitiatorStr) && !finishSubstateStr.equals("2")) {
                        viewHolder.mWcjyTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.mWcjyTv.setVisibility(View.VISIBLE);
                    }
                    String paymentType = "" + item.get("paymentType");
                    double unpayAmount = UtilTools.getDoubleFromStr("" + item.get("unpayAmount"));
                    // mFkTv is shown only when all of these hold: paymentType is not 2,
                    // unpayAmount is positive, finishSubstate is neither 0 nor 1, curFlow is not
                    // 3, payNode and "1" are both in pnodeLevels, and checkCount is 0. For
                    // example, unpayAmount 150, paymentType 1, finishSubstate 2, curFlow 2,
                    // pnodeLevels "1,2", payNode 2 and checkCount 0 show it.
                    if (!paymentType.equals("2") && unpayAmount > 0 && !finishSubstateStr.equals("0") && !finishSubstateStr.equals("1") && !curFlow.equals("3")) {
                        if (pLevelList.contains(payNodeStr) && pLevelList.contains("1")) {
                            double checkCount = UtilTools.getDoubleFromStr("" + item.get("checkCount"));
                            if (checkCount == 0) {
                                viewHolder.mFkTv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.mFkTv.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.mFkTv.setVisibility(View.GONE);
                        }
                    }
                    // Sets the status text for finishSubstate 0 or 2; other values leave it empty.
                    if (finishSubstateStr.equals("0")) {
                        viewHolder.mZtTv.setText("完成交易待确认");
                        viewHolder.mZtTv.setVisibility(View.VISIBLE);
                    } else if (finishSubstateStr.equals("2")) {
                        viewHolder.mZtTv.setText("完成交易已拒绝");
                        viewHolder.mZtTv.setVisibility(View.VISIBLE);
                    }
                    break;
                // Orders in state 3, 4 or 5, or with any other value, get no action buttons from
                // the switch.
                default:
                    viewHolder.mXdspTv.setVisibility(View.GONE);
                    viewHolder.mXgddTv.setVisibility(View.GONE);
                    viewHolder.mHtqsTv.setVisibility(View.GONE);
                    viewHolder.mQxddTv.setVisibility(View.GONE);
                    viewHolder.mQrqxTv.setVisibility(View.GONE);
                    viewHolder.mFkTv.setVisibility(View.GONE);
                    viewHolder.mWcjyTv.setVisibility(View.GONE);
                    viewHolder.mWcjyqrTv.setVisibility(View.GONE);
                    viewHolder.mQrshTv.setVisibility(View.GONE);
                    break;
            }
            // This check runs after the switch for every order outside the two cancel branches. So
            // mWcjyqrTv can appear even where the default case cleared it, for example orderState
            // 5 with finishSubstate 0 and finishInitiator 1.
            if (finishSubstateStr.equals("0") && !finishInitiatorStr.equals("0")) {
                viewHolder.mWcjyqrTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mWcjyqrTv.setVisibility(View.GONE);
            }
        }
        // Visibility of mZtTv is settled here from its text, whatever the branches above set. The
        // text is cleared at the start of each bind, so an earlier row's text does not persist on
        // this holder.
        if (UtilTools.empty("" + viewHolder.mZtTv.getText())) {
            viewHolder.mZtTv.setVisibility(View.GONE);
        } else {
            viewHolder.mZtTv.setVisibility(View.VISIBLE);
        }

        // Applied last, so without R0070001002 both finish buttons are hidden whatever the
        // branches above decided.
        if (!mAuthList.contains("R0070001002")) {
            viewHolder.mWcjyTv.setVisibility(View.GONE);
            viewHolder.mWcjyqrTv.setVisibility(View.GONE);
        }

        // A missing companyName is shown as the text "null".
        viewHolder.mShopName.setText("" + item.get("companyName"));

        viewHolder.mJjjyTipTv.setVisibility(View.GONE);
        String tradeType = "" + item.get("tradeType");
        // Any other tradeType leaves mDdlxTv's text as it was, since it is not reset at the start
        // of the bind.
        switch (tradeType) {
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
            default:
                break;
        }
        // Shows a signing-deadline tip when tradeType is 1, orderState is 1, contractState is not
        // 2, and UtilTools.empty says buyerSignTime is empty. Note that this check passes the raw
        // value, not a string. The deadline is UtilTools.addDate on createTime with 72. The
        // message asks the user to sign before that time and warns that the order is then
        // cancelled automatically.
        if (tradeType.equals("1") && orderState.equals("1") && !contractStateStr.equals("2") && UtilTools.empty(item.get("buyerSignTime"))) {
            String createTime = "" + item.get("createTime");
            String deadline = UtilTools.addDate(createTime, 72);
            viewHolder.mJjjyTipTv.setText("请于" + deadline + "前完成签署，超时自动取消订单");
            viewHolder.mJjjyTipTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mJjjyTipTv.setVisibility(View.GONE);
        }

        // A new child adapter is created on each bind. A click on any goods line opens
        // OrderCgDetailManagerActivity for the parent's orderNo, whichever line was clicked.
        final CgddChildAdapter adapter = new CgddChildAdapter(mContext);
        adapter.setOnMyItemClickListener(new OnMyItemClickListener() {
            @Override
            public void onMyItemClickListener(View view, int position, Map<String, Object> itemData) {
                Intent intent = new Intent(mContext, OrderCgDetailManagerActivity.class);
                intent.putExtra("orderNo", "" + item.get("orderNo"));
                mContext.startActivity(intent);
            }
        });
        // Copies the shared curFlow into the row map before handing the map to the child adapter,
        // so the child reads it from its parent map. This changes the entry in mDataList itself.
        item.put("curFlow", curFlow);
        adapter.setParentMap(item);
        adapter.setDataList(list);

        // local_more is written only when absent, so a toggle the user made survives later binds
        // of the same map. More than 3 goods start as true, which shows the expand text. Otherwise
        // it starts as false and the toggle is INVISIBLE, keeping its space. For example, 5 goods
        // first show "共5个商品/点击展开".
        if (listSize > 3) {
            if (!item.containsKey("local_more")) {
                item.put("local_more", true);
            }
            viewHolder.mMoreTv.setVisibility(View.VISIBLE);
            viewHolder.mMoreTv.setText("共" + listSize + "个商品/点击展开");
        } else {
            viewHolder.mMoreTv.setVisibility(View.INVISIBLE);
            if (!item.containsKey("local_more")) {
                item.put("local_more", false);
            }
        }
        // The branch above guarantees the key is present. true picks o_icon and the expand text;
        // false picks c_icon and the collapse text.
        boolean more = (boolean) item.get("local_more");
        Drawable moreDrawable = mContext.getResources().getDrawable(more ? R.drawable.o_icon : R.drawable.c_icon);
        //必须写，否则不显示
        moreDrawable.setBounds(0, 0, moreDrawable.getMinimumWidth(), moreDrawable.getMinimumHeight());
        viewHolder.mMoreTv.setCompoundDrawables(null, null, moreDrawable, null);
        viewHolder.mMoreTv.setText("共" + listSize + (more ? "个商品/点击展开" : "个商品/点击收起"));

        // A new layout manager is built on each bind. Nested scrolling is turned off so the goods
        // list does not scroll on its own inside the order list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);

        viewHolder.mOrderChildRecyclerView.setLayoutManager(mLayoutManager);
        viewHolder.mOrderChildRecyclerView.setHasFixedSize(true);
        viewHolder.mOrderChildRecyclerView.setNestedScrollingEnabled(false);

        viewHolder.mOrderChildRecyclerView.setAdapter(adapter);
        // A click flips local_more, passes the map to the child adapter again and redraws it. It
        // then sets the icon and text from the new value, which is why the expressions use !more.
        // For example, 5 goods with local_more true become false and show c_icon and "共5个商品/点击收起".
        // The click is then also forwarded to the item listener.
        viewHolder.mMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean more = (boolean) item.get("local_more");
                item.put("local_more", !more);
                adapter.setParentMap(item);
                Drawable moreDrawable = mContext.getResources().getDrawable(!more ? R.drawable.o_icon : R.drawable.c_icon);
                //必须写，否则不显示
                moreDrawable.setBounds(0, 0, moreDrawable.getMinimumWidth(), moreDrawable.getMinimumHeight());
                viewHolder.mMoreTv.setCompoundDrawables(null, null, moreDrawable, null);
                viewHolder.mMoreTv.setText("共" + listSize + (!more ? "个商品/点击展开" : "个商品/点击收起"));
                adapter.notifyDataSetChanged();
                if (mOnMyItemClickListener != null) {
                    mOnMyItemClickListener.onMyItemClickListener(v, position, item);
                }
            }
        });

    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated
     * OrderAdapter2$ViewHolder_ViewBinding, which assigns them directly, so they cannot be
     * private.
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
        @BindView(R.id.xdsp_tv)
        TextView mXdspTv;
        @BindView(R.id.xdsp_ck_tv)
        TextView mXdspCkTv;
        @BindView(R.id.xgdd_tv)
        TextView mXgddTv;
        @BindView(R.id.htqs_tv)
        TextView mHtqsTv;
        @BindView(R.id.htqs_ck_tv)
        TextView mHtqsCkTv;
        @BindView(R.id.qxdd_tv)
        TextView mQxddTv;
        @BindView(R.id.qrqx_tv)
        TextView mQrqxTv;
        @BindView(R.id.qrsh_tv)
        TextView mQrshTv;
        @BindView(R.id.fk_tv)
        TextView mFkTv;
        @BindView(R.id.wcjy_tv)
        TextView mWcjyTv;
        @BindView(R.id.wcjyqr_tv)
        TextView mWcjyqrTv;
        @BindView(R.id.but_bottom_lay)
        LinearLayout mButBottomLay;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before onBindViewHolder first uses the
            // holder. If a view is missing from item_order_list2, the failure happens here.
            ButterKnife.bind(this, itemView);
        }
    }
}
