/*
 * Three text values with getters only, plus a String array with both getter and setter.
 */
package com.app.guocheng.model.bean;

public class KQCommParamEntity {
    private String instructions;
    private String paymentAgreement;
    private String useTutorials;
    private String[] nounNumArray;
    
    public String getInstructions() {
        return instructions;
    }
    
    public String getPaymentAgreement() {
        return paymentAgreement;
    }
    
    public String getUseTutorials() {
        return useTutorials;
    }
    
    /**
     * Returns the stored array itself, not a copy, so writing to an element of the result changes
     * this entity; setNounNumArray likewise keeps the caller's array by reference.
     */
    public String[] getNounNumArray() {
        return nounNumArray;
    }
    
    public void setNounNumArray(String[] nounNumArray) {
        this.nounNumArray = nounNumArray;
    }
}
