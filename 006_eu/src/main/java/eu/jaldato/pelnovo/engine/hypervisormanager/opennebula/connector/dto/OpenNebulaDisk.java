/*
 * Maps one DISK element of a VM description: its id, backing datastore and image, size figures,
 * device naming and disk type; unknown children are ignored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "DISK")
public class OpenNebulaDisk {
    /**
     * Identifies the disk within its VM; this is the diskId the connector's snapshot, save-as and
     * detach calls take.
     */
    @JsonProperty("DISK_ID")
    private Integer diskId;
    @JsonProperty("DATASTORE_ID")
    private Integer datastoreId;
    /**
     * IMAGE holds the image name as text, while IMAGE_ID holds its numeric id.
     */
    @JsonProperty("IMAGE")
    private String image;
    @JsonProperty("IMAGE_ID")
    private Integer imageId;
    @JsonProperty("FORMAT")
    private String format;
    /**
     * Boxed Integer fields like this one stay null when the element is absent.
     */
    @JsonProperty("SIZE")
    private Integer size;
    @JsonProperty("ORIGINAL_SIZE")
    private Integer originalSize;
    /**
     * Read into OpenNebulaDiskType, whose isSupported flag tells callers whether this disk kind is
     * handled; OTHER is marked as the default for unrecognised values.
     */
    @JsonProperty("DISK_TYPE")
    @JsonEnumDefaultValue
    private OpenNebulaDiskType diskType;
    @JsonProperty("TARGET")
    private String target;
    @JsonProperty("DEV_PREFIX")
    private String devPrefix;

    public Integer getDiskId() {
        return diskId;
    }

    public Integer getDatastoreId() {
        return datastoreId;
    }

    public String getImage() {
        return image;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getFormat() {
        return format;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getOriginalSize() {
        return originalSize;
    }

    public OpenNebulaDiskType getDiskType() {
        return diskType;
    }

    public String getTarget() {
        return target;
    }

    public String getDevPrefix() {
        return devPrefix;
    }
}
