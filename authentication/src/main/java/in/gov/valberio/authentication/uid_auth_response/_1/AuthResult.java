package in.gov.valberio.authentication.uid_auth_response._1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The ret value of a reply: Y when the request passed, N when it did not.
 */
@XmlType(name = "AuthResult")
@XmlEnum
public enum AuthResult {
    Y,
    N
}
