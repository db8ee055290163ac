package in.gov.valberio.authentication.uid_bfd_response._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The best finger detection reply: the action code, the error code when it failed, the reference
 * code and the ranks of the fingers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "BfdRes")
public class BfdRes {

    @XmlElement(name = "Ranks")
    protected Ranks ranks;

    @XmlAttribute(name = "actn")
    protected String actn;

    @XmlAttribute(name = "err")
    protected String err;

    @XmlAttribute(name = "code", required = true)
    protected String code;

    public Ranks getRanks() {
        return ranks;
    }

    public String getActn() {
        return actn;
    }

    public String getErr() {
        return err;
    }

    public String getCode() {
        return code;
    }

}
