/*
 * Jackson-mapped form of a Nova key pair that binds JSON names such as id, public_key and user_id
 * to fields. It is wrapped under a "keypair" root name when root wrapping is enabled on the
 * mapper. Instances come from the builder or from two factories that copy every field one to one,
 * one from an openstack4j Keypair and one from an OsKeyPair, and both return null for null input.
 * OsKeyPair.of(NovaKeyPairResponse) copies the same fields back. A response and an OsKeyPair
 * therefore convert both ways without loss, apart from project ids, which this class has no field
 * for.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.Keypair;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@JsonRootName("keypair")
public class NovaKeyPairResponse {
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
     * A Boolean wrapper, so a missing deleted flag stays null instead of defaulting to false.
     */
    @JsonProperty("deleted")
    private Boolean deleted;
    /**
     * These timestamps are java.util.Date, and how JSON text turns into a Date depends on the
     * ObjectMapper configuration.
     */
    @JsonProperty("created_at")
    private Date createdAt;
    @JsonProperty("updated_at")
    private Date updatedAt;
    @JsonProperty("deleted_at")
    private Date deletedAt;

    public static NovaKeyPairResponse of(Keypair keypair){
        return keypair == null ? null : builder()
                .externalId(keypair.getId())
                .name(keypair.getName())
                .publicKey(keypair.getPublicKey())
                .privateKey(keypair.getPrivateKey())
                .fingerprint(keypair.getFingerprint())
                .userExternalId(keypair.getUserId())
                .deleted(keypair.getDeleted())
                .createdAt(keypair.getCreatedAt())
                .updatedAt(keypair.getUpdatedAt())
                .deletedAt(keypair.getDeletedAt())
                .build();
    }

    /**
     * Mirrors the Keypair overload. Any project ids set on the OsKeyPair are dropped here.
     */
    public static NovaKeyPairResponse of(OsKeyPair keypair){
        return keypair == null ? null : builder()
                .externalId(keypair.getExternalId())
                .name(keypair.getName())
                .publicKey(keypair.getPublicKey())
                .privateKey(keypair.getPrivateKey())
                .fingerprint(keypair.getFingerprint())
                .userExternalId(keypair.getUserExternalId())
                .deleted(keypair.getDeleted())
                .createdAt(keypair.getCreatedAt())
                .updatedAt(keypair.getUpdatedAt())
                .deletedAt(keypair.getDeletedAt())
                .build();
    }
}
