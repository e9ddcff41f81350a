/*
 * Callback reporting that the item at index, shown by view, changed.
 */
package com.app.guocheng.widget;

import android.view.View;

public interface ItemChangeListener {
    void onItemChange(View view, int index);
}
