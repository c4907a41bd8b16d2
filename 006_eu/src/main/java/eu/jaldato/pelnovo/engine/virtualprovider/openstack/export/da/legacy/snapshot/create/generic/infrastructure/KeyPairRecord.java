/*
 * Read-only view of a key pair filled from JSON through field annotations, with accessors named
 * after the fields and without the get prefix.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

public class KeyPairRecord {

    @JsonProperty("name")
    private String name;

    @JsonProperty("public_key")
    private String publicKey;

    @JsonProperty("user_id")
    private String userId;

    /**
     * A primitive boolean, so it stays false when "deleted" is absent from the JSON.
     */
    @JsonProperty("deleted")
    private boolean deleted;

    /**
     * The JSON "id" is stored under the name uuid.
     */
    @JsonProperty("id")
    private String uuid;

    public String name() {
        return name;
    }

    public String publicKey() {
        return publicKey;
    }

    public String userId() {
        return userId;
    }

    public boolean deleted() {
        return deleted;
    }

    public String uuid() {
        return uuid;
    }
}
