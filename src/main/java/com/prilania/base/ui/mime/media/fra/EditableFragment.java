/*
 * Base for the media lists: on initView it queries device media of the subclass's getMimeType
 * through PictureSelector, keeps the real paths of files that exist and are non-empty, stores them
 * in filePathList, then calls initRecycleView, where the subclass builds multiSelectAdapter. A
 * tapped item opens an image viewer or the local video player by its extension's MIME type, and
 * its path is added to a stored history. Both public fields stay null until the query finishes,
 * and MediaEditActivity reads them directly.
 */
package com.prilania.base.ui.mime.media.fra;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.phone.bjhjljjiu.R;
import com.mivavan.selectRecycle.MultiSelectAdapter;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.FraEditableBinding;
import com.prilania.base.ui.mime.transfer.LocalPlayerActivity;
import com.prilania.base.utils.PreferenceUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import util.files.PathUtils;

public abstract class EditableFragment extends BaseFragment<FraEditableBinding, BasePresenter> {
    /**
     * Preference key under which tapped paths are stored.
     */
    public static final String PREFERENCE_LOOK_HISTORY = "PREFERENCE_LOOK_HISTORY";

    public List<String> filePathList;
    public MultiSelectAdapter multiSelectAdapter;

    @Override
    public void initView() {
        getMediaList(getMimeType(), list -> {
            filePathList = list;
            initRecycleView();
            // Relies on initRecycleView having assigned multiSelectAdapter; the items are the
            // String paths from filePathList.
            multiSelectAdapter.setOnItemClick((item, itemView) -> {
                String filePath = (String) item;
                preview(filePath, (View) itemView);
                recordHistory(filePath);
            });
        });
    }

    @Override
    public void bindEvent() {

    }

    public abstract int getMimeType();

    public abstract void initRecycleView();

    private void getMediaList(int mimeType, Consumer<List<String>> callback) {
        // The dialog stays up until the query's onComplete hides it.
        showLoadingDialog("获取数据中");
        PictureSelector.create(this)
                .dataSource(mimeType)
                .obtainMediaData(new OnQueryDataSourceListener<LocalMedia>() {
                    @Override
                    public void onComplete(List<LocalMedia> result) {
                        hideLoadingDialog();
                        // Streams need API 24; on older versions the dialog is hidden but the
                        // callback never runs, so filePathList and the adapter stay null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            List<String> filePathList = result.stream()
                                    .map(LocalMedia::getRealPath)
                                    .filter(path -> {
                                        File file = new File(path);
                                        // Drops paths whose file is gone or empty, so the list
                                        // holds only files that can be opened.
                                        return file.exists() && file.length() > 0;
                                    })
                                    .collect(Collectors.toList());
                            // RxJava's Consumer.accept declares Throwable, so it is wrapped in an
                            // unchecked exception.
                            try {
                                callback.accept(filePathList);
                            } catch (Throwable e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
    }

    private void preview(String filepath, View view) {
        String extension = PathUtils.getExtension(filepath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // unknown extensions have no mime type
        if (mimeType == null) {
            return;
        }
        // Matched by substring; audio types fall through both branches, so tapping audio only
        // records history.
        if (mimeType.contains("image")) {
            // The cover image in the tapped row is the view the image viewer opens from.
            ImageView imageView = view.findViewById(R.id.iv_cover);
            new XPopup.Builder(mContext).asImageViewer(imageView, filepath, new SmartGlideImageLoader()).show();
        } else if (mimeType.contains("video")) {
            Intent intent = new Intent(getActivity(), LocalPlayerActivity.class);
            intent.putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, filepath);
            startActivity(intent);
        }
    }

    private void recordHistory(String filePath) {
        // Runs after preview on every tap, so audio items, which preview ignores, are still
        // recorded.
        PreferenceUtil.prepend(mContext, PREFERENCE_LOOK_HISTORY, String.class, filePath);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_editable;
    }
}
