/*
 * Reads the same VM element that getVirtualMachineMetadata fetches but keeps only ID, NAME, UNAME,
 * GNAME and three raw subtrees, so the VM can be described without typed DTOs for every attribute.
 * Unknown children are ignored.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "VM")
public class OpenNebulaExportedVmMetadata {
    @JsonProperty("ID")
    private Integer id;
    @JsonProperty("NAME")
    private String name;
    @JsonProperty("UNAME")
    private String uname;
    @JsonProperty("GNAME")
    private String gname;
    /**
     * PERMISSIONS, TEMPLATE and USER_TEMPLATE stay untyped ObjectNode trees, keeping whatever
     * child elements the server sends.
     */
    @JsonProperty("PERMISSIONS")
    private ObjectNode permissions;
    @JsonProperty("TEMPLATE")
    private ObjectNode template;
    @JsonProperty("USER_TEMPLATE")
    private ObjectNode userTemplate;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUname() {
        return uname;
    }

    public String getGname() {
        return gname;
    }

    public ObjectNode getPermissions() {
        return permissions;
    }

    public ObjectNode getTemplate() {
        return template;
    }

    public ObjectNode getUserTemplate() {
        return userTemplate;
    }
}
