/*
 * Builds a bottom-sheet DialogFragment whose view is created in code. ButterKnife then binds the
 * option list and cancel row by id. The options list is rendered by an inline adapter of TextView
 * rows. A row click reports the row's current adapter position and text to the listener, and the
 * cancel row dismisses. Callers chain setList and setClickListener before showing, since the
 * adapter reads list and clickListener at bind and click time.
 */
package com.app.guocheng.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.guocheng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing options, with "取消" under them. A tap on an option reports its index and
 * text; the listener decides whether to dismiss. The view is built in code with the ids that
 * ChooseDialog_ViewBinding looks up (recyclerView, tv_cancel).
 */
public class ChooseDialog extends DialogFragment {
    /**
     * Null until ButterKnife.bind runs in onCreateView, so it is used only after that call.
     */
    RecyclerView mRv;
    /**
     * Defaults to an empty list, so with no setList the sheet shows only "取消". setList stores the
     * caller's list itself, not a copy.
     */
    private List<String> list = new ArrayList<>();
    private onItemClickListener clickListener;
    private Unbinder unbinder;

    public interface onItemClickListener {
        void onItemClick(int position, String name);
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    public ChooseDialog setList(List<String> list) {
        this.list = list;
        return this;
    }

    public ChooseDialog setClickListener(onItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 lets DialogFragment pick its default theme for this style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, where it is stretched to full width and pinned to
        // the bottom.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffeeeeee);
        RecyclerView rv = new RecyclerView(getContext());
        // These ids must match the ones the binding looks up, or the bind cannot find the views.
        rv.setId(R.id.recyclerView);
        root.addView(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView cancel = row("取消");
        cancel.setId(R.id.tv_cancel);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (8 * getResources().getDisplayMetrics().density);
        root.addView(cancel, lp);
        // Binding must come before mRv is used on the next line.
        unbinder = ButterKnife.bind(this, root);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView t = row(null);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A 1 px gap lets the grey root background show through as a divider between rows.
                lp.bottomMargin = 1;
                t.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(t) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(list.get(position));
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, not captured at bind time, so rows moved
                    // since binding report their current index. NO_POSITION during a layout change
                    // is ignored.
                    int p = holder.getAdapterPosition();
                    if (clickListener != null && p != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(p, list.get(p));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        return root;
    }

    private TextView row(String text) {
        TextView t = new TextView(getContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(16);
        t.setTextColor(0xff333333);
        t.setBackgroundColor(Color.WHITE);
        t.setText(text);
        return t;
    }

    /**
     * Closes the sheet; used as the cancel row's handler.
     */
    void click(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is gone.
        unbinder.unbind();
    }
}
