/*
 * Jackson container for a messages array of OpenstackMessage; unknown JSON keys are ignored, and
 * messages stays null when the key is absent from the input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.api.dto.OpenstackMessage;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenstackMessages {

    @JsonProperty
    private List<OpenstackMessage> messages = null;

    public List<OpenstackMessage> getMessages() {
        return messages;
    }

    @JsonProperty
    public void setMessages(List<OpenstackMessage> messages) {
        this.messages = messages;
    }
}
