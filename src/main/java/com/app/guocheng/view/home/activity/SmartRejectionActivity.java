/*
 * Builds a dynamic form from a tree of resource nodes that the presenter loads, flattens that tree
 * into adapter rows, lets the user pick options in a dialog that swaps in dependent rows, then
 * checks and submits the answers. initEventAndData reads the intent extras and calls getDate to
 * request the tree. getofflineSuccess keeps the tree in list and turns it into rows: types 0/1 for
 * top-level nodes and 2/3 for nodes under a chosen value. onItemClick searches the same list
 * through getChildList. onViewClicked turns the rows into two JSON strings, and getResult decides
 * where to go once the submission succeeds.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.OffLineEntity;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.model.bean.SmartOfflineLoadEntity;
import com.app.guocheng.presenter.home.SmartRejectionPresenter;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.home.adapter.SmartOfflineLoadAdapter;
import com.app.guocheng.widget.ChooseDialog;
import com.app.guocheng.widget.ToolbarGC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SmartRejectionActivity extends BaseActivity<SmartRejectionPresenter> implements SmartRejectionPresenter.SmartRejectionMvpView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_offline)
    RecyclerView rvOffline;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    private SmartOfflineLoadAdapter adapter;
    /**
     * Read from the "throwId" extra and sent as "productId" with the load request; on submission
     * it is sent only when non-empty.
     */
    String throwId;
    //下拉框数据
    private List<OffLineEntity.ResList> list=new ArrayList<>();
    /**
     * Per the inline comment, "0" means loan and "1" means the other flow; only "0" picks the
     * first background, and only "1" takes the toast-only path in getResult.
     */
    private String typeId;

    @Override
    protected void initPresenter() {
        mPresenter = new SmartRejectionPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_smart_rejection;
    }

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        throwId = getIntent().getStringExtra("throwId");
        typeId = getIntent().getStringExtra("typeId");//typeId=0 贷款  typeId=1 甩单
        if(typeId.equals("0")){
            ivBg.setImageResource(R.drawable.blue_daikuanshenqing);
        }else{
            ivBg.setImageResource(R.drawable.bg_shuaidan);
        }
        getDate();
        initRv();
        toolbar.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
            @Override
            public void onClicked(View view) {
                finish();
            }
        });
    }

    /**
     * Sends productId and typeId to the presenter; the tree comes back through getofflineSuccess.
     */
    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", throwId);
        map.put("typeId",typeId);
        mPresenter.getData(map);
    }

    /**
     * The adapter starts empty and is later filled by setNewData; because the activity is the item
     * listener, every row tap goes to onItemClick.
     */
    private void initRv() {
        ArrayList<SmartOfflineLoadEntity> Load = new ArrayList<>();

        adapter = new SmartOfflineLoadAdapter(Load);
        adapter.setOnItemClickListener(this);
        rvOffline.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvOffline.setLayoutManager(manager);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN outside the focused EditText's on-screen rectangle, focus is cleared; raw
        // screen coordinates are compared with getGlobalVisibleRect, and the event is still passed
        // to super so the tap itself goes through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //点击输入框以外的区域时清除输入框焦点
            if (v != null && v instanceof EditText) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }
    @Override
    public void getofflineSuccess(OffLineEntity lineEntity) {
        // Replaces the stored tree; a null or empty result leaves the adapter unchanged. Only the
        // top-level entries of list become type 0 (choice) or type 1 (input, isInput "1") rows.
        list = lineEntity.getList();
        if (list == null || list.size() == 0) {
        } else {
            List<SmartOfflineLoadEntity> adapterList = new ArrayList<>();
            for (OffLineEntity.ResList res : list) {
                int type;
                boolean isInput;
                isInput = TextUtils.equals(res.getIsInput(), "1");
                if (isInput) {
                    type = 1;
                } else {
                    type = 0;
                }
                SmartOfflineLoadEntity offflineLoadEntity = new SmartOfflineLoadEntity();
                int selectIndex;
                // A null or non-numeric selectIndex such as "abc" falls back to 0.
                try {
                    if (res.getSelectIndex() != null) {
                        selectIndex = Integer.parseInt(res.getSelectIndex());
                    } else {
                        selectIndex = 0;
                    }

                } catch (NumberFormatException e) {
                    selectIndex = 0;
                }
                offflineLoadEntity.setId(res.getResId()).setName(res.getResName()).setValue(res.getValue()).setIsInput(isInput).setType(type);
                String resValue = res.getValue();
                String resId = res.getResId();
                // A non-empty value is the id of a preselected child. The row shows that child's
                // name, with its index and content id, but only if such a child exists among the
                // node's children.
                if (!TextUtils.isEmpty(resValue)) {
                    List<OffLineEntity.ResList> childList = getChildList(resId, list);
                    if (childList != null) {
                        for (OffLineEntity.ResList res2 : childList) {
                            if (TextUtils.equals(res2.getResId(), resValue)) {
                                offflineLoadEntity.setValue(res2.getResName()).setIndex(selectIndex).setContentId(res2.getResId());
                                break;
                            }
                        }
                    }

                    // The parent row goes in before its dependent rows, so dependents always
                    // follow their parent; onItemClick relies on this order to find and remove
                    // them.
                    adapterList.add(offflineLoadEntity);
                    //二级数据
                    List<OffLineEntity.ResList> childList2 = getChildList(resValue, list);
                    if (childList2 != null) {
                        for (OffLineEntity.ResList res2 : childList2) {
                            boolean isInput2;
                            isInput2 = TextUtils.equals(res2.getIsInput(), "1");
                            SmartOfflineLoadEntity offflineLoadEntit2 = new SmartOfflineLoadEntity();
                            int index;
                            try {
                                if (res2.getSelectIndex() != null) {
                                    index = Integer.parseInt(res2.getSelectIndex());
                                } else {
                                    index = 0;
                                }

                            } catch (NumberFormatException e) {
                                index = 0;
                            }
                            offflineLoadEntit2.setId(res2.getResId()).setName(res2.getResName()).setValue(res2
                                    .getValue()).setIsInput(isInput2).setType(isInput2 ? 3 : 2);
                            String resName = res2.getResId();
                            String value = res2.getValue();
                            // Same preselection lookup for each dependent row, done against that
                            // row's own children.
                            List<OffLineEntity.ResList> childList3 = getChildList(resName, list);
                            if (childList3 != null) {
                                for (OffLineEntity.ResList res3 : childList3) {
                                    if (TextUtils.equals(res3.getResId(), value)) {
                                        offflineLoadEntit2.setValue(res3.getResName()).setIndex(index).setContentId(res3.getResId());
                                        break;
                                    }
                                }
                            }
                            adapterList.add(offflineLoadEntit2);
                        }
                    }
                } else {
                    // Without a value, no option is chosen, so the row is added with no dependent
                    // rows.
                    adapterList.add(offflineLoadEntity);
                }
            }
            adapter.setNewData(adapterList);
        }
    }
    @Override
    public void getResult(OfflineLoadSuccessEntity entity) {
        // For typeId "1" only a toast is shown. Otherwise isJump "1" opens the web page with h5url
        // and the browser type, and any other value opens the result screen with the whole entity.
        // finish runs in every case, so the form closes after a successful submit.
        if(typeId.equals("1")){//甩单直接提示提交成功
            ToastUtil.shortShow("提交成功");
        }else{//贷款 根据返回数据决定跳转页面
            OfflineLoadSuccessEntity.Obj msgObj = entity.getMsgObj();
            String isJump = msgObj.getIsJump();
            if (isJump.equals("1")) {//跳转网页
                Intent intent=new Intent(this, ProductWebViewActivity.class);
                intent.putExtra("h5url",msgObj.getH5url());
                intent.putExtra("type",msgObj.getBrowser());
                startActivity(intent);
            } else {// 进入线下结果页
                Intent intent = new Intent(this, OfflineResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("offline", entity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
        finish();
    }

    /**
     * 递归查询指定id的孩子数据
     */
    private List<OffLineEntity.ResList> getChildList(String resId, List<OffLineEntity.ResList> list) {
        // Depth-first search. It returns the childs of the first node whose resId matches, or null
        // if none matches or the list is empty. For the tree [A{B{C}}], a search for "B" misses A,
        // recurses into A's childs, matches B and returns [C]. A match whose childs are null still
        // ends the search with null.
        if (list == null || list.size() == 0) {
            return null;
        } else {
            int size =list.size();
            for (int i=0;i<size;i++) {
                OffLineEntity.ResList resList = list.get(i);
                if (TextUtils.equals(resId, resList.getResId())) {
                    return resList.getChilds();
                } else {
                    List<OffLineEntity.ResList> childList = getChildList(resId, resList.getChilds());
                    if (childList != null) {
                        return childList;
                    }
                }
            }
            return null;
        }
    }

    /**
     * 下拉框点击事件,产生新的数据
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog options are the names of the tapped row's children, in childList order; a row
        // whose node has no children in the tree does nothing.
        SmartOfflineLoadEntity item = (SmartOfflineLoadEntity) adapter.getData().get(position);
        List<String> list = new ArrayList<>();
        List<OffLineEntity.ResList> childList = getChildList(item.getId(), this.list);
        if(childList==null){
            return;
        }
        for (OffLineEntity.ResList res:childList){
            list.add(res.getResName());
        }
        ChooseDialog dialog = new ChooseDialog();
        dialog.setList(list).setClickListener(new ChooseDialog.onItemClickListener() {
            @Override
            public void onItemClick(int index, String msg) {
                dialog.dismiss();
                // The dialog index maps straight back into childList because the names were added
                // in the same order.
                item.setValue(msg).setIndex(index).setContentId(childList.get(index).getResId());
                adapter.notifyItemChanged(position);
                // Dependent rows (type 2/3) never add or remove other rows; only a top-level row
                // replaces its dependents.
                if (item.getType() > 1) {
                    return;
                }
                //如果发现当前布局下面还有孩子，会将所有孩子布局一块移除掉
                List<SmartOfflineLoadEntity> removeList = new ArrayList<>();
                int size = adapter.getData().size();
                int removeNum = 0;
                // Collects the run of type >1 rows right after the tapped row and stops at the
                // next top-level row. For rows [P(0), c1(2), c2(3), Q(0)], tapping P removes c1
                // and c2 (removeNum 2, range starting at 1).
                for (int i = position + 1;i<size;i++) {//遍历看看有没有孩子
                    SmartOfflineLoadEntity bean = (SmartOfflineLoadEntity) adapter.getData().get(i);
                    if (bean.getType() > 1 ) {
                        removeNum++;
                        removeList.add(bean);
                    } else {
                        break;
                    }
                }
                adapter.getData().removeAll(removeList);
                adapter.notifyItemRangeRemoved(position + 1, removeNum);
                //移除完成，开始添加新的孩子
                String id = childList.get(index).getResId();
                List<OffLineEntity.ResList> childList2 = getChildList(id, SmartRejectionActivity.this.list);
                if (childList2 == null) {
                    return;
                }
                List<SmartOfflineLoadEntity> input = new ArrayList<>();
                for (OffLineEntity.ResList res2 : childList2) {
                    boolean isInput2 = TextUtils.equals(res2.getIsInput(), "1");
                    SmartOfflineLoadEntity offflineLoadEntit2 = new SmartOfflineLoadEntity();
                    offflineLoadEntit2.setId(res2.getResId()).setName(res2.getResName()).setValue(res2.getValue
                            ()).setIsInput(isInput2).setType(isInput2 ? 3 : 2);
                    String resName = res2.getResId();
                    String value = res2.getValue();
                    List<OffLineEntity.ResList> childList3 = getChildList(resName, SmartRejectionActivity.this.list);
                    if (childList3 != null) {
                        for (OffLineEntity.ResList res3 : childList3) {
                            if (TextUtils.equals(res3.getResId(), value)) {
                                int selectIndex;
                                try {
                                    // Here the index comes from the matched option node;
                                    // Integer.parseInt throws NumberFormatException for null as
                                    // well, so a missing value also gives 0.
                                    selectIndex = Integer.parseInt(res3.getSelectIndex());
                                } catch (NumberFormatException e) {
                                    selectIndex = 0;
                                }
                                offflineLoadEntit2.setValue(res3.getResName()).setIndex(selectIndex)
                                        .setContentId(res3.getResId());
                                break;
                            }
                        }
                    }
                    input.add(offflineLoadEntit2);
                }
                adapter.addData(position + 1, input);
            }
        }).show(getSupportFragmentManager(), "ChooseDialog");

    }
    /**
     * 点下一步后检测是否都填写或选择了，传参给服务端，拿到表单里的id，selectIndex就可以组合成接口需要的格式
     */
    @OnClick(R.id.next)
    public void onViewClicked() {
        String tip;
        // The first row with an empty value stops submission and shows a toast with its name plus
        // a hint to enter or choose.
        List<SmartOfflineLoadEntity> bean = adapter.getData();
        for (SmartOfflineLoadEntity entity : bean) {
            if (TextUtils.isEmpty(entity.getValue())) {
                if (entity.isInput()) {
                    tip = "还没输入哦";
                } else {
                    tip = "还没选择哦";
                }
                Toast.makeText(this, entity.getName() + tip, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        JsonObject json = new JsonObject();//提示作用是展示给用户看的
        JsonObject jsonContent = new JsonObject();//数据提交给后台的
        // Both objects are keyed by row id, so a repeated id keeps only its last row. json holds
        // "name:value" for display; jsonContent holds "id:contentId:index". A choice r1 with
        // content c5 at index 2 gives "r1:c5:2", and an input r2 typed as "abc" gives "r2:abc:-1".
        for (SmartOfflineLoadEntity entity : bean) {
            String resId = entity.getId();
            String value;
            json.addProperty(resId, entity.getName() + ":" + entity.getValue());
            String contentId;
            int index;
            if (entity.isInput()) {
                contentId = entity.getValue();
                index = -1;
            } else {
                contentId = entity.getContentId();
                index = entity.getIndex();
            }
            Log.e("输出的index",""+index);
            value = resId + ":" + contentId + ":" + index;
            jsonContent.addProperty(resId, value);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("extraJson", json.toString());
        params.put("paramsJson", jsonContent.toString());
        params.put("typeId",typeId);
        Log.e("最后提交的数据","extraJson"+json.toString()+"paramsJson"+jsonContent.toString());
        if (!TextUtils.isEmpty(throwId)) {
            params.put("productId", throwId);
        }
        // When the submission succeeds, the presenter's callback is getResult.
        mPresenter.AddProductorder(params);
    }
}
