/*
 * Stand-in for the LRecyclerView library (com.github.jdsjlzx): LRecyclerViewAdapter wraps a
 * screen's own RecyclerView.Adapter. Its rows are, in order: the pull-to-refresh header row (0 high
 * until pulled), the header views added with addHeaderView, the inner adapter's rows, and the
 * load-more footer while load-more is on. The two refresh/footer rows are given by the LRecyclerView
 * it is set on. Row clicks are reported with the row's position in the inner adapter, and the inner
 * adapter's own change notifications are passed on with the header rows added to the positions.
 */
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types of the wrapper's own rows, far from the small numbers inner adapters use.
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER_FIRST = Integer.MIN_VALUE + 2;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private View mRefreshHeaderView;
    private View mFooterView;
    private boolean mFooterShown;
    private OnItemClickListener mOnItemClickListener;

    @SuppressWarnings("unchecked")
    public LRecyclerViewAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> innerAdapter) {
        mInnerAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new InnerObserver());
    }

    /**
     * 添加头部View，排在刷新头之后、列表数据之前。
     */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyItemInserted(getRefreshHeaderCount() + mHeaderViews.size() - 1);
    }

    /**
     * 条目点击；position 为内部 adapter 中的位置（不含头部）。
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Whether the row at this adapter position is one of the wrapper's own rows (refresh header,
     * header view or footer) rather than a row of the inner adapter. Item decorations use it.
     */
    public boolean isHeaderOrFooter(int position) {
        return position < getHeaderOffset() || position >= getHeaderOffset() + mInnerAdapter.getItemCount();
    }

    // ---- called by LRecyclerView ----

    void setRefreshHeaderView(View view) {
        if (mRefreshHeaderView == view) {
            return;
        }
        boolean had = mRefreshHeaderView != null;
        mRefreshHeaderView = view;
        if (had && view != null) {
            notifyItemChanged(0);
        } else if (had) {
            notifyItemRemoved(0);
        } else if (view != null) {
            notifyItemInserted(0);
        }
    }

    void setFooterView(View view, boolean shown) {
        boolean wasShown = isFooterCounted();
        mFooterView = view;
        mFooterShown = shown;
        updateFooterRow(wasShown);
    }

    void setFooterShown(boolean shown) {
        boolean wasShown = isFooterCounted();
        mFooterShown = shown;
        updateFooterRow(wasShown);
    }

    /** Rows before the first inner row: the refresh header row and the header views. */
    int getHeaderOffset() {
        return getRefreshHeaderCount() + mHeaderViews.size();
    }

    /** Makes the wrapper's own rows span the whole width of a grid. */
    void fitSpans(final GridLayoutManager layoutManager) {
        final GridLayoutManager.SpanSizeLookup innerLookup = layoutManager.getSpanSizeLookup();
        if (innerLookup instanceof WrapperSpanSizeLookup) {
            ((WrapperSpanSizeLookup) innerLookup).mAdapter = this;
            return;
        }
        layoutManager.setSpanSizeLookup(new WrapperSpanSizeLookup(this, layoutManager, innerLookup));
    }

    private void updateFooterRow(boolean wasShown) {
        boolean shown = isFooterCounted();
        if (wasShown && !shown) {
            notifyItemRemoved(getHeaderOffset() + mInnerAdapter.getItemCount());
        } else if (!wasShown && shown) {
            notifyItemInserted(getHeaderOffset() + mInnerAdapter.getItemCount());
        }
    }

    private int getRefreshHeaderCount() {
        return mRefreshHeaderView != null ? 1 : 0;
    }

    private boolean isFooterCounted() {
        return mFooterView != null && mFooterShown;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return getHeaderOffset() + mInnerAdapter.getItemCount() + (isFooterCounted() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int refresh = getRefreshHeaderCount();
        if (position < refresh) {
            return TYPE_REFRESH_HEADER;
        }
        if (position < getHeaderOffset()) {
            return TYPE_HEADER_FIRST + (position - refresh);
        }
        int inner = position - getHeaderOffset();
        if (inner < mInnerAdapter.getItemCount()) {
            return mInnerAdapter.getItemViewType(inner);
        }
        return TYPE_FOOTER;
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderOrFooter(position)) {
            return RecyclerView.NO_ID;
        }
        return mInnerAdapter.getItemId(position - getHeaderOffset());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new WrapperHolder(withRowParams(mRefreshHeaderView));
        }
        if (viewType == TYPE_FOOTER) {
            return new WrapperHolder(withRowParams(mFooterView));
        }
        int header = viewType - TYPE_HEADER_FIRST;
        if (header >= 0 && header < mHeaderViews.size()) {
            return new WrapperHolder(withRowParams(mHeaderViews.get(header)));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        if (holder instanceof WrapperHolder) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderOffset(), payloads);
        // Set after the inner bind, so a screen's item listener takes the row's click.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION || mOnItemClickListener == null
                            || isHeaderOrFooter(adapterPosition)) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, adapterPosition - getHeaderOffset());
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof WrapperHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof WrapperHolder) {
            return false;
        }
        return mInnerAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof WrapperHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        mInnerAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof WrapperHolder)) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            fitSpans((GridLayoutManager) layoutManager);
        }
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    private static View withRowParams(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private static class WrapperHolder extends RecyclerView.ViewHolder {
        WrapperHolder(View itemView) {
            super(itemView);
        }
    }

    private static class WrapperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private LRecyclerViewAdapter mAdapter;
        private final GridLayoutManager mLayoutManager;
        private final GridLayoutManager.SpanSizeLookup mInnerLookup;

        WrapperSpanSizeLookup(LRecyclerViewAdapter adapter, GridLayoutManager layoutManager,
                              GridLayoutManager.SpanSizeLookup innerLookup) {
            mAdapter = adapter;
            mLayoutManager = layoutManager;
            mInnerLookup = innerLookup;
        }

        @Override
        public int getSpanSize(int position) {
            if (mAdapter.isHeaderOrFooter(position)) {
                return mLayoutManager.getSpanCount();
            }
            return mInnerLookup.getSpanSize(position - mAdapter.getHeaderOffset());
        }
    }

    /** Passes the inner adapter's changes on, moved past the header rows. */
    private class InnerObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderOffset(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderOffset(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderOffset(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderOffset(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (itemCount == 1) {
                notifyItemMoved(fromPosition + getHeaderOffset(), toPosition + getHeaderOffset());
            } else {
                notifyDataSetChanged();
            }
        }
    }
}
