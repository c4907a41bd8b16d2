/*
 * Collects the repeated ID children of a VMS element as integers. For example,
 * <VMS><ID>3</ID><ID>7</ID></VMS> gives [3, 7]; with no ID children the list stays empty.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JacksonXmlRootElement(localName = "VMS")
public class OpenNebulaHostVms {

    @JsonProperty("ID")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<Integer> ids = List.of();

    public List<Integer> getIds() {
        return ids;
    }
}
