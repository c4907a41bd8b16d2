/*
 * Maps one VM element of an XML VM listing. For properties that have annotated setters, Jackson
 * fills them through those setters, which also let other code build or adjust an instance. The
 * user template and disk snapshot list are final fields with no setters, so only deserialization
 * fills them. STATE and LCM_STATE carry an isFailed flag for spotting failed machines, and unknown
 * child elements are ignored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "VM")
public class OpenNebulaVm {

    @JsonProperty("ID")
    private Integer id;

    @JsonProperty("NAME")
    private String name;

    @JsonProperty("STATE")
    @JsonEnumDefaultValue
    private OpenNebulaVmState state;

    @JsonProperty("LCM_STATE")
    @JsonEnumDefaultValue
    private OpenNebulaVmLcmState lcmState;

    @JsonProperty("TEMPLATE")
    private OpenNebulaVmTemplate template;

    /**
     * Free-form USER_TEMPLATE contents as a generic map. It stays the empty immutable map when the
     * element is absent.
     */
    @JsonProperty("USER_TEMPLATE")
    private final Map<String, Object> userTemplate = Map.of();

    @JsonProperty("HISTORY_RECORDS")
    private OpenNebulaHistoryRecords historyRecords;

    /**
     * Each SNAPSHOTS element sits directly under VM and becomes one list entry; with none present
     * the list stays empty.
     */
    @JsonProperty("SNAPSHOTS")
    @JacksonXmlElementWrapper(useWrapping = false)
    private final List<OpenNebulaDiskSnapshots> diskSnapshots = List.of();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OpenNebulaVmState getState() {
        return state;
    }

    public OpenNebulaVmLcmState getLcmState() {
        return lcmState;
    }

    public OpenNebulaVmTemplate getTemplate() {
        return template;
    }

    public Map<String, Object> getUserTemplate() {
        return userTemplate;
    }

    public OpenNebulaHistoryRecords getHistoryRecords() {
        return historyRecords;
    }

    public List<OpenNebulaDiskSnapshots> getDiskSnapshots() {
        return diskSnapshots;
    }

    /**
     * Each setter's annotation repeats its field's element name, so deserialization and direct
     * calls write the same field.
     */
    @JsonProperty("ID")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("NAME")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("STATE")
    public void setState(OpenNebulaVmState state) {
        this.state = state;
    }

    @JsonProperty("LCM_STATE")
    public void setLcmState(OpenNebulaVmLcmState lcmState) {
        this.lcmState = lcmState;
    }

    @JsonProperty("TEMPLATE")
    public void setTemplate(OpenNebulaVmTemplate template) {
        this.template = template;
    }

    @JsonProperty("HISTORY_RECORDS")
    public void setHistoryRecords(OpenNebulaHistoryRecords historyRecords) {
        this.historyRecords = historyRecords;
    }
}
