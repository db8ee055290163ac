package in.gov.valberio.authentication.common.types._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Device and terminal details shared by the request documents: the device codes, the public ip and
 * the location, whose type lot is G for gps or P for pincode and whose value is lov.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Meta {

    @XmlAttribute(name = "udc", required = true)
    protected String udc;

    @XmlAttribute(name = "fdc", required = true)
    protected String fdc;

    @XmlAttribute(name = "idc", required = true)
    protected String idc;

    @XmlAttribute(name = "pip", required = true)
    protected String pip;

    @XmlAttribute(name = "lot", required = true)
    protected String lot;

    @XmlAttribute(name = "lov", required = true)
    protected String lov;

    public void setUdc(String value) {
        this.udc = value;
    }

    public void setFdc(String value) {
        this.fdc = value;
    }

    public void setIdc(String value) {
        this.idc = value;
    }

    public void setPip(String value) {
        this.pip = value;
    }

    public void setLot(String value) {
        this.lot = value;
    }

    public void setLov(String value) {
        this.lov = value;
    }

}
