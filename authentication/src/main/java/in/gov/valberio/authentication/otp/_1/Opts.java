package in.gov.valberio.authentication.otp._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * OTP options: ch is the channel code, 00 for SMS and email, 01 for SMS, 02 for email.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Opts {

    @XmlAttribute(name = "ch")
    protected String ch;

    public void setCh(String value) {
        this.ch = value;
    }

}
