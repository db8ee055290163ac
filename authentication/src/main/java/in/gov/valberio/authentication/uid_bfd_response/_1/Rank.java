/*
 * Reads one Rank element's pos and val attributes; with getters and no setters, its values come
 * only from unmarshalling.
 */
package in.gov.valberio.authentication.uid_bfd_response._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The rank val, 1 for the best, of the finger at pos.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Rank {

    @XmlAttribute(name = "pos", required = true)
    protected FingerPosition pos;

    /**
     * Integer rather than int, so a Rank without val is left null instead of zero.
     */
    @XmlAttribute(name = "val", required = true)
    protected Integer val;

    public FingerPosition getPos() {
        return pos;
    }

    public Integer getVal() {
        return val;
    }

}
