/*
 * Jackson binding for a JSON object whose messages array is read into a list of OpenstackMessage.
 * Unknown properties are ignored, and an absent array leaves the list null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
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
