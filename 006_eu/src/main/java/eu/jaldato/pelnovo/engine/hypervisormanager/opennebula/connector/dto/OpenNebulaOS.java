/*
 * Maps an OS element, keeping only the BOOT text as read and ignoring every other child element.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "OS")
public class OpenNebulaOS {

    @JsonProperty("BOOT")
    private String boot;

    public String getBoot() {
        return boot;
    }
}
