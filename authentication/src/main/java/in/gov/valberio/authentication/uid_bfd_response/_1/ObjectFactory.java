/*
 * JAXB factory for this response package's classes; every create method returns a new, empty
 * object and keeps no state.
 */
package in.gov.valberio.authentication.uid_bfd_response._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public BfdRes createBfdRes() {
        return new BfdRes();
    }

    public Ranks createRanks() {
        return new Ranks();
    }

    public Rank createRank() {
        return new Rank();
    }

}
