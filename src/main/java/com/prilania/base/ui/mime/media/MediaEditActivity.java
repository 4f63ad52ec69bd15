/*
 * Hosts one media list fragment, chosen by the EXTRA_MIME_TYPE extra, and adds a selection mode on
 * top of it. The inEditMode LiveData drives the nav bar text, footer visibility and the adapter's
 * selection state; the nav bar text toggles it. The footer's buttons select all entries or delete
 * the selected files from storage and from the fragment's filePathList, then leave selection mode.
 * The fragment's adapter only exists after its media query finishes, so every use of it checks for
 * null.
 */
package com.prilania.base.ui.mime.media;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.XPopup;
import com.phone.bjhjljjiu.R;
import com.mivavan.selectRecycle.MultiSelectAdapter;
import com.mivavan.selectRecycle.SelectChangeListener;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.base.databinding.ActivityMediaEditBinding;
import com.prilania.base.ui.mime.media.fra.AudioFragment;
import com.prilania.base.ui.mime.media.fra.EditableFragment;
import com.prilania.base.ui.mime.media.fra.ImageFragment;
import com.prilania.base.ui.mime.media.fra.VideoFragment;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class MediaEditActivity extends BaseActivity<ActivityMediaEditBinding, BasePresenter> {
    /**
     * Intent extra key holding a SelectMimeType value; it is read once in initView.
     */
    public static final String EXTRA_MIME_TYPE = "EXTRA_MIME_TYPE";

    /**
     * Starts false, so the first observer call shows the "选择" label and hides the footer.
     */
    private MutableLiveData<Boolean> inEditMode = new MutableLiveData<Boolean>(false);
    private EditableFragment editableFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_edit);
    }

    @Override
    public void initView() {
        // Without the extra the screen lists images; each of the three handled types gets its own
        // fragment.
        int mimeType = getIntent().getIntExtra(EXTRA_MIME_TYPE, SelectMimeType.ofImage());
        switch (mimeType) {
            case SelectMimeType.TYPE_IMAGE:
                editableFragment = new ImageFragment();
                break;
            case SelectMimeType.TYPE_VIDEO:
                editableFragment = new VideoFragment();
                break;
            case SelectMimeType.TYPE_AUDIO:
                editableFragment = new AudioFragment();
                break;
        }
        getSupportFragmentManager()
                .beginTransaction().replace(R.id.fragment_container, editableFragment).commit();
    }

    @Override
    public void bindEvent() {
        inEditMode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean inEditMode) {
                // The right-hand nav text reads "取消" while selecting and "选择" otherwise.
                binding.topNavBar.getBinding().rightText.setText(inEditMode ? "取消" : "选择");
                binding.footer.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
                // If the media list has not loaded yet there is no adapter, and this toggle only
                // changes the bar and footer.
                MultiSelectAdapter multiSelectAdapter = editableFragment.multiSelectAdapter;
                if (multiSelectAdapter != null) {
                    multiSelectAdapter.setInSelectedState(inEditMode);
                    multiSelectAdapter.setSelectChangeListener(new SelectChangeListener() {
                        @Override
                        public void onSelectListChange(List changeList, List currentList) {
                            // The delete button label tracks how many entries are currently
                            // selected.
                            binding.btnDelete.setText(String.format("删除(%d)", currentList.size()));
                        }
                    });
                }
            }
        });
        // getValue is never null here because the LiveData was created with false.
        binding.topNavBar.getBinding().rightText.setOnClickListener(view -> inEditMode.setValue(!inEditMode.getValue()));
        // Before the media list has loaded there is no adapter, and nothing to select.
        binding.btnChooseAll.setOnClickListener(view -> {
            if (editableFragment.multiSelectAdapter != null) {
                editableFragment.multiSelectAdapter.selectAll();
            }
        });
        binding.btnDelete.setOnClickListener(view -> onDelete());
    }

    private void onDelete() {
        // The entries are file paths, since each adapter is built from filePathList; the String
        // cast below relies on that. Before the list has loaded, nothing is selected.
        MultiSelectAdapter multiSelectAdapter = editableFragment.multiSelectAdapter;
        List selected = multiSelectAdapter == null ? Collections.emptyList() : multiSelectAdapter.selectedList;
        if (selected.size() > 0) {
            // Files are only deleted once the user confirms the dialog.
            new XPopup.Builder(mContext).asConfirm("", "确认删除吗？", () -> {
                for (Object o : selected) {
                    File file = new File((String) o);
                    // Paths whose file no longer exists are skipped rather than deleted.
                    if (file.exists()) {
                        file.delete();
                    }
                }
                editableFragment.filePathList.removeAll(selected);
                // Setting false runs the observer, which hides the footer and turns selection off
                // in the adapter.
                inEditMode.setValue(false);
            }).show();
        } else {
            // Shown when the adapter is missing or nothing is selected.
            ToastUtil.show("请选择文件");
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

}
