/*
 * Carries KYC data as a Gson-mapped bean: the Aadhaar id, photo bytes and nested PoiType, PoaType
 * and LDataType objects, each bound to its @SerializedName key.
 */
package com.lantelio.ac.gateway.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kyc {
    @Expose
    @SerializedName("aadhaar-id")
    private String aadhaar;

    /**
     * By default Gson writes a byte array as a JSON array of numbers, not a Base64 string.
     */
    @Expose
    @SerializedName("photo")
    private byte[] photo;

    @Expose
    @SerializedName("poi")
    private PoiType poi;

    @Expose
    @SerializedName("poa")
    private PoaType poa;

    @Expose
    @SerializedName("local-data")
    private LDataType local;


    public String getAadhaar() {
        return aadhaar;
    }

    public void setAadhaar(String aadhaar) {
        this.aadhaar = aadhaar;
    }

    public byte[] getPhoto() {
        return photo;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through getPhoto.
     */
    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public PoiType getPoi() {
        return poi;
    }

    public void setPoi(PoiType poi) {
        this.poi = poi;
    }

    public PoaType getPoa() {
        return poa;
    }

    public void setPoa(PoaType poa) {
        this.poa = poa;
    }

    public LDataType getLocal() {
        return local;
    }

    public void setLocal(LDataType local) {
        this.local = local;
    }
}
