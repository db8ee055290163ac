/**
 * Bfd's Meta, Skey, Hmac and Data elements take this namespace; attributes stay unqualified.
 */
@XmlSchema(namespace = "http://www.valberio.gov.in/authentication/uid-bfd-request/1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package in.gov.valberio.authentication.uid_bfd_request._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
