/*
 * Maps one HISTORY record of a VM to three values: HID as hostId, STIME as startTime and DS_ID as
 * datastoreId; other children are ignored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "HISTORY")
public class OpenNebulaHistory {
    @JsonProperty("HID")
    private Integer hostId;
    /**
     * STIME is read as a Long rather than an Integer; like the other boxed fields it stays null
     * when absent.
     */
    @JsonProperty("STIME")
    private Long startTime;
    @JsonProperty("DS_ID")
    private Integer datastoreId;

    public Integer getHostId() {
        return hostId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getDatastoreId() {
        return datastoreId;
    }
}
