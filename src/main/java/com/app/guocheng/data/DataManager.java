/*
 * Static factories that build fixed option lists for menus, pickers and filters; nothing is
 * fetched or stored. Each call allocates a new ArrayList, so a caller may add, remove or sort
 * entries without affecting later calls. The menu lists pair a zero-based index with a title, a
 * subtitle and a drawable resource, while the other lists carry plain labels, one-based codes or
 * string codes.
 */
package com.app.guocheng.data;

import com.app.guocheng.R;
import com.app.guocheng.model.bean.MyInvicationBean;
import com.app.guocheng.model.bean.NewGuideBean;
import com.app.guocheng.model.bean.ProductTypeOrModBean;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

    /**
     * 获取使用说明列表
     *
     * @return
     */
    public static List<NewGuideBean> getGuideList() {
        // Indexes run from 0 to 5 and equal each entry's position in the list.
        List<NewGuideBean> list = new ArrayList<>();
        list.add(new NewGuideBean(0, "平台使用说明",
                "平台信息操作流程", R.drawable.blue_explain));
        list.add(new NewGuideBean(1, "我的名片",
                "分享我的个性名片", R.drawable.blue_visiting_card));
        list.add(new NewGuideBean(2, "一键推广产品",
                "一键点击 轻松操作", R.drawable.blue_extend));
        list.add(new NewGuideBean(3, "返佣产品链接",
                "分享社交圈 轻松获取点击", R.drawable.blue_link));
        list.add(new NewGuideBean(4, "如何赚钱",
                "平台详细操作流程", R.drawable.blue_make_money));
        list.add(new NewGuideBean(5, "敬请期待",
                "正在完善 敬请期待", R.drawable.blue_expect));
        return list;
    }

    /**
     * 获取推荐列表
     *
     * @return
     */
    public static List<NewGuideBean> getTuijianList() {
        // Four entries, indexed 0 to 3 by position, like the other menu lists.
        List<NewGuideBean> list = new ArrayList<>();
        list.add(new NewGuideBean(0, "我的名片",
                "推销一下自己吧", R.drawable.blue_wodemingpian));
        list.add(new NewGuideBean(1, "我的团队",
                "点击查看团队详情", R.drawable.wdtd_blue));
        list.add(new NewGuideBean(2, "我的推广",
                "部下的推广情况", R.drawable.tgls_blue));
        list.add(new NewGuideBean(3, "我的申请",
                "看看申请都有啥", R.drawable.wdsq_blue));
        return list;
    }

    /**
     * 获取常用工具列表
     *
     * @return
     */
    public static List<NewGuideBean> getCommonList() {
        // Same shape as the recommendation list: indexes 0 to 3, each with a title, a subtitle and
        // a drawable.
        List<NewGuideBean> list = new ArrayList<>();
        list.add(new NewGuideBean(0, "会员中心",
                "升级享受好福利", R.drawable.hyzx_blue));
        list.add(new NewGuideBean(1, "我的收藏",
                "知晓曾经的梦", R.drawable.wdsc_blue));
        list.add(new NewGuideBean(2, "产品推广",
                "帮你快速赚钱", R.drawable.tgfw_blue));
        list.add(new NewGuideBean(3, "商家入驻",
                "老板进来看看", R.drawable.sjrz_blue));
        return list;
    }

    /**
     * 获取其他列表
     *
     * @return
     */
    public static List<NewGuideBean> getOtherList() {
        // Only two entries, indexed 0 and 1.
        List<NewGuideBean> list = new ArrayList<>();
        list.add(new NewGuideBean(0, "帮助中心",
                "如何正确使用app", R.drawable.zhaq_blue));
        list.add(new NewGuideBean(1, "联系我们",
                "解决您的所有问题", R.drawable.lxwm_blue));
        return list;
    }

    /**
     * 获取用户等级
     *
     * @return
     */
    public static List<NewGuideBean> getUserLevel() {
        // Level codes start at 1, not 0, so each code is its list position plus one; the
        // two-argument constructor leaves out the subtitle and icon.
        List<NewGuideBean> list = new ArrayList<>();
        list.add(new NewGuideBean(1, "注册会员"));
        list.add(new NewGuideBean(2, "经理"));
        list.add(new NewGuideBean(3, "总监"));
        list.add(new NewGuideBean(4, "董事"));
        return list;
    }

    /**
     * 我的邀请 海报
     *
     * @return
     */
    public static List<MyInvicationBean> getMyInvicationList() {
        // Poster types are coded 1 to 4, and getMyNewInvicationList reuses the same codes with
        // different labels. A code therefore identifies an entry only together with the list it
        // came from: for example, code 3 is the product poster here but the tool poster in the
        // other list.
        List<MyInvicationBean> list = new ArrayList<>();
        list.add(new MyInvicationBean("优选名片", 1));
        list.add(new MyInvicationBean("工具海报", 2));
        list.add(new MyInvicationBean("产品海报", 3));
        list.add(new MyInvicationBean("活动海报", 4));
        return list;
    }

    /**
     * 我的邀请New 海报
     *
     * @return
     */
    public static List<MyInvicationBean> getMyNewInvicationList() {
        List<MyInvicationBean> list = new ArrayList<>();
        list.add(new MyInvicationBean("产品海报", 1));
        list.add(new MyInvicationBean("信用卡海报", 2));
        list.add(new MyInvicationBean("工具海报", 3));
        list.add(new MyInvicationBean("其他海报", 4));
        return list;
    }

    /**
     * 获取每月日期
     *
     * @return
     */
    public static List<String> getday() {
        ArrayList<String> list = new ArrayList<>();
        // Yields the 31 strings "1" through "31"; the count is fixed at 31 whatever the month.
        for (int i = 1; i <= 31; i++) {
            list.add(i + "");
        }
        return list;
    }

    /**
     * 获取就业情况列表
     *
     * @return
     */
    public static List<String> getEmploymentList() {
        // Eighteen industry labels in display order, with the catch-all "其他" last.
        List<String> list = new ArrayList<>();
        list.add("IT/互联网");
        list.add("金融业");
        list.add("房地产业/建筑业");
        list.add("文化/传媒/广告");
        list.add("快速消费品");
        list.add("耐用消费品");
        list.add("制造业");
        list.add("汽车制造/维修/零配件");
        list.add("通信/电子/半导体");
        list.add("贸易/批发/零售");
        list.add("医疗/医药");
        list.add("教育/培训/科研");
        list.add("能源/矿产/电力");
        list.add("交通/物流/仓储");
        list.add("农林牧渔");
        list.add("政府/机构/组织");
        list.add("学生");
        list.add("其他");
        return list;
    }

    /**
     * 申请贷款目的
     *
     * @return
     */
    public static List<String> getMudiList() {
        // Four loan purpose labels, ending with the catch-all option.
        List<String> list = new ArrayList<>();
        list.add("二手楼按揭贷款");
        list.add("综合消费贷款");
        list.add("小贷");
        list.add("其他");
        return list;
    }


    /**
     * Five property use labels; getPurchaseOfficialYongTuList returns a two-item subset of them.
     */
    public static List<String> getYongTuList() {
        List<String> list = new ArrayList<>();
        list.add("住宅");
        list.add("商户");
        list.add("别墅");
        list.add("公寓");
        list.add("办公");
        return list;
    }


    public static List<String> getPurchaseOfficialYongTuList() {
        List<String> list = new ArrayList<>();
        list.add("住宅");
        list.add("公寓");
        return list;
    }

    /**
     * 产品筛选  时间
     *
     * @return
     */
    public static List<ProductTypeOrModBean.ProductSortBean> getSortTimeList() {
        // Labels are paired with string codes that run from "4" down to "1", so the widest period,
        // three months, comes first and yesterday comes last.
        List<ProductTypeOrModBean.ProductSortBean> list = new ArrayList<>();

        list.add(new ProductTypeOrModBean.ProductSortBean("近三个月", "4"));
        list.add(new ProductTypeOrModBean.ProductSortBean("近一个月", "3"));
        list.add(new ProductTypeOrModBean.ProductSortBean("近七日", "2"));
        list.add(new ProductTypeOrModBean.ProductSortBean("昨天", "1"));
        return list;
    }
}
