/*
 * Carries one OTP request for JAXB to write: seven required attributes and an optional Opts child,
 * bound straight from the fields, so the setters only fill the object and it has no getters. With
 * no XmlRootElement, the object must be wrapped in a JAXBElement that names the element before it
 * can be marshalled.
 */
package in.gov.valberio.authentication.otp._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * The OTP request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Otp {

    /**
     * Left null, the Opts child is left out of the written XML, and no error is raised.
     */
    @XmlElement(name = "Opts")
    protected Opts opts;

    @XmlAttribute(name = "uid", required = true)
    protected String uid;

    @XmlAttribute(name = "ver", required = true)
    protected String ver;

    @XmlAttribute(name = "ac", required = true)
    protected String ac;

    @XmlAttribute(name = "sa", required = true)
    protected String sa;

    @XmlAttribute(name = "txn", required = true)
    protected String txn;

    @XmlAttribute(name = "lk", required = true)
    protected String lk;

    @XmlAttribute(name = "tid", required = true)
    protected String tid;

    public void setOpts(Opts value) {
        this.opts = value;
    }

    public void setUid(String value) {
        this.uid = value;
    }

    public void setVer(String value) {
        this.ver = value;
    }

    public void setAc(String value) {
        this.ac = value;
    }

    public void setSa(String value) {
        this.sa = value;
    }

    public void setTxn(String value) {
        this.txn = value;
    }

    public void setLk(String value) {
        this.lk = value;
    }

    public void setTid(String value) {
        this.tid = value;
    }

}
