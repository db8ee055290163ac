/*
 * Factory methods that JAXB and callers use to build the classes of this request-data package;
 * each call returns a new, unpopulated instance.
 */
package in.gov.valberio.authentication.uid_auth_request_data._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Lets a JAXBContext built on this package find these create methods.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public Pi createPi() {
        return new Pi();
    }

    public Demo createDemo() {
        return new Demo();
    }

    public Pa createPa() {
        return new Pa();
    }

    public Pid createPid() {
        return new Pid();
    }

    public Bios createBios() {
        return new Bios();
    }

    public Pfa createPfa() {
        return new Pfa();
    }

    public Bio createBio() {
        return new Bio();
    }

    public Pv createPv() {
        return new Pv();
    }

}
