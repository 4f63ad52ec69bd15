/*
 * Edits or creates one birthday record. The screen reads an optional Birthday from the intent
 * extra and fills the form from it. The user can pick an avatar from the gallery and a date from a
 * wheel picker; both go straight into the working record, while name and remarks are read from the
 * form only on save. Saving inserts when no source record was passed and updates otherwise, and
 * deleting removes the source record. Both paths close the screen one second after showing a
 * toast.
 */
package com.prilania.base.ui.mime.gongju;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;

import app.util.text.check.TextCheck;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.PermissionHelper;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.base.dao.BirthdayDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityBirthdayEditBinding;
import com.prilania.base.entitys.Birthday;
import com.prilania.base.entitys.GlideEngine;

import java.util.ArrayList;
import java.util.Calendar;

public class BirthdayEditActivity extends BaseActivity<ActivityBirthdayEditBinding, BasePresenter> implements OnDatePickedListener {

    /**
     * Intent key for the record to edit; when it is absent the screen creates a new record.
     */
    public static final String EXTRA_SRC_BIRTHDAY = "EXTRA_SRC_BIRTHDAY";

    /**
     * Working record that the avatar picker, date picker and save all write to; in edit mode it is
     * replaced by the source record itself.
     */
    private Birthday birthday = new Birthday();

    /**
     * Record passed in by the caller, or null in create mode; its presence selects update over
     * insert, and it is the target of delete.
     */
    private Birthday srcBirthday;

    private DatePicker datePicker;

    /**
     * Reused to turn the picker's year, month and day into a Date.
     */
    private Calendar calendar;


    @Override
    public void bindEvent() {
        binding.avatarContainer.setOnClickListener(view -> chooseAvatar());
        binding.tvDate.setOnClickListener(view -> chooseDate());

        binding.btnDelete.setOnClickListener(view -> onDelete());
        binding.tvSave.setOnClickListener(view -> onConfirm());
    }


    private void chooseAvatar() {
        // The gallery is opened from the callback once the permission request returns.
        PermissionHelper.requestPermissions(this, false, true, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                chooseSingleAvatar();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void chooseDate() {
        datePicker.show();
    }

    private void chooseSingleAvatar() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // At most one image can be selected, so only the first result is used; the
                        // stored value is its file path, which showAvatar hands to Glide.
                        birthday.avatar = result.get(0).getRealPath();
                        showAvatar();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Swaps the choose prompt for the image view and loads the current avatar path into it.
     */
    private void showAvatar() {
        binding.tvChoose.setVisibility(View.GONE);
        binding.ivAvatar.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(birthday.avatar).into(binding.ivAvatar);
    }


    private void onDelete() {
        new XPopup.Builder(mContext)
                .asConfirm("", "确认删除吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        DatabaseManager.getInstance(mContext).getBirthdayDao().delete(srcBirthday);
                        ToastUtil.show("删除成功");
                        // A Handler built without a looper argument posts to the current thread's
                        // looper, so finish runs on the UI thread after one second, leaving the
                        // toast visible.
                        new Handler().postDelayed(() -> finishAfterDelay(), 1000);
                    }

                    private void finishAfterDelay() {
                        finish();
                    }
                })
                .show();
    }

    private void onConfirm() {
        String name = binding.editText.getText().toString();
        if (TextCheck.isEmpty(name)) {
            ToastUtil.show("请输入名字");
            return;
        }

        // The date text is checked rather than birthday.date, since the text is filled both by the
        // picker and by initView in edit mode.
        String date = binding.tvDate.getText().toString();
        if (TextCheck.isEmpty(date)) {
            ToastUtil.show("请选择生日");
            return;
        }

        birthday.name = name;
        birthday.remarks = binding.tvRemarks.getText().toString();

        BirthdayDao dao = DatabaseManager.getInstance(mContext).getBirthdayDao();
        // When editing, srcBirthday and birthday are the same object, so update writes the fields
        // just changed.
        if (srcBirthday == null) {
            dao.insert(birthday);
            ToastUtil.show("新增成功");
        } else {
            dao.update(birthday);
            ToastUtil.show("更新成功");
        }
        new Handler().postDelayed(() -> finish(), 1000);
    }

    @Override
    public void initView() {
        binding.tvChoose.setVisibility(View.VISIBLE);
        binding.ivAvatar.setVisibility(View.GONE);

        // Returns null when the extra is missing, which leaves the screen in create mode.
        srcBirthday = (Birthday) getIntent().getSerializableExtra(EXTRA_SRC_BIRTHDAY);
        if (srcBirthday != null) { //编辑
            binding.btnDelete.setVisibility(View.VISIBLE);
            // Aliasing rather than copying means every edit lands on the record that update will
            // receive.
            birthday = srcBirthday;
            showAvatar();
            binding.editText.setText(srcBirthday.name);
            // Shows the stored date zero-padded, e.g. 2020/03/05, while onDatePicked writes it
            // unpadded.
            binding.tvDate.setText(DateFormat.format("yyyy/MM/dd", srcBirthday.date));
            binding.tvRemarks.setText(srcBirthday.remarks);
            binding.tvSave.setText("更新");
        }

        calendar = Calendar.getInstance();
        datePicker = new DatePicker(mContext);
        datePicker.getWheelLayout().setDateMode(0);
        datePicker.setOnDatePickedListener(this);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picker's month is 1-based and Calendar's is 0-based: picking 2020, 3, 5 sets month
        // index 2, which is March 5. Hour and minute keep whatever calendar already held, which is
        // the time when initView created it.
        calendar.set(year, month - 1, day);
        birthday.date = calendar.getTime();

        // Shows the same pick as 2020/3/5.
        binding.tvDate.setText(String.format("%d/%d/%d", year, month, day));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_birthday_edit);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
