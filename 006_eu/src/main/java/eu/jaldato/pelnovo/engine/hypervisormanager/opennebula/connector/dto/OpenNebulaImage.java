/*
 * Maps one IMAGE element of an XML image listing and ignores child elements it does not name.
 * TYPE, PERSISTENT and STATE are read as enum constant names, and the free-form TEMPLATE block is
 * kept as a generic map rather than a typed object.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "IMAGE")
public class OpenNebulaImage {

    @JsonProperty("ID")
    private Integer id;

    @JsonProperty("NAME")
    private String name;

    /**
     * If the mapper is set to read unknown enum values using defaults, a type name outside the
     * known set becomes OTHER.
     */
    @JsonProperty("TYPE")
    private OpenNebulaImageType type;

    /**
     * This enum has no default constant, so text other than NO or YES is not mapped to a fallback.
     */
    @JsonProperty("PERSISTENT")
    private OpenNebulaImagePersistent persistent;

    @JsonProperty("FORMAT")
    private String format;

    @JsonProperty("FS")
    private String fs;

    @JsonProperty("SIZE")
    private Integer size;

    @JsonProperty("STATE")
    @JsonEnumDefaultValue
    private OpenNebulaImageState state;

    @JsonProperty("DATASTORE_ID")
    private Integer datastoreId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OpenNebulaImageType getType() {
        return type;
    }

    public OpenNebulaImagePersistent getPersistent() {
        return persistent;
    }

    public String getFormat() {
        return format;
    }

    public String getFs() {
        return fs;
    }

    public Integer getSize() {
        return size;
    }

    public OpenNebulaImageState getState() {
        return state;
    }

    public Integer getDatastoreId() {
        return datastoreId;
    }

    /**
     * Nested template elements become String keys with Object values, and sub-elements become
     * nested maps. It stays the empty immutable map when TEMPLATE is absent.
     */
    @JsonProperty("TEMPLATE")
    private final Map<String, Object> template = Map.of();

    public Map<String, Object> getTemplate() {
        return template;
    }
}
