/*
 * Number stepper: the minus and plus icons move an integer between minValue and maxValue one step
 * at a time, and the count can also be typed into the edit text. Each step is written to the edit
 * text and reported to the OnValueChangeListener, and the TextWatcher parses typed input, caps
 * values above maxValue and reports the result. The value field follows the edit text, and
 * getValue re-reads the text before returning it.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.guocheng.R;

/**
 * 文件描述： 步增按钮
 */
public class CustomAddAndSubtractView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private EditText mCountET;
    /**
     * Default of 2, used by init when the edit text starts empty.
     */
    private int value = 2;
    private int minValue = 2;
    private int maxValue = 100;
    private Context mContext;
    private OnValueChangeListener onValueChangeListene;


    public CustomAddAndSubtractView(Context context) {
        super(context);
        init(context);
    }

    public CustomAddAndSubtractView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomAddAndSubtractView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        String newNum = s.toString();
        // Cleared input reports 0 and stores 0 without touching the text, so the field can stay
        // empty while the user types.
        if (TextUtils.isEmpty(newNum)) {
            if (onValueChangeListene != null) {
                onValueChangeListene.onValueChange(0);
            }
            value = 0;
            return;
        }
        int num = Integer.parseInt(newNum);
        // A typed 0 shows a toast and reports 0, then continues below, which stores 0 and reports
        // it again.
        if (num == 0) {
            Toast.makeText(mContext, "您输入的数量超过最小限制,请重新输入", Toast.LENGTH_SHORT).show();
            if (onValueChangeListene != null) {
                onValueChangeListene.onValueChange(0);
            }
        } else if (num > maxValue) {
            // setText re-enters this callback with maxValue, which updates value and the listener
            mCountET.setText(maxValue + "");
            showMaxNumber(mContext, "最大只能输入", maxValue);
            return;
        }
        // Moves the cursor to the end of the text so typing continues after the digits.
        mCountET.setSelection(mCountET.getText().toString().trim().length());
        value = Integer.valueOf(newNum);
        if (onValueChangeListene != null) {
            onValueChangeListene.onValueChange(value);
        }
    }


    private void init(Context context) {
        this.mContext = context;
        View mCustomWrappingView = View.inflate(context, R.layout.number_add_layout, this);
        ImageView tv_reduce = mCustomWrappingView.findViewById(R.id.tv_reduce);
        mCountET = mCustomWrappingView.findViewById(R.id.et_count);
        mCountET.addTextChangedListener(this);
        ImageView tv_add = mCustomWrappingView.findViewById(R.id.tv_add);
        tv_reduce.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        // Writes the current value back into the edit text, which runs afterTextChanged before any
        // listener can have been set.
        setValue(getValue());
    }


    public int getValue() {
        String newNum = mCountET.getText().toString().trim();
        if (!TextUtils.isEmpty(newNum)) {
            // Typed text takes precedence over the stored value; an empty field leaves the last
            // stored value, e.g. 0 after clearing.
            value = Integer.valueOf(newNum);
        }
        return value;

    }

    /**
     * Setting the text triggers afterTextChanged, which also stores the parsed value and reports
     * it to the listener.
     */
    public void setValue(int value) {
        this.value = value;
        mCountET.setText(value + "");

    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Changing a bound does not adjust the current value.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;

    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reduce) {
            reduce();
        } else if (id == R.id.tv_add) {
            add();
        }
    }

    private void reduce() {
        // At the minimum the value stays put and a toast shows the limit, e.g. "最小只能输入2".
        if (value > minValue) {
            value--;
        } else {
            showMaxNumber(mContext, "最小只能输入", minValue);
        }
        // The value is written back and reported even when a limit blocked the step.
        setValue(value);
        if (onValueChangeListene != null) {
            onValueChangeListene.onValueChange(value);
        }
    }

    private void add() {
        // At maxValue the step is refused and a toast names the maximum.
        if (value < maxValue) {
            value++;
        } else {
            showMaxNumber(mContext, "最大只能输入", maxValue);
        }
        setValue(value);
        if (onValueChangeListene != null) {
            onValueChangeListene.onValueChange(value);
        }
    }


    private static void showMaxNumber(Context mContext, String text, int data) {
        Toast.makeText(mContext, text + data, Toast.LENGTH_SHORT).show();
    }


    /**
     * 监听数量
     */
    public interface OnValueChangeListener {
        /**
         * 监听数量
         *
         * @param value
         */
        void onValueChange(int value);
    }

    public void setOnValueChangeListene(OnValueChangeListener onValueChangeListene) {
        this.onValueChangeListene = onValueChangeListene;
    }


}
