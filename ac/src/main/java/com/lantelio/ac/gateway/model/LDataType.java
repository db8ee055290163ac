/*
 * Holds a name and address in one language as plain string fields with getters and setters. No
 * field carries @Expose or @SerializedName, so whether Gson writes these fields inside Kyc depends
 * on how the Gson instance is configured. It has the same address fields as PoaType, plus lang and
 * name.
 */
package com.lantelio.ac.gateway.model;

public class LDataType {

    /**
     * Every field starts null, and no setter checks, trims or validates its argument.
     */
    protected String lang;

    protected String name;

    /**
     * The fields are protected, so subclasses and same-package code can write them directly
     * without going through the setters.
     */
    protected String co;

    protected String house;

    protected String street;

    protected String lm;

    protected String lc;

    protected String vtc;

    protected String subdist;

    protected String dist;

    protected String state;

    protected String pc;

    protected String po;

    public String getLang() {
        return lang;
    }

    public void setLang(String value) {
        this.lang = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String value) {
        this.co = value;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String value) {
        this.house = value;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String value) {
        this.street = value;
    }

    public String getLm() {
        return lm;
    }

    public void setLm(String value) {
        this.lm = value;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String value) {
        this.lc = value;
    }

    public String getVtc() {
        return vtc;
    }

    public void setVtc(String value) {
        this.vtc = value;
    }

    public String getSubdist() {
        return subdist;
    }

    public void setSubdist(String value) {
        this.subdist = value;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String value) {
        this.dist = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String value) {
        this.pc = value;
    }

    public String getPo() {
        return po;
    }

    public void setPo(String value) {
        this.po = value;
    }

}
