/*
 * Request for a bfd capture. The instance initializer fixes modality to biometric, modalityType to
 * fp and bfdType to TEN_FINGER. Only bfdType has a setter, so the other two stay at these values
 * unless Gson deserializes different ones from JSON.
 */
package com.lantelio.ac.capture.model.bfd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantelio.ac.capture.model.common.request.AbstractCaptureRequest;
import com.lantelio.ac.capture.model.common.request.Modality;
import com.lantelio.ac.capture.model.common.request.ModalityType;

public class BfdCaptureRequest extends AbstractCaptureRequest {

    @Expose
    @SerializedName("bfd-type")
    private BfdType bfdType;

    @Expose
    @SerializedName("modality")
    private Modality modality;

    @Expose
    @SerializedName("modality-type")
    private ModalityType modalityType;

    {
        this.modality = Modality.biometric;
        this.modalityType = ModalityType.fp;
        // SIX_FINGER is the only other value, and it is chosen through setBfdType.
        this.bfdType = BfdType.TEN_FINGER;
    }


    public Modality getModality() {
        return modality;
    }

    public ModalityType getModalityType() {
        return modalityType;
    }

    public BfdType getBfdType() {
        return bfdType;
    }

    public void setBfdType(BfdType bfdType) {
        this.bfdType = bfdType;
    }

}
