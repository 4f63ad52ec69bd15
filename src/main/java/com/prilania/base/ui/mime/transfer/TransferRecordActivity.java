/*
 * Shows the history of sent and received file paths in a three-column grid, with one tab per
 * history. Selecting a tab loads the matching saved list from PreferenceUtil into the record field
 * and the adapter, and shows an empty view when that list has no entries. Tapping a cell previews
 * the path at that position in the same field: images open in a viewer and videos in
 * LocalPlayerActivity.
 */
package com.prilania.base.ui.mime.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.phone.bjhjljjiu.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.adapter.RecordAdapter;
import com.prilania.base.databinding.ActivityTransferRecordBinding;
import com.prilania.base.entitys.TabEntity;
import com.prilania.base.utils.DimenUtil;
import com.prilania.base.utils.PreferenceUtil;
import util.files.PathUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferRecordActivity extends BaseActivity<ActivityTransferRecordBinding, BasePresenter> implements OnTabSelectListener {
    /**
     * Maps tab index to storage key: index 0 is the send record and index 1 the receive record,
     * matching the tab order set in initView.
     */
    private String[] recordArr = new String[]{KEY_SEND_RECORD, KEY_RECEIVE_RECORD};
    private RecordAdapter recordAdapter;
    private int spanCount = 3;
    /**
     * Paths of the tab on screen. It is replaced on each tab switch, and the click handler reads
     * positions from it.
     */
    private List<String> record = new ArrayList<>();

    public static final String KEY_SEND_RECORD = "KEY_SEND_RECORD";
    public static final String KEY_RECEIVE_RECORD = "KEY_RECEIVE_RECORD";

    /**
     * Chooses the preview by the MIME type of the extension; for example "mp4" gives "video/mp4"
     * and opens the player. Paths with no known type, or any other type, are ignored.
     */
    private void preview(String path, ImageView cover) {
        String extension = PathUtils.getExtension(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType != null && mimeType.contains("image")) {
            new XPopup.Builder(mContext)
                    .asImageViewer(cover, path, new SmartGlideImageLoader())
                    .show();
        } else if (mimeType != null && mimeType.contains("video")) {
            Intent intent = new Intent(TransferRecordActivity.this, LocalPlayerActivity.class);
            intent.putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, path);
            startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transfer_record);
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void bindEvent() {
        binding.navBackContainer.setOnClickListener(v -> finish());
        binding.tabLayout.setOnTabSelectListener(this);
        // Loads the first tab at start. This uses recordAdapter, which initView creates, so
        // initView must have run before bindEvent.
        onTabSelect(0);

        recordAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cell's cover ImageView is passed as the source view for the image viewer.
                preview(record.get(position), view.findViewById(R.id.iv_cover));
            }
        });
    }

    @Override
    public void initView() {
        ArrayList<CustomTabEntity> tabPageList = new ArrayList<>();
        tabPageList.add(new TabEntity("已传输"));
        tabPageList.add(new TabEntity("已接收"));
        binding.tabLayout.setTabData(tabPageList);

        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // Puts 11 dp of spacing, converted to pixels, between the three columns; false leaves out
        // spacing at the outer edges.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, DimenUtil.dp2px(mContext, 11), false));
        recordAdapter = new RecordAdapter(mContext, record, R.layout.item_record);
        binding.recycler.setAdapter(recordAdapter);

        CoreManager.getInstance().attach(this);
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onTabSelect(int position) {
        // Reads the list stored under this tab's key; an empty list shows the empty view instead
        // of the grid.
        record = PreferenceUtil.getList(mContext, recordArr[position], String.class);
        binding.recycler.setVisibility(record.size() == 0 ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(record.size() == 0 ? View.VISIBLE : View.GONE);
        // Refills the adapter from the new list, so cells line up with positions in record.
        recordAdapter.addAllAndClear(record);
    }

    @Override
    public void onTabReselect(int position) {
    }
}
