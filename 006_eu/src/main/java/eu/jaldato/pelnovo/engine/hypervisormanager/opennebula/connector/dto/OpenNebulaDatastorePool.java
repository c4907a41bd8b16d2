/*
 * Root object for the DATASTORE_POOL reply parsed by listDatastores.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "DATASTORE_POOL")
public class OpenNebulaDatastorePool {
    /**
     * DATASTORE elements sit directly under the root without wrapping; the empty List.of() is what
     * remains when none is read.
     */
    @JsonProperty("DATASTORE")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaDatastore> datastores = List.of();

    public List<OpenNebulaDatastore> getDatastores() {
        return datastores;
    }
}
