/*
 * Request body with a client identifier, bound to the JSON key client_identifier, and a count;
 * because count is an Integer, it can be left null rather than 0.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.id;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IdempotenceIdentifierRequestV3 {

    @JsonProperty("client_identifier")
    private String clientIdentifier;

    private Integer count;

    public String getClientIdentifier() {
        return clientIdentifier;
    }

    public void setClientIdentifier(String clientIdentifier) {
        this.clientIdentifier = clientIdentifier;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
