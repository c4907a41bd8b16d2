/*
 * Read-only key pair that Jackson fills through its annotated fields; the fluent getters drop the
 * get prefix, as in name() and publicKey().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
public class KeyPair {

    @JsonProperty("name")
    private String name;

    @JsonProperty("public_key")
    private String publicKey;

    @JsonProperty("user_id")
    private String userId;

    /**
     * A missing deleted key leaves the primitive at false.
     */
    @JsonProperty("deleted")
    private boolean deleted;

    @JsonProperty("id")
    private String uuid;

    public KeyPair() {}

}
