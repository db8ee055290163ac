/*
 * Capture result for a bfd request: it adds only an "rbd" payload to the shared
 * AbstractCaptureData fields, and Gson maps it by its annotations.
 */
package com.lantelio.ac.capture.model.bfd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.response.AbstractCaptureData;
import com.lantelio.ac.capture.model.common.response.Rbd;

public class BfdCaptureData extends AbstractCaptureData {


    @Expose
    @SerializedName("rbd")
    private Rbd rbd;

    public Rbd getRbd() {
        return rbd;
    }

    public void setRbd(Rbd rbd) {
        this.rbd = rbd;
    }
}
