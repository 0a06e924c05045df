/*
 * Lists the uploaded attachments from the DATA extra and opens one when it is tapped, in a PDF
 * viewer or an image viewer chosen by the file format. The adapter reads mAttachList, which
 * deleteFile also changes, and takes each row's path and name from whichever keys the map has.
 * When deletion is enabled, a removal updates the list and the empty text before the broadcast
 * goes out.
 */
package com.dormelia.android.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormelia.android.R;
import com.dormelia.android.basic.BasicActivity;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.UtilTools;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 已上传附件：extra "DATA" 是附件列表，点一行打开（PDF 用 PDFLookActivity，其余当图片用
 * ShowDetailPictrue）。"type" 为 "100" 时可删除：从列表去掉并发 FILE_DELETE 广播，
 * 带上被删的那项（DATA）和调用方给的 "fileType"，由打开本界面的界面把它从自己的列表里去掉。
 */
public class FujianShowActivity extends BasicActivity {
    @BindView(R.id.back_img)
    ImageView mBackImg;
    @BindView(R.id.left_back_lay)
    LinearLayout mLeftBackLay;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.purchase_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.purchase_empty_tv)
    TextView mEmptyTv;

    private List<Map<String, Object>> mAttachList = new ArrayList<>();
    private boolean mCanDelete;
    private String mFileType = "";

    @Override
    public int getContentView() {
        return R.layout.activity_purchase_list;
    }

    @Override
    public void init() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, MbsConstans.TOP_BAR_COLOR), MbsConstans.ALPHA);
        mTitleText.setText("已上传附件");
        List<Map<String, Object>> list = (List<Map<String, Object>>) getIntent().getSerializableExtra("DATA");
        if (list != null) {
            // Copied, so deletions change only this screen's list.
            mAttachList = new ArrayList<>(list);
        }
        mCanDelete = "100".equals(getIntent().getStringExtra("type"));
        // Null when the caller passed no fileType, replacing the "" default; it is forwarded
        // unchanged in the delete broadcast.
        mFileType = getIntent().getStringExtra("fileType");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter is set by a field initializer, so it already exists when init runs.
        mRecyclerView.setAdapter(mAdapter);
        mEmptyTv.setVisibility(mAttachList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 附件地址：依次取 remotepath、attachPath、filefullname
     */
    private String getPath(Map<String, Object> map) {
        if (map.containsKey("remotepath")) {
            return map.get("remotepath") + "";
        } else if (map.containsKey("attachPath")) {
            return map.get("attachPath") + "";
        }
        // With none of the three keys, this returns the string "null"; a key that is present with
        // a null value also gives "null".
        return map.get("filefullname") + "";
    }

    private void openFile(Map<String, Object> map) {
        String url = UtilTools.getImageUrl(getPath(map));
        // Only a format of exactly "pdf" opens PDFLookActivity; any other result goes to the
        // picture viewer.
        if ("pdf".equals(UtilTools.getPathFormat(url))) {
            Intent intent = new Intent(this, PDFLookActivity.class);
            intent.putExtra("id", url);
            startActivity(intent);
        } else {
            // The picture viewer gets a one-item list holding the raw map, not the resolved url.
            List<Map<String, Object>> imageList = new ArrayList<>();
            imageList.add(map);
            Intent intent = new Intent(this, ShowDetailPictrue.class);
            intent.putExtra("DATA", (Serializable) imageList);
            startActivity(intent);
        }
    }

    private void deleteFile(Map<String, Object> map) {
        // remove(Object) drops the first map that is equal by content, so of two identical rows
        // only the first goes.
        mAttachList.remove(map);
        // A full refresh keeps the rows in step with the shortened list; the empty text then shows
        // if that was the last row.
        mAdapter.notifyDataSetChanged();
        mEmptyTv.setVisibility(mAttachList.isEmpty() ? View.VISIBLE : View.GONE);
        Intent intent = new Intent(MbsConstans.BroadcastReceiverAction.FILE_DELETE);
        intent.putExtra("DATA", (Serializable) map);
        intent.putExtra("fileType", mFileType);
        sendBroadcast(intent);
    }

    @OnClick({R.id.back_img, R.id.left_back_lay})
    public void onViewClicked(View view) {
        finish();
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row's
            // views are looked up by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_item_fujian, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Map<String, Object> map = mAttachList.get(position);
            String path = getPath(map);
            TextView nameTv = holder.itemView.findViewById(R.id.fujian_name_tv);
            // 附件名：服务器给的 attachName，刚上传的（没有 attachName）取路径最后一段
            if (map.containsKey("attachName")) {
                nameTv.setText(map.get("attachName") + "");
            } else {
                // For example, "up/x/a.jpg" shows "a.jpg"; a path with no slash gives lastIndexOf
                // -1, so the whole path is shown.
                nameTv.setText(path.substring(path.lastIndexOf('/') + 1));
            }
            TextView deleteTv = holder.itemView.findViewById(R.id.fujian_delete_tv);
            deleteTv.setVisibility(mCanDelete ? View.VISIBLE : View.GONE);
            // The listeners are set again on every bind, so a recycled row always acts on its
            // current map; the delete control is wired even when it is hidden.
            deleteTv.setOnClickListener(v -> deleteFile(map));
            holder.itemView.setOnClickListener(v -> openFile(map));
        }

        @Override
        public int getItemCount() {
            return mAttachList.size();
        }
    };
}
