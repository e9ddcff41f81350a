/*
 * Lets the user write a post, attach up to nine images and publish it. Each picker result adds
 * only pictures not already in the grid (NewList) and uploads them one by one through
 * PostCirclePresenter. UploadImageSuccess records each returned string in mlist and its source
 * file in mlistPaths, and deleting a grid item prunes both lists. The toolbar action joins mlist
 * into postPic with listToString and sends the post; CreatPostSuccess then posts a CIRCLE event
 * and closes the screen.
 */
package com.app.guocheng.view.friend.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.presenter.circle.PostCirclePresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.friend.adapter.GridImageAdapter;
import com.app.guocheng.widget.FullyGridLayoutManager;
import com.app.guocheng.widget.ToolbarGC;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @descirbe ：发帖
 */
public class PostCircleActivity extends BaseActivity<PostCirclePresenter>
        implements PostCirclePresenter.PostCirclMvpView {
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    private final static String TAG = "PostCircleActivity";
    private GridImageAdapter adapter;
    /**
     * Last picker result, passed back into the picker through selectionMedia so the next opening
     * starts from this selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Pictures shown in the grid; the adapter is given this same list, and isInGrid checks new
     * picks against it by path.
     */
    private List<LocalMedia> NewList = new ArrayList<>();
    /**
     * One cap shared by the picker and the grid adapter.
     */
    private int maxSelectNum = 9;
    private int themeId;
    private String circleId;
    /**
     * Strings returned by finished uploads, in the order the responses arrived; only these go into
     * postPic.
     */
    private List<String> mlist = new ArrayList<>();
    // The file each entry of mlist was uploaded from.
    private List<String> mlistPaths = new ArrayList<>();


    @Override
    protected int initContentView() {
        return R.layout.activity_post_circle;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PostCirclePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        themeId = R.style.picture_default_style;
        //获取圈子的ID
        circleId = getIntent().getStringExtra("circleId");
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        rvPhoto.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(NewList);
        adapter.setSelectMax(maxSelectNum);
        rvPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty grid before indexing NewList by the clicked position.
                if (NewList.size() > 0) {
                    LocalMedia media = NewList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(PostCircleActivity.this).themeStyle(themeId).openExternalPreview(position, NewList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PostCircleActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PostCircleActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        //删除图片
        adapter.setOnItemDeleteListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removes the upload results whose picture is no longer in the grid.
                GridImageAdapter.dropRemovedUploads(NewList, mlist, mlistPaths);
                Log.e("删除后图片集合大小", "" + mlist.size());
            }
        });
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean success) {
                // Only a granted storage permission clears the cached compressed files; a refusal
                // just shows a toast.
                if (success) {
                    //默认删除所有缓存压缩文件
                    PictureFileUtils.deleteCacheDirFile(PostCircleActivity.this);
                } else {
                    Toast.makeText(PostCircleActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        //发表动态
        toolbar.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View view) {
                //判断是否输入内容
                if (TextUtils.isEmpty(edContent.getText().toString())) {
                    ToastUtil.shortShow("请输入帖子内容");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                // Uploads still in flight when the button is pressed have no entry in mlist yet,
                // so their pictures are left out of postPic; with no finished uploads the key is
                // omitted entirely.
                if (mlist != null && mlist.size() != 0) {
                    params.put("postPic", listToString(mlist));
                    Log.e("集合大小", "" + mlist.size());
                }
                params.put("postContent", edContent.getText().toString());
                params.put("type", "1");
                params.put("relTypeId", "0");
                mPresenter.httpCreatPost(params);

            }
        });


    }

    //点击选择图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Request code 188 must match the check in onActivityResult.
            PictureSelector.create(PostCircleActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(1)// 选择模式
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片，默认不显示
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fall through with no change to the grid or the uploads.
        switch (resultCode) {
            case RESULT_OK:
                // 图片、视频、音频选择结果回调
                if (requestCode == 188) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each round's new picks are appended to the grid; picks already shown are
                    // skipped. Each new one is then uploaded, using the compressed file when
                    // compression ran, else the original.
                    List<LocalMedia> added = new ArrayList<>();
                    // Example: the grid holds A and B and the picker returns A, B and C; only C is
                    // appended and uploaded, so A and B are not sent twice.
                    for (LocalMedia media : selectList) {
                        if (!isInGrid(media)) {
                            added.add(media);
                        }
                    }
                    NewList.addAll(added);
                    for (LocalMedia media : added) {
                        Log.i(TAG, "压缩---->" + media.getCompressPath());
                        Log.i(TAG, "原图---->" + media.getPath());
                        Log.i(TAG, "裁剪---->" + media.getCutPath());
                        // The compressed file is preferred because compress(true) was requested;
                        // the original path is the fallback.
                        if (media.isCompressed()) {
                            mPresenter.httpImg(media.getCompressPath());
                        } else {
                            mPresenter.httpImg(media.getPath());
                        }
                    }
                    // Resets the adapter's list to NewList before redrawing, so the grid shows the
                    // appended pictures.
                    adapter.setList(NewList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * Matches on the original path with TextUtils.equals, so two null paths count as equal;
     * compressed and cut paths are not compared.
     */
    private boolean isInGrid(LocalMedia media) {
        for (LocalMedia item : NewList) {
            if (TextUtils.equals(item.getPath(), media.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void UploadImageSuccess(String path, String message) {
        // Each successful upload of a picture still in the grid adds its returned string;
        // listToString later joins these into postPic.
        if (GridImageAdapter.awaitsUpload(NewList, mlistPaths, path)) {
            // mlist and mlistPaths grow together, so index i of each refers to the same picture.
            mlist.add(message);
            mlistPaths.add(path);
        }
    }

    @Override
    public void CreatPostSuccess(String message) {
        ToastUtil.shortShow(message);
        if (mlist != null && mlist.size() != 0) {
            mlist.clear();
        }
        //EventBus
        Event event = new Event();
        event.setmIntTag(Event.EventTag.CIRCLE.getValue());
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Puts the separator "^,%&" between items and none after the last; for ["a","b","c"] it
     * returns "a^,%&b^,%&c", and a null or empty list gives "".
     */
    public String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + "^,%&");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }
}
