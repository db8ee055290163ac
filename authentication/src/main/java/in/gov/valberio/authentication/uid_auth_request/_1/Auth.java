/*
 * Carries one authentication request for JAXB to write. It has five child elements and seven
 * attributes, all bound straight from the fields, with setters and no getters. The nested Data
 * class gives the encrypted block its type attribute. With no XmlRootElement, the object has to be
 * wrapped in a JAXBElement that names the element before marshalling.
 */
package in.gov.valberio.authentication.uid_auth_request._1;

import in.gov.valberio.authentication.common.types._1.Meta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The authentication request. Hmac and the data value travel as Base64 text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"uses", "meta", "skey", "hmac", "data"})
public class Auth {

    // Every field mapped to an element must be listed in propOrder; if an element field is added
    // without being listed, JAXB rejects the class when its context is built.
    @XmlElement(name = "Uses", required = true)
    protected Uses uses;

    @XmlElement(name = "Meta", required = true)
    protected Meta meta;

    @XmlElement(name = "Skey", required = true)
    protected Skey skey;

    // Takes raw bytes, because JAXB does the Base64 encoding itself; passing the bytes of text
    // that is already encoded would encode it twice.
    @XmlElement(name = "Hmac", required = true)
    protected byte[] hmac;

    @XmlElement(name = "Data", required = true)
    protected Auth.Data data;

    // required only shapes the schema: a null attribute field is left out when marshalling, and no
    // error is raised.
    @XmlAttribute(name = "ac", required = true)
    protected String ac;

    @XmlAttribute(name = "uid", required = true)
    protected String uid;

    @XmlAttribute(name = "lk", required = true)
    protected String lk;

    @XmlAttribute(name = "sa", required = true)
    protected String sa;

    @XmlAttribute(name = "tid", required = true)
    protected String tid;

    @XmlAttribute(name = "ver", required = true)
    protected String ver;

    @XmlAttribute(name = "txn", required = true)
    protected String txn;

    public void setUses(Uses value) {
        this.uses = value;
    }

    public void setMeta(Meta value) {
        this.meta = value;
    }

    public void setSkey(Skey value) {
        this.skey = value;
    }

    public void setHmac(byte[] value) {
        this.hmac = value;
    }

    public void setData(Auth.Data value) {
        this.data = value;
    }

    public void setAc(String value) {
        this.ac = value;
    }

    public void setUid(String value) {
        this.uid = value;
    }

    public void setLk(String value) {
        this.lk = value;
    }

    public void setSa(String value) {
        this.sa = value;
    }

    public void setTid(String value) {
        this.tid = value;
    }

    public void setVer(String value) {
        this.ver = value;
    }

    public void setTxn(String value) {
        this.txn = value;
    }

    /**
     * The encrypted PID block; type is X for xml data or P for proto data.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Data {

        /**
         * Because value is the XmlValue, Data may hold attributes beside it but no element field,
         * which JAXB would reject.
         */
        @XmlValue
        protected byte[] value;

        @XmlAttribute(name = "type", required = true)
        protected String type;

        public void setValue(byte[] value) {
            this.value = value;
        }

        public void setType(String value) {
            this.type = value;
        }

    }

}
