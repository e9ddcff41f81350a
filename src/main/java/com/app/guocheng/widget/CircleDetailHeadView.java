/*
 * Shows the header of a circle post: the single-argument constructor inflates the header layout
 * into this LinearLayout and caches its child views, and Update then fills them from one post
 * bean. Update sets the poster's name, time, region and text, loads the avatar with Glide, lays
 * any post images out in a three-column grid, and styles the follow button by the post's follow
 * flag. Update writes into the cached views, so it needs an instance built through the constructor
 * that calls initView.
 */
package com.app.guocheng.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.view.friend.adapter.ImageAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class CircleDetailHeadView extends LinearLayout {
    private View CircleDetailHead;

    private TextView tv_new_name;
    private TextView tv_new_time;
    private TextView tv_content;

    private Button bt_status;
    private Context mContext;
    private RecyclerView recyclerView;

    private CirclePhotoView iv_newcircle_photo;
    private TextView tvlocation;


    public CircleDetailHeadView(Context context) {
        super(context);
        initView(context);
    }

    public CircleDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(final Context context){
        this.mContext = context;
        // Attaching to this with attachToRoot true returns this layout itself, so the lookups
        // below search the inflated children.
        CircleDetailHead = LayoutInflater.from(context).inflate(R.layout.layout_circledetail_head,this,true);
        tv_new_name = CircleDetailHead.findViewById(R.id.tv_new_name);
        tv_new_time = CircleDetailHead.findViewById(R.id.tv_new_time);
        tv_content = CircleDetailHead.findViewById(R.id.tv_content);
        bt_status = CircleDetailHead.findViewById(R.id.bt_status);
        recyclerView = CircleDetailHead.findViewById(R.id.rv_image);
        tvlocation = CircleDetailHead.findViewById(R.id.tv_location);
        iv_newcircle_photo = CircleDetailHead.findViewById(R.id.iv_newcircle_photo);
    }

    /**
     * The API 23 requirement comes from Context.getColor, used for the button text colors below.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void Update(NewCircleEntity.NewCirclBean newCirclBean){
        tvlocation.setText(newCirclBean.getRegionName());
        tv_new_time.setText(newCirclBean.getCreateDate());
        tv_new_name.setText(newCirclBean.getUserName());
        tv_content.setText(newCirclBean.getPostContent());

        Glide.with(mContext).load(newCirclBean.getHeadPic()).into(iv_newcircle_photo);
        String[] postPic = newCirclBean.getPostPic();
        // An empty image array skips the grid setup entirely; the adapter and layout manager are
        // rebuilt on every call that has images.
        if(postPic.length != 0){
            List<String> imgurls = Arrays.asList(postPic);
            ImageAdapter adapter = new ImageAdapter(imgurls); //创建并设置Adapter
            // Three columns, so for example five images fill one full row and two cells of the
            // next.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            } );
        }
        // Only the exact string "1" counts as followed; any other value gets the follow style.
        if(newCirclBean.getIsFollow().equals("1")){
            bt_status.setText("取消关注");
            bt_status.setTextColor(mContext.getColor(R.color.colorPrimary));
            bt_status.setBackgroundResource(R.drawable.shape_apply_applying);
        } else {
            bt_status.setText(" 关注 ");
            bt_status.setTextColor(mContext.getColor(R.color.white));
            bt_status.setBackgroundResource(R.drawable.shape_btn_bg_circle);
        }
    }
}
