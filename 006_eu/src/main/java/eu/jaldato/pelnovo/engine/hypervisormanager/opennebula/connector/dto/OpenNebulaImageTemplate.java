/*
 * Image template that Jackson maps to an XML element named TEMPLATE, each field tied to an
 * upper-case tag, with unknown tags ignored on reading. Instances are created through the Lombok
 * builder on the package-private constructor and read through generated getters. No setters are
 * declared, so the fields do not change after construction.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;
import lombok.Builder;
import lombok.Getter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "TEMPLATE")
@Getter
public class OpenNebulaImageTemplate {

    @JsonProperty("NAME")
    private String name;

    @JsonProperty("TYPE")
    private OpenNebulaImageType type;

    /**
     * Disk type, size and datastore are boxed integers, so an unset value stays null instead of
     * becoming zero.
     */
    @JsonProperty("DISK_TYPE")
    private Integer diskType;

    @JsonProperty("PERSISTENT")
    private OpenNebulaImagePersistent persistent;

    @JsonProperty("FORMAT")
    private String format;

    @JsonProperty("FS")
    private String fs;

    @JsonProperty("SIZE")
    private Integer size;

    @JsonProperty("DATASTORE_ID")
    private Integer datastoreId;

    /**
     * The constructor is package-private, so code in other packages builds templates only through
     * the generated builder; every argument may be null and is stored as given.
     */
    @Builder
    OpenNebulaImageTemplate(String name, OpenNebulaImageType type, Integer diskType, OpenNebulaImagePersistent persistent,
                            String format, String fs, Integer size, Integer datastoreId) {
        this.name = name;
        this.type = type;
        this.diskType = diskType;
        this.persistent = persistent;
        this.format = format;
        this.fs = fs;
        this.size = size;
        this.datastoreId = datastoreId;
    }
}
