/*
 * A public class without members, so its instances hold no data.
 */
package in.gov.valberio.authentication.uid_auth_request_data._1;

public class Bios {

}
