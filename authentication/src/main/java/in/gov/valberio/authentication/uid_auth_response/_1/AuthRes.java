package in.gov.valberio.authentication.uid_auth_response._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The authentication reply: its result, the error code when it failed and the reference code of
 * the transaction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "AuthRes")
public class AuthRes {

    @XmlAttribute(name = "ret", required = true)
    protected AuthResult ret;

    @XmlAttribute(name = "err")
    protected String err;

    @XmlAttribute(name = "code", required = true)
    protected String code;

    public AuthResult getRet() {
        return ret;
    }

    public String getErr() {
        return err;
    }

    public String getCode() {
        return code;
    }

}
