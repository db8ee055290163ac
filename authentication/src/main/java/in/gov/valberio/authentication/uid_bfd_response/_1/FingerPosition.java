/*
 * Each constant's name is the literal pos text in the XML; a value not listed here unmarshals to
 * null rather than to a constant.
 */
package in.gov.valberio.authentication.uid_bfd_response._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The finger that a rank is for.
 */
@XmlType(name = "FingerPosition")
@XmlEnum
public enum FingerPosition {
    LEFT_INDEX,
    LEFT_LITTLE,
    LEFT_MIDDLE,
    LEFT_RING,
    LEFT_THUMB,
    RIGHT_INDEX,
    RIGHT_LITTLE,
    RIGHT_MIDDLE,
    RIGHT_RING,
    RIGHT_THUMB,
    UNKNOWN
}
