/**
 * An AuthRes in any other namespace is refused as an unexpected element when unmarshalled.
 */
@XmlSchema(namespace = "http://www.valberio.gov.in/authentication/uid-auth-response/1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package in.gov.valberio.authentication.uid_auth_response._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
