/*
 * Builds a form of name/value rows in four view types: types 0 and 2 display text and types 1 and
 * 3 hold an EditText. A per-row TextWatcher writes typed text back into the item, so input
 * survives scrolling and recycling. convert shows the stored value instead of the default content
 * whenever the stored value is non-empty.
 */
package com.app.guocheng.view.home.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.SmartOfflineLoadEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 智能线下贷
 */
public class SmartOfflineLoadAdapter extends BaseMultiItemQuickAdapter<SmartOfflineLoadEntity, BaseViewHolder> {


    public SmartOfflineLoadAdapter(List<SmartOfflineLoadEntity> data) {
        super(data);
        // SmartOfflineLoadEntity.getItemType must return 0 through 3 to match these four layouts.
        addItemType(0, R.layout.item_smart_offline_load_parent);
        addItemType(1, R.layout.item_smart_offline_load_parent_input);
        addItemType(2, R.layout.item_smart_offline_load_cjild);
        addItemType(3, R.layout.item_smart_offline_load_child_input);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SmartOfflineLoadEntity item) {
        String value = item.getValue();
        switch (item.getItemType()) {
            case 0:
            case 2:
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_content, item.getContent());
                // A non-empty stored value replaces the default content; an empty or null value
                // leaves the content shown.
                if (!TextUtils.isEmpty(value)) {
                    helper.setText(R.id.tv_content, value);
                }
                break;
            case 1:
            case 3:
                EditText editText = helper.getView(R.id.et_content);
                // The previous watcher is kept in the view's tag and must be removed before
                // setText. Otherwise filling the recycled EditText would fire it and write this
                // item's text into the item bound earlier.
                Object oldWatcher = editText.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.et_content, item.getContent());
                if (!TextUtils.isEmpty(value)) {
                    helper.setText(R.id.et_content, value);
                }

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Captures this bind's item, so edits always land in the item currently
                        // shown by the row.
                        item.setValue(s.toString());
                    }
                };
                editText.addTextChangedListener(watcher);
                // Stores the new watcher so the next bind of this holder can remove it.
                editText.setTag(R.id.et_content, watcher);
                break;
        }

    }
}
