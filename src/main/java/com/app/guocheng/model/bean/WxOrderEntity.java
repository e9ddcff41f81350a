package com.app.guocheng.model.bean;

/**
 * 描    述：微信支付下单结果
 * No caller reads a field of it (WeChat pay is a stand-in), so it declares none.
 */
public class WxOrderEntity {
}
