/*
 * Loads a tree of form fields from the presenter and flattens it into RecyclerView rows. Top-level
 * rows get type 0 (pick from options) or 1 (typed input). Rows under the chosen option follow
 * their parent with type 2 or 3. Tapping a row opens a ChooseDialog of its child options and
 * rebuilds the sub-rows under it. The raw tree stays in the list field, which getChildList
 * searches for both the initial build and later taps. The next button checks that every row has a
 * value, then submits two JSON strings, and getResult opens either a web page or a result screen.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.model.bean.OffLineEntity;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.model.bean.SmartOfflineLoadEntity;
import com.app.guocheng.presenter.home.OffLineMoneyPresenter;
import com.app.guocheng.utils.Event;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.view.home.adapter.SmartOfflineLoadAdapter;
import com.app.guocheng.widget.ChooseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartOfflineLoadActivity extends BaseActivity<OffLineMoneyPresenter> implements OffLineMoneyPresenter.OffLineMoneyMvpView, BaseQuickAdapter.OnItemClickListener {
    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.rv_offline)
    RecyclerView rvOffline;
    @BindView(R.id.next)
    Button next;
    private SmartOfflineLoadAdapter adapter;
    /**
     * Raw tree from the last getofflineSuccess; it is replaced on each response, even by null,
     * after which taps find no options and do nothing.
     */
    private List<OffLineEntity.ResList> list = new ArrayList<>();
    /**
     * Passed through unchanged as the third segment of the amount entry in paramsJson.
     */
    private String lastpostion;
    /**
     * getStringExtra can overwrite the empty default with null, so every check uses
     * TextUtils.isEmpty, which covers both.
     */
    private String productId="";
    /**
     * Null when the extra is absent; the submission then has no amount entry.
     */
    OffLineEntity.ResList money;//选择的申请金额

    @Override
    protected void initPresenter() {
        mPresenter = new OffLineMoneyPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_smart_offline_load;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
         // Extras are read before getDate because the request depends on productId.
         money = (OffLineEntity.ResList) intent.getSerializableExtra("money");
         lastpostion = intent.getStringExtra("position");
         productId=intent.getStringExtra("productId");
        getDate();
        initRv();
    }

    /**
     * Sends productId only when it is non-empty; otherwise the request goes out with an empty map.
     */
    private void getDate() {
        Map<String,String>map=new HashMap<>();
        if(TextUtils.isEmpty(productId)){
            mPresenter.getData(map);
        }else {
            map.put("productId",productId);
            mPresenter.getData(map);
        }

    }

    /**
     * Starts empty; rows arrive later through setNewData in getofflineSuccess.
     */
    private void initRv() {
        ArrayList<SmartOfflineLoadEntity> list = new ArrayList<>();
        adapter = new SmartOfflineLoadAdapter(list);
        adapter.setOnItemClickListener(this);
        rvOffline.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvOffline.setLayoutManager(manager);
    }

    /**
     * 点击输入框以外的区域时清除焦点
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press outside the focused EditText's on-screen rect clears focus, using raw
        // screen coordinates to match the global rect; the event always continues to super, so
        // normal touch handling is kept.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //监听登陆成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(Event event) {
        // Reloads the form after a login event, because the data may depend on the signed-in user.
        if (event.getmIntTag() == Event.EventTag.LOGINSUCCESS.getValue()) {
            getDate();
        }
    }
    @Override
    protected boolean isInitEventBus() {
        return true;
    }
    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    public void getOfflineMoneySuccess(OffLineEntity data) {

    }

    @Override
    public void getofflineSuccess(OffLineEntity data) {
        // The raw tree is kept even when empty, so later taps on rows resolve against this
        // response.
        list = data.getList();
        if (list==null||list.size()==0){
            return;
        }
        List<SmartOfflineLoadEntity>list1=new ArrayList<>();
        for (OffLineEntity.ResList res :list){
            // An isInput of "1" marks a typed field; only the exact string "1" counts.
            boolean isInput=TextUtils.equals(res.getIsInput(),"1");
            SmartOfflineLoadEntity entity = new SmartOfflineLoadEntity();
            // The index stays 0 when selectIndex is missing or not numeric.
            int index=0;
            try {
                if(res.getSelectIndex()!=null){
                    index = Integer.parseInt(res.getSelectIndex());
                }
            } catch (NumberFormatException e) {
            }
            // The value starts as the raw value, which is an option id, and is swapped for that
            // option's name once a match is found.
            entity.setId(res.getResId()).setName(res.getResName()).setValue(res.getValue())
                    .setIsInput(isInput).setType(isInput ? 1 : 0);
            String value = res.getValue();
            String id = res.getResId();
            // A preset value is resolved among this row's own children. For example, row "A" with
            // value "A2" and a child "A2" named "Yes" shows "Yes", with contentId "A2".
            if(!TextUtils.isEmpty(value)){
                List<OffLineEntity.ResList> childList = getChildList(id, list);
                if (childList != null) {
                    for (OffLineEntity.ResList resList:childList){
                        if(TextUtils.equals(resList.getResId(),value)){
                            entity.setValue(resList.getResName()).setIndex(index).setContentId(resList.getResId());
                            break;
                        }
                    }
                }
                list1.add(entity);
                // The children of the selected option, found by searching for the value as an id,
                // become second-level rows placed right after the parent.
                List<OffLineEntity.ResList> childList1 = getChildList(value, list);
                if (childList1 != null) {
                    for (OffLineEntity.ResList resList1 : childList1){
                        boolean isInput1=TextUtils.equals(resList1.getIsInput(),"1");
                        SmartOfflineLoadEntity entity1 = new SmartOfflineLoadEntity();
                        int index1=0;
                        try {
                            if(resList1.getSelectIndex()!=null){
                                index1 = Integer.parseInt(resList1.getSelectIndex());

                            }
                        } catch (NumberFormatException e) {
                        }
                        entity1.setId(resList1.getResId()).setName(resList1.getResName()).setValue(resList1.getValue())
                                .setIsInput(isInput1).setType(isInput1 ? 3 : 2);
                        String id1 = resList1.getResId();
                        String value1 = resList1.getValue();
                        // Second-level rows resolve their preset value the same way, against their
                        // own children.
                        List<OffLineEntity.ResList> childList3 = getChildList(id1, list);
                        if (childList3 != null) {
                            for (OffLineEntity.ResList resList:childList3){
                                if(TextUtils.equals(resList.getResId(),value1)){
                                    entity1.setValue(resList.getResName()).setIndex(index1).setContentId(resList.getResId());
                                    break;
                                }
                            }
                        }
                        list1.add(entity1);

                    }

                }
            }else {
                // A row with no value gets no sub-rows.
                list1.add(entity);
            }
        }

        // Replaces every row, so a repeated load such as after login rebuilds the list from
        // scratch.
        adapter.setNewData(list1);

    }

    @Override
    public void getResult(OfflineLoadSuccessEntity success) {
        Intent intent;
        OfflineLoadSuccessEntity.Obj msgObj = success.getMsgObj();
        // An isJump of "1" opens the returned h5url in a web page with the browser type; anything
        // else shows the result screen with the whole response as the serializable "offline"
        // extra.
        if(msgObj.getIsJump().equals("1")){
              intent=new Intent(this,ProductWebViewActivity.class);
               intent.putExtra("h5url",msgObj.getH5url());
               intent.putExtra("type",msgObj.getBrowser());

        }else {
             intent = new Intent(this, OfflineResultActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("offline",success);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // Validation stops at the first row with no value and shows its name with an input or
        // selection hint, so nothing is submitted.
        List<SmartOfflineLoadEntity> data = adapter.getData();
        for (SmartOfflineLoadEntity entity : data) {
            if (TextUtils.isEmpty(entity.getValue())) {
                String tip = entity.isInput() ? "还没输入哦" : "还没选择哦";
                Toast.makeText(this, entity.getName() + tip, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // obj becomes extraJson, with display text "name:value" per id; obj1 becomes paramsJson,
        // with "id:contentId:index" per id. For example, a choice row "B" picking "B1" at position
        // 2 gives "B:B1:2".
        JsonObject obj = new JsonObject();
        JsonObject obj1 = new JsonObject();
        // The amount entry goes in first, under the amount's parent id, and is followed by each
        // row.
        if(money!=null){
            obj.addProperty(money.getpId(), "申请金额：" + money.getResName());
            obj1.addProperty(money.getpId(), money.getpId()+ ":" + money.getResId() + ":" + lastpostion);

        }
        for (SmartOfflineLoadEntity entity : data) {
            String id = entity.getId();
            obj.addProperty(id, entity.getName() + ":" + entity.getValue());
            String contentId;
            int index;
            // Input rows have no option, so the typed text stands in as contentId and the index is
            // -1.
            if (entity.isInput()) {
                contentId = entity.getValue();
                index = -1;
            } else {
                contentId = entity.getContentId();
                index = entity.getIndex();
            }
            Log.e("输出的index",index+"");
            obj1.addProperty(id, id + ":" + contentId + ":" + index);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("extraJson", obj.toString());
        map.put("paramsJson", obj1.toString());
        Log.e("最后提交的数据","extraJson"+obj.toString()+"paramsJson"+obj1.toString());
        // productId is sent only when non-empty, matching getDate.
        if(!TextUtils.isEmpty(productId)){
            map.put("productId",productId);
        }
        mPresenter.AddProductorder(map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's options are its children in the tree; rows without children, such as input
        // rows, return before any dialog opens.
        SmartOfflineLoadEntity data = (SmartOfflineLoadEntity) adapter.getData().get(position);
        List<String>list1=new ArrayList<>();
        final List<OffLineEntity.ResList> childList = getChildList(data.getId(), list);
        if(childList==null){
            return;
        }
        // Names are added in tree order, so the dialog position indexes childList directly.
        for (OffLineEntity.ResList resList:childList){
              list1.add(resList.getResName());
        }
        final ChooseDialog dialog = new ChooseDialog();
        dialog.setList(list1)
                .setClickListener(new ChooseDialog.onItemClickListener() {
                    @Override
                    public void onItemClick(int position1, String name) {
                        dialog.dismiss();
                        // Stores the chosen name, position and option id on the row, the same
                        // fields that onViewClicked submits.
                        data.setValue(name).setIndex(position1).setContentId(childList.get(position1).getResId());
                        adapter.notifyItemChanged(position);
                        // Second-level rows have no sub-rows to rebuild.
                        if (data.getType() > 1) {
                            return;
                        }

                        //移除下级
                        int size = adapter.getData().size();
                        int removeNum = 0;
                        List<SmartOfflineLoadEntity> queue = new ArrayList<>();
                        // Collects the consecutive type>1 rows right after the tapped top-level
                        // row and stops at the next top-level row. For rows [P0, c2, c3, P1],
                        // tapping P0 removes c2 and c3, giving removeNum 2 and a removed range
                        // starting at 1.
                        for (int p = position + 1; p < size; p++) {
                            SmartOfflineLoadEntity childData = (SmartOfflineLoadEntity) adapter.getData().get(p);
                            if (childData.getType() > 1) {
                                removeNum++;
                                queue.add(childData);
                            } else {
                                break;
                            }
                        }
                        adapter.getData().removeAll(queue);//移除数据
                        adapter.notifyItemRangeRemoved(position+1,removeNum);
                        //添加下级
                        String id = childList.get(position1).getResId();
                        // The chosen option's own children become the new sub-rows; if it has
                        // none, only the removal takes effect.
                        final List<OffLineEntity.ResList> subChild = getChildList(id, list);
                        if (subChild == null) {
                            return;
                        }
                        List<SmartOfflineLoadEntity> subList = new ArrayList<>();
                        for (OffLineEntity.ResList resList:subChild){
                            boolean input = TextUtils.equals("1", resList.getIsInput());
                            SmartOfflineLoadEntity entity = new SmartOfflineLoadEntity();
                            entity.setId(resList.getResId()).setName(resList.getResName()).setValue(resList.getValue())
                                    .setIsInput(input).setType(input ? 3 : 2);
                            String id1 = resList.getResId();
                            String value1 = resList.getValue();
                            final List<OffLineEntity.ResList> childList1 = getChildList(id1, list);
                            if (childList1 != null) {
                                for (OffLineEntity.ResList resList1:childList1){
                                    if(TextUtils.equals(resList1.getResId(),value1)){
                                        int index=0;
                                        try {
                                            // A null or non-numeric selectIndex throws
                                            // NumberFormatException here, leaving the index at 0.
                                            index = Integer.parseInt(resList1.getSelectIndex());
                                        } catch (NumberFormatException e) {
                                        }
                                        entity.setValue(resList1.getResName()).setIndex(index).setContentId(resList1.getResId());
                                        break;
                                    }
                                }
                            }
                            subList.add(entity);
                        }
                        // New sub-rows are inserted directly below the tapped row, where the
                        // removal loop will find them on the next pick.
                        adapter.addData(position + 1, subList);


                    }
                }).show(getSupportFragmentManager(), "ChooseDialog");
    }

    /**
     * Depth-first search over the tree for the node whose resId equals id. It checks each node
     * before descending into its children, then moves to its siblings. It returns the first
     * match's children, which is null when the match has none, and returns null when nothing
     * matches or the list is null or empty.
     */
    private List<OffLineEntity.ResList> getChildList(String id, List<OffLineEntity.ResList> childs) {
        if (childs == null || childs.size() == 0) {
            return null;
        }
        for (int i = 0, size = childs.size(); i < size; i++) {
            OffLineEntity.ResList resList = childs.get(i);
            if (TextUtils.equals(id, resList.getResId())) {
                return resList.getChilds();
            }
            List<OffLineEntity.ResList> list = getChildList(id, resList.getChilds());
            if (list != null) {
                return list;
            }
        }
        return null;
    }

}
