/*
 * Maps a Nova key pair JSON object, whose root name is keypair, into typed fields; OsKeyPair.of
 * copies each field across, and the builder lets code create one directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@JsonRootName("keypair")
@Builder(toBuilder = true)
@Getter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class NovaKeyPairResponse {

    /**
     * The numeric id is kept as an Integer; KeyPairRecord renders it as a string after it passes
     * through OsKeyPair.
     */
    @JsonProperty("id")
    private Integer externalId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("public_key")
    private String publicKey;

    @JsonProperty("private_key")
    private String privateKey;

    @JsonProperty("fingerprint")
    private String fingerprint;

    @JsonProperty("user_id")
    private String userExternalId;

    /**
     * Boxed, so an absent deleted key stays null rather than false, unlike in KeyPair.
     */
    @JsonProperty("deleted")
    private Boolean deleted;

    @JsonProperty("created_at")
    private Date createdAt;

    @JsonProperty("updated_at")
    private Date updatedAt;

    @JsonProperty("deleted_at")
    private Date deletedAt;

}
