/*
 * Holds the flags of the Uses element as plain strings, one attribute each, bound from the fields
 * and filled only through setters.
 */
package in.gov.valberio.authentication.uid_auth_request._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The factors the PID block carries, each y or n; bt lists the biometric types (FMR, FIR, IIR)
 * when bio is y.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Uses {

    /**
     * Values pass through as given; nothing here checks for y or n, or ties bt to bio.
     */
    @XmlAttribute(name = "pi", required = true)
    protected String pi;

    @XmlAttribute(name = "pa", required = true)
    protected String pa;

    @XmlAttribute(name = "pfa", required = true)
    protected String pfa;

    @XmlAttribute(name = "bio", required = true)
    protected String bio;

    /**
     * This is the only optional attribute: left null, bt is not written at all.
     */
    @XmlAttribute(name = "bt")
    protected String bt;

    @XmlAttribute(name = "pin", required = true)
    protected String pin;

    @XmlAttribute(name = "otp", required = true)
    protected String otp;

    public void setPi(String value) {
        this.pi = value;
    }

    public void setPa(String value) {
        this.pa = value;
    }

    public void setPfa(String value) {
        this.pfa = value;
    }

    public void setBio(String value) {
        this.bio = value;
    }

    public void setBt(String value) {
        this.bt = value;
    }

    public void setPin(String value) {
        this.pin = value;
    }

    public void setOtp(String value) {
        this.otp = value;
    }

}
