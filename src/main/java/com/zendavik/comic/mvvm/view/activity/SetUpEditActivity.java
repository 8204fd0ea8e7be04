/*
 * Edits the logged-in user's nickname, signature, sex and avatar. The first
 * AppState.userInfoResult emission is turned into a UserInfo by JsonHelper.copy and fills the
 * fields; later emissions only reload the avatar. Changing the name or signature away from the
 * loaded values reveals the save button once. Saving validates the input and sends it to
 * EditInfoPresenter, and onInfoUpdated closes the screen on code 200. For the avatar, ImagePicker
 * returns a file, onPicked builds a storage key and hands the file to OssUploader, whose failures
 * reach UploadListener.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;

import java.io.File;

import androidx.lifecycle.Observer;
import lib.comic.core.databinding.ActivitySetUpEditBinding;
import lib.comic.core.databinding.DialogSexBinding;
import lib.comic.core.mvp.contract.IEditInfoPresenter;
import lib.comic.core.mvp.contract.IEditInfoView;
import lib.comic.core.mvp.presenter.EditInfoPresenter;
import app.comic.mvvm.listener.SetUpEditDismissListener;
import app.comic.mvvm.listener.SetUpEditFemaleListener;
import app.comic.mvvm.listener.SetUpEditMaleListener;
import app.comic.integration.OssUploader;
import app.ui.state.AppState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.auth.sdk.util.AppUtils;
import app.ui.base.BaseActivity;
import app.ui.dialog.BottomDialog;
import lib.ui.core.dialog.ImagePicker;
import app.util.holder.ResultHolder;
import app.util.helper.JsonHelper;

public class SetUpEditActivity extends BaseActivity<ActivitySetUpEditBinding> implements IEditInfoView {
    public IEditInfoPresenter editInfoPresenter;
    /**
     * Set from the first AppState emission and not replaced by this class after; while it is null,
     * uploads, the save-button watchers and saving do nothing.
     */
    public UserInfo userInfo;
    public ImagePicker imagePicker;
    public OssUploader fileUploader;
    /**
     * One-way flag that mirrors tvSave visibility; it starts false alongside the GONE set in
     * initView.
     */
    public boolean saveShown = false;

    /**
     * Presenter errors are not shown.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_edit;
    }

    @Override
    public void initView() {
        AppUtils.setStatusBarView(this.activity, ((ActivitySetUpEditBinding) this.binding).statusBar);
        setImmersive(true);
        ((ActivitySetUpEditBinding) this.binding).tvSave.setVisibility(View.GONE);
        this.editInfoPresenter = AppUtils.createPresenter(this, EditInfoPresenter.class);
        AppState.userInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Bean bean = (Bean) obj;
                SetUpEditActivity activity = SetUpEditActivity.this;
                // Only the first emission fills the text fields, so later emissions leave typed
                // edits in place.
                if (activity.userInfo == null) {
                    // Assigned before the setText calls, so that if the watchers are already
                    // attached they see text equal to userInfo and keep the save button hidden.
                    activity.userInfo = (UserInfo) JsonHelper.copy(bean.getData(), UserInfo.class);
                    ((ActivitySetUpEditBinding) activity.binding).etName.setText(activity.userInfo.getUsername());
                    ((ActivitySetUpEditBinding) activity.binding).etSign.setText(activity.userInfo.getSign());
                    ((ActivitySetUpEditBinding) activity.binding).tvSex.setText(activity.getSexText(activity.userInfo.getSex()));
                    ((ActivitySetUpEditBinding) activity.binding).tvUid.setText(activity.userInfo.getIdnumber());
                }
                // Reads the avatar from the emitted Bean itself, so every emission reloads the
                // picture even when the text fields stay as they are.
                DrawableTypeRequest request = Glide.with(activity.activity).load(((UserInfo) bean.getData()).getThumb());
                request.centerCrop();
                request.placeholder(R.mipmap.ic_default_avatar);
                request.into(((ActivitySetUpEditBinding) activity.binding).ivHead);
            }
        });
        this.fileUploader = new OssUploader(this.activity);
        // The upload callback is attached before the picker is created, so it is in place before
        // any file can be picked.
        this.fileUploader.callback = new UploadListener(this);
        this.imagePicker = new ImagePicker(this.activity);
        this.imagePicker.cropEnabled = true;
        this.imagePicker.callback = new ImagePicker.Callback() {
            @Override
            public void onPicked(File file) {
                // A pick that arrives before user data is loaded is dropped.
                if (SetUpEditActivity.this.userInfo != null) {
                    try {
                        // The key nests by id / 1000, then id, then the current time: id 123456
                        // gives users/headpic/123/123456/<millis>.png. A non-numeric or too-large
                        // id throws NumberFormatException, which is only printed, and no upload
                        // starts.
                        SetUpEditActivity.this.fileUploader.upload("users/headpic/" + (Long.parseLong(SetUpEditActivity.this.userInfo.getId()) / 1000L) + "/" + SetUpEditActivity.this.userInfo.getId() + "/" + System.currentTimeMillis() + ".png", file.getPath());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void onInfoUpdated(Bean bean) {
        if (bean != null) {
            // Success posts event 111 and closes the editor; any other code keeps it open and
            // shows the server message; a null bean does nothing.
            if (bean.getCode() == 200) {
                AppUtils.postEvent(new ResultHolder(111, null));
                finish();
                return;
            }
            AppUtils.showToast(bean.getMsg());
        }
    }

    public final String getSexText(int i) {
        // 1 and 2 map to the two labels, and 0 or any other value shows the not-set label; only 0
        // is blocked by the save check.
        return i == 1 ? "男生" : i == 2 ? "女生" : "未设置";
    }

    @Override
    public void onHeadUploaded(Bean bean) {
        // Unlike onInfoUpdated, success leaves the editor open and only posts event 111 after the
        // toast.
        if (bean != null) {
            if (bean.getCode() == 200) {
                AppUtils.showCustomToast(this.activity, "头像上传成功");
                AppUtils.postEvent(new ResultHolder(111, null));
            } else {
                AppUtils.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void initData() {
        ((ActivitySetUpEditBinding) this.binding).ivLeft.setOnClickListener(this);
        ((ActivitySetUpEditBinding) this.binding).tvSave.setOnClickListener(this);
        ((ActivitySetUpEditBinding) this.binding).llHead.setOnClickListener(this);
        ((ActivitySetUpEditBinding) this.binding).tvSex.setOnClickListener(this);
        ((ActivitySetUpEditBinding) this.binding).etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty name is ignored, so clearing the field does not reveal save; changing
                // it back to the original value does not hide save either.
                if (!editable.toString().equals("")) {
                    UserInfo info = SetUpEditActivity.this.userInfo;
                    if (info != null && !info.getUsername().equals(editable.toString())) {
                        SetUpEditActivity.showSaveButton(SetUpEditActivity.this);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        ((ActivitySetUpEditBinding) this.binding).etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    UserInfo info = SetUpEditActivity.this.userInfo;
                    // Same rule as the name field, compared against the loaded signature.
                    if (info != null && !info.getSign().equals(editable.toString())) {
                        SetUpEditActivity.showSaveButton(SetUpEditActivity.this);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    /**
     * The first call shows tvSave and sets saveShown, and later calls return at once; nothing in
     * this class hides it again.
     */
    public static void showSaveButton(SetUpEditActivity activity) {
        if (activity.saveShown) {
            return;
        }
        ((ActivitySetUpEditBinding) activity.binding).tvSave.setVisibility(View.VISIBLE);
        activity.saveShown = true;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Every result goes to the picker after super, whatever the request code.
        super.onActivityResult(i, i2, intent);
        this.imagePicker.onActivityResult(i, i2, intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_layout:
                // Opens the picker's own dialog; the chosen file comes back through
                // onActivityResult and then onPicked.
                this.imagePicker.dialog.dialog.show();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.save_text:
                if (this.userInfo != null) {
                    // Only ASCII spaces are stripped, and the stripped name is what gets sent: "a
                    // b" becomes "ab" (length 2, accepted), while " a " becomes "a" (rejected).
                    String replace = ((ActivitySetUpEditBinding) this.binding).etName.getText().toString().replace(" ", "");
                    if (replace.length() < 2) {
                        AppUtils.showToast("昵称长度不少于2个字符哟~");
                        return;
                    }
                    // Sex 0 blocks the save; the value sent comes from userInfo, not from the
                    // tvSex label.
                    if (this.userInfo.getSex() == 0) {
                        AppUtils.showToast("你还没有设置性别喔～");
                        return;
                    }
                    // The signature is sent as typed, untrimmed, and may be empty.
                    String sign = ((ActivitySetUpEditBinding) this.binding).etSign.getText().toString();
                    this.editInfoPresenter.updateInfo(replace, this.userInfo.getSex(), sign);
                }
                break;
            case R.id.sex_text: {
                DialogSexBinding sexBinding = DialogSexBinding.inflate(LayoutInflater.from(this.activity));
                // build() runs before the buttons are wired; male, female and cancel each get a
                // listener given this activity and this dialog.
                BottomDialog sexDialog = new BottomDialog(this.activity, sexBinding.getRoot(), 80);
                sexDialog.setFillParent(true, false);
                sexDialog.build();
                sexBinding.tvCancel.setOnClickListener(new SetUpEditDismissListener(this, sexDialog));
                sexBinding.tvMale.setOnClickListener(new SetUpEditMaleListener(this, sexDialog));
                sexBinding.tvFemale.setOnClickListener(new SetUpEditFemaleListener(this, sexDialog));
                sexDialog.dialog.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * What the uploader reports to: the stored avatar goes to the presenter (OssUploader), a
     * failure is shown. Both arrive on the upload's worker thread.
     */
    public static class UploadListener implements OssUploader.UploadCallback {
        public final SetUpEditActivity activity;

        public UploadListener(SetUpEditActivity activity) {
            this.activity = activity;
        }

        /**
         * Prefixes the uploader's message with the upload-failed label and shows it as a toast;
         * the activity itself is left unchanged.
         */
        public void showError(String message) {
            AppUtils.showToast("头像上传失败：" + message);
        }
    }
}
