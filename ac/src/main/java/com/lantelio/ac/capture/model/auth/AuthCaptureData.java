/*
 * Capture result for an auth request: it adds a "pid" payload and a Modalities flag set to the
 * fields inherited from AbstractCaptureData, and Gson reads or writes both through their @Expose
 * and @SerializedName keys.
 */
package com.lantelio.ac.capture.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.response.AbstractCaptureData;
import com.lantelio.ac.capture.model.common.response.Modalities;
import com.lantelio.ac.capture.model.common.response.Pid;

public class AuthCaptureData extends AbstractCaptureData {

    @Expose
    @SerializedName("pid")
    private Pid pid;

    /**
     * The field name is plural but the JSON key is the singular "modality", and Gson binds only
     * that exact key.
     */
    @Expose
    @SerializedName("modality")
    private Modalities modalities;

    public Pid getPid() {
        return pid;
    }

    public void setPid(Pid pid) {
        this.pid = pid;
    }

    public Modalities getModalities() {
        return modalities;
    }

    public void setModalities(Modalities modalities) {
        this.modalities = modalities;
    }
}
