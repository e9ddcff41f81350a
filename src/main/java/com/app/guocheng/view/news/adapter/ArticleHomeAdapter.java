/*
 * Builds a sectioned article page in which each NewsInfoEntity is a section and its code chooses
 * how the child list is shown. convert sets the section title and then builds a nested adapter for
 * the children: a ranked vertical list, a horizontal training strip or a vertical multi-layout
 * list. It also sets the section icon and wires two click paths. The more view opens a full list
 * for the section, and a child click opens a detail screen chosen from that child's news type. All
 * three codes inflate the same hot_article_layout, so the view type only changes what convert puts
 * into it.
 */
package com.app.guocheng.view.news.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.view.news.activity.ArticlesColumnActivity;
import com.app.guocheng.view.news.activity.NewDetailActivity;
import com.app.guocheng.view.news.activity.PlayDetailActivity;
import com.app.guocheng.view.news.activity.TopArticleActicity;
import com.app.guocheng.view.news.activity.TopVideoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

/**
 * Description : 文章二级Adapter
 */
public class ArticleHomeAdapter extends BaseQuickAdapter<NewsInfoEntity, BaseViewHolder> {
    public ArticleHomeAdapter(@Nullable List<NewsInfoEntity> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<NewsInfoEntity>() {
            @Override
            protected int getItemType(NewsInfoEntity entity) {
                // Any code other than 5022 or 5023 falls back to 5021, so an unknown section is
                // shown as the ranked list. For example, code 7 gives 5021.
                int type = 5021;
                switch (entity.getCode()) {
                    case 5022:
                        type = 5022;
                        break;
                    case 5023:
                        type = 5023;
                        break;
                }
                return type;
            }
        });
        // All three types share one layout, but each must still be registered so the delegate has
        // a layout for every value getItemType returns.
        getMultiTypeDelegate()
                .registerItemType(5021, R.layout.hot_article_layout)
                .registerItemType(5022, R.layout.hot_article_layout)
                .registerItemType(5023, R.layout.hot_article_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsInfoEntity item) {
        // Set before the switch, so every section shows its name whatever its type.
        baseViewHolder.setText(R.id.tv_title, item.getName());
        // Held as a TextView and given a click listener in each case, so the layout's iv_more view
        // must be a TextView or the implicit cast throws.
        TextView viewById = baseViewHolder.getView(R.id.iv_more);
        switch (baseViewHolder.getItemViewType()) {
            case 5021:
                baseViewHolder.setVisible(R.id.iv_more, true);
                // A new adapter and layout manager are created on every bind, so a recycled
                // holder's nested list is replaced, not updated.
                RecyclerView rv_one = baseViewHolder.getView(R.id.rv_article);
                LinearLayoutManager linearLayoutManager_one = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                // TopArticleAdapter draws rank markers from layout position, so children rank 1,
                // 2, 3 and on in list order.
                TopArticleAdapter articleAdapter = new TopArticleAdapter(item.getChildList());
                rv_one.setAdapter(articleAdapter);
                rv_one.setLayoutManager(linearLayoutManager_one);
                baseViewHolder.setImageResource(R.id.iv_icon, R.drawable.jiangbei);
                //跳转三级列表
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TopArticleActicity.class);
                        intent.putExtra("formCode",item.getFromCode());
                        intent.putExtra("name",item.getName());
                        mContext.startActivity(intent);
                    }
                });

                //条目点击
                articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The child is read from the section list by position, which lines up with
                        // the nested adapter because it was built from that same list. The child
                        // id is always sent as newsId. News type 2 opens the player, 1 opens the
                        // article detail, and any other type opens the column screen. The type
                        // must be non-null, since equals is called on it.
                        Intent intent = new Intent();
                        intent.putExtra("newsId",item.getChildList().get(position).getNewsId());
                        String newsType = item.getChildList().get(position).getNewsType();
                        if (newsType.equals("2")){
                            intent.setClass(mContext,PlayDetailActivity.class);
                            mContext.startActivity(intent);
                        }else if (newsType.equals("1")){
                            intent.setClass(mContext,NewDetailActivity.class);
                            mContext.startActivity(intent);
                        }else {
                            intent.setClass(mContext,ArticlesColumnActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case 5022:
                //培训课堂

                baseViewHolder.setVisible(R.id.iv_more, true);
                RecyclerView rv_second = baseViewHolder.getView(R.id.rv_article);
                // Training items scroll sideways, unlike the two vertical sections.
                LinearLayoutManager linearLayoutManager_second = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                rv_second.setLayoutManager(linearLayoutManager_second);
                TrainingClassRoomAdapter trainingClassRoomAdapter = new TrainingClassRoomAdapter(item.getChildList());
                rv_second.setAdapter(trainingClassRoomAdapter);
                baseViewHolder.setImageResource(R.id.iv_icon,R.drawable.peixunketang);
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The more view in this section opens the video list screen instead of the
                        // article list.
                        Intent intent = new Intent(mContext, TopVideoActivity.class);
                        intent.putExtra("formCode",item.getFromCode());
                        intent.putExtra("name",item.getName());
                        mContext.startActivity(intent);
                    }
                });

                //条目点击
                trainingClassRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Routes by the child's news type exactly as in the ranked section.
                        Intent intent = new Intent();
                        intent.putExtra("newsId",item.getChildList().get(position).getNewsId());
                        String newsType = item.getChildList().get(position).getNewsType();
                        if (newsType.equals("2")){
                            intent.setClass(mContext,PlayDetailActivity.class);
                            mContext.startActivity(intent);
                        }else if (newsType.equals("1")){
                            intent.setClass(mContext,NewDetailActivity.class);
                            mContext.startActivity(intent);
                        }else {
                            intent.setClass(mContext,ArticlesColumnActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case 5023:
                baseViewHolder.setVisible(R.id.iv_more, true);
                baseViewHolder.setImageResource(R.id.iv_icon,R.drawable.remen);
                RecyclerView rv_three = baseViewHolder.getView(R.id.rv_article);
                LinearLayoutManager linearLayoutManager_three = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                rv_three.setLayoutManager(linearLayoutManager_three);
                // ArticleAdapter lets each child pick its own row layout from its news type and
                // mask position.
                ArticleAdapter articleAdapter_three = new ArticleAdapter(item.getChildList());
                rv_three.setAdapter(articleAdapter_three);
                //更多跳转
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes to the same article list screen as section 5021, with the same
                        // extras.
                        Intent intent = new Intent(mContext, TopArticleActicity.class);
                        intent.putExtra("formCode",item.getFromCode());
                        intent.putExtra("name",item.getName());
                        mContext.startActivity(intent);
                    }
                });

                //条目点击
                articleAdapter_three.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Routes by the child's news type exactly as in the other two sections.
                        Intent intent = new Intent();
                        intent.putExtra("newsId",item.getChildList().get(position).getNewsId());
                        String newsType = item.getChildList().get(position).getNewsType();
                        if (newsType.equals("2")){
                            intent.setClass(mContext,PlayDetailActivity.class);
                            mContext.startActivity(intent);
                        }else if (newsType.equals("1")){
                            intent.setClass(mContext,NewDetailActivity.class);
                            mContext.startActivity(intent);
                        }else {
                            intent.setClass(mContext,ArticlesColumnActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
        }
    }
}
