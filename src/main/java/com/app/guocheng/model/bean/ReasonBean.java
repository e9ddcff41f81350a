/*
 * Collects an order's outcome through setters only, with no getters, so it exists to be serialized
 * rather than read back.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：贷款订单的处理结果，Gson 转成 JSON 后提交
 * type "1" is 资料已提交, "2" is 资料未提交 with the reasons ticked and a remark.
 */
public class ReasonBean {
    private String orderId;
    private String status;
    private String type;
    /**
     * Left null unless setReasons is called. With default Gson settings a null field is left out
     * of the JSON.
     */
    private List<String> reasons;
    private String remark;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
