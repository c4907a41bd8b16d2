/*
 * Maps one DATASTORE element to its identity, kind, owning clusters and capacity figures; unknown
 * child elements are ignored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "DATASTORE")
public class OpenNebulaDatastore {
    @JsonProperty("ID")
    private Integer id;
    @JsonProperty("NAME")
    private String name;
    /**
     * TYPE is read into OpenNebulaDatastoreType, whose OTHER constant is marked as Jackson's
     * default for unrecognised values.
     */
    @JsonProperty("TYPE")
    @JsonEnumDefaultValue
    private OpenNebulaDatastoreType type;
    /**
     * Nested CLUSTERS element, parsed into its list of cluster ids.
     */
    @JsonProperty("CLUSTERS")
    private OpenNebulaClusters clusters;
    /**
     * Capacity figures in megabytes, held as Integer so an absent element leaves null rather than
     * zero.
     */
    @JsonProperty("TOTAL_MB")
    private Integer totalMb;
    @JsonProperty("FREE_MB")
    private Integer freeMb;
    @JsonProperty("USED_MB")
    private Integer usedMb;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OpenNebulaDatastoreType getType() {
        return type;
    }

    public OpenNebulaClusters getClusters() {
        return clusters;
    }

    public Integer getTotalMb() {
        return totalMb;
    }

    public Integer getFreeMb() {
        return freeMb;
    }

    public Integer getUsedMb() {
        return usedMb;
    }
}
