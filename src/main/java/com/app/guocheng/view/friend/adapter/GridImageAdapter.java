package com.app.guocheng.view.friend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of picked pictures, square cells built in code, followed by a "+" cell while fewer than the
 * maximum are picked. Each picture has a "×" that removes it from the list and then tells the
 * delete listener its position; "+" asks for more pictures.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;
    private OnItemDeleteListener itemDeleteListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        addPicClickListener = listener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDeleteListener {
        void onItemDeleteClick(int position);
    }

    /**
     * Drops each uploaded URL, with the file it was uploaded from, whose picture has left the grid.
     * Uploads answer in their own order and some fail, so a grid position does not point into the
     * URL list.
     */
    public static void dropRemovedUploads(List<LocalMedia> grid, List<String> urls, List<String> paths) {
        for (int i = urls.size() - 1; i >= 0; i--) {
            if (Collections.frequency(paths, paths.get(i)) > countInGrid(grid, paths.get(i))) {
                urls.remove(i);
                paths.remove(i);
            }
        }
    }

    /** Whether the grid holds a picture uploaded from this file whose URL is not kept yet. */
    public static boolean awaitsUpload(List<LocalMedia> grid, List<String> paths, String path) {
        return countInGrid(grid, path) > Collections.frequency(paths, path);
    }

    /** The pictures in the grid uploaded from this file: their compressed copy if there is one. */
    private static int countInGrid(List<LocalMedia> grid, String path) {
        int count = 0;
        for (LocalMedia media : grid) {
            if (TextUtils.equals(path, media.isCompressed() ? media.getCompressPath() : media.getPath())) {
                count++;
            }
        }
        return count;
    }

    /** The adapter shows and changes this list itself. */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        itemDeleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == 1) {
            TextView add = mark("+", 36, 0xff999999);
            add.setBackgroundColor(0xffeeeeee);
            add.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            cell.addView(add, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView delete = mark("×", 14, Color.WHITE);
            delete.setBackgroundColor(0x99000000);
            cell.addView(delete, new FrameLayout.LayoutParams(pad * 5, pad * 5, Gravity.TOP | Gravity.END));
        }
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    private TextView mark(String text, int sp, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            return;
        }
        ViewGroup cell = (ViewGroup) holder.itemView;
        LocalMedia media = list.get(position);
        Glide.with(context).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into((ImageView) cell.getChildAt(0));
        cell.getChildAt(0).setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (itemClickListener != null && p != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(p, v);
            }
        });
        cell.getChildAt(1).setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p == RecyclerView.NO_POSITION || p >= list.size()) {
                return;
            }
            list.remove(p);
            notifyDataSetChanged();
            if (itemDeleteListener != null) {
                itemDeleteListener.onItemDeleteClick(p);
            }
        });
    }
}
