/*
 * Holds a set of company-related string properties, each with a matching getter and setter, and
 * implements Serializable so a whole record can go through Java serialization. No method checks or
 * converts a value, so amounts, status and flag stay as whatever text was stored, and any field
 * never set reads as null. No state is derived from other fields, so the setters can be called in
 * any order.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, the runtime derives one from the class shape, so
 * adding, removing or retyping a field changes it and previously serialized copies no longer
 * deserialize.
 */
public class ComponeyEntity implements Serializable {
    private String applyIdCardOppo;
    private String applyIdCardPosit;
    private String companyId;
    private String companyLicense;
    private String companyName;
    private String companyStatus;
    /**
     * Held as text, like monthMaxAmount, so comparing the two limits means parsing both first, and
     * parsing throws on null or non-numeric text.
     */
    private String eachMaxAmount;
    private String flag;
    private String legalIdCardOppo;
    private String legalIdCardPosit;
    private String monthMaxAmount;
    private String remark;

    public String getMonthMaxAmount() {
        return monthMaxAmount;
    }

    public void setMonthMaxAmount(String monthMaxAmount) {
        this.monthMaxAmount = monthMaxAmount;
    }

    public String getEachMaxAmount() {
        return eachMaxAmount;
    }

    public void setEachMaxAmount(String eachMaxAmount) {
        this.eachMaxAmount = eachMaxAmount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLegalIdCardPosit() {
        return legalIdCardPosit;
    }

    public void setLegalIdCardPosit(String legalIdCardPosit) {
        this.legalIdCardPosit = legalIdCardPosit;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getApplyIdCardPosit() {
        return applyIdCardPosit;
    }

    public void setApplyIdCardPosit(String applyIdCardPosit) {
        this.applyIdCardPosit = applyIdCardPosit;
    }

    public String getApplyIdCardOppo() {
        return applyIdCardOppo;
    }

    public void setApplyIdCardOppo(String applyIdCardOppo) {
        this.applyIdCardOppo = applyIdCardOppo;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public String getLegalIdCardOppo() {
        return legalIdCardOppo;
    }

    public void setLegalIdCardOppo(String legalIdCardOppo) {
        this.legalIdCardOppo = legalIdCardOppo;
    }
}
