package in.gov.valberio.authentication.otp._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The ret value of a reply: Y when the OTP was sent, N when it was not.
 */
@XmlType(name = "OtpResult")
@XmlEnum
public enum OtpResult {
    Y,
    N
}
