package in.gov.valberio.authentication.uid_auth_request._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * The encrypted session key, written as Base64 text, with the identifier of the certificate that
 * encrypted it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Skey {

    @XmlValue
    protected byte[] value;

    @XmlAttribute(name = "ci", required = true)
    protected String ci;

    public void setValue(byte[] value) {
        this.value = value;
    }

    public void setCi(String value) {
        this.ci = value;
    }

}
