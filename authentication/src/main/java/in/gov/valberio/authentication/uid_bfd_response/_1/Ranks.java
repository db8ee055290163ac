/*
 * Keeps the Rank children of a Ranks element, in document order, in one list.
 */
package in.gov.valberio.authentication.uid_bfd_response._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class Ranks {

    @XmlElement(name = "Rank")
    protected List<Rank> rank;

    /**
     * The live list, created empty on first access.
     */
    public List<Rank> getRank() {
        // Callers may iterate or add to the result without a null check, even for an empty Ranks
        // element.
        if (rank == null) {
            rank = new ArrayList<Rank>();
        }
        return this.rank;
    }

}
