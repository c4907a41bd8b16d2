/*
 * Groups the snapshots of one disk: DISK_ID names the disk and each repeated SNAPSHOT child
 * becomes one OpenNebulaDiskSnapshot.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "SNAPSHOTS")
public class OpenNebulaDiskSnapshots {
    @JsonProperty("DISK_ID")
    private Integer diskId;

    public Integer getDiskId() {
        return diskId;
    }

    /**
     * No wrapper element surrounds the SNAPSHOT entries; the List.of() default is what remains
     * when none is read.
     */
    @JsonProperty("SNAPSHOT")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaDiskSnapshot> snapshots = List.of();

    public List<OpenNebulaDiskSnapshot> getSnapshots() {
        return snapshots;
    }
}
