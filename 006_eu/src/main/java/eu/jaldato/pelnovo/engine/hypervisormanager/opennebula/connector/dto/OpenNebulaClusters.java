/*
 * Holds the ids of the clusters a resource belongs to, read from a CLUSTERS element such as the
 * one inside DATASTORE.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "CLUSTERS")
public class OpenNebulaClusters {
    /**
     * Each repeated ID child becomes one Integer, with no wrapper element around them.
     */
    @JsonProperty("ID")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<Integer> ids = List.of();

    public List<Integer> getIds() {
        return ids;
    }
}
