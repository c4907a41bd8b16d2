/*
 * Internal key pair model that unifies Nova JSON responses and openstack4j Keypair objects through
 * two null-tolerant of factories, and KeyPairRecord.of reads it afterwards. All fields are fixed
 * at build time except projectExternalIds, which neither factory fills and callers attach later
 * through its setter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair;

import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.openstack4j.model.compute.Keypair;

@Builder
@Getter
public class OsKeyPair {
    private Integer externalId;
    private String name;
    private String publicKey;
    private String privateKey;
    private String fingerprint;
    private String userExternalId;
    private Boolean deleted;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;
    /**
     * The only mutable field; set it before passing the object to KeyPairRecord.of if the record
     * should carry project ids.
     */
    @Setter
    private List<String> projectExternalIds;

    /**
     * Copies the JSON model field for field; a null response returns null instead of an empty key
     * pair.
     */
    public static OsKeyPair of(NovaKeyPairResponse keyPair) {
        return keyPair == null ? null : OsKeyPair.builder()
                .externalId(keyPair.getExternalId())
                .name(keyPair.getName())
                .publicKey(keyPair.getPublicKey())
                .privateKey(keyPair.getPrivateKey())
                .fingerprint(keyPair.getFingerprint())
                .userExternalId(keyPair.getUserExternalId())
                .deleted(keyPair.getDeleted())
                .createdAt(keyPair.getCreatedAt())
                .updatedAt(keyPair.getUpdatedAt())
                .deletedAt(keyPair.getDeletedAt())
                .build();
    }

    /**
     * Same mapping from the openstack4j Keypair, where id and userId become externalId and
     * userExternalId; the project list stays null here as well.
     */
    public static OsKeyPair of(Keypair keyPair) {
        return keyPair == null ? null :OsKeyPair.builder()
                .externalId(keyPair.getId())
                .name(keyPair.getName())
                .publicKey(keyPair.getPublicKey())
                .privateKey(keyPair.getPrivateKey())
                .fingerprint(keyPair.getFingerprint())
                .userExternalId(keyPair.getUserId())
                .deleted(keyPair.getDeleted())
                .createdAt(keyPair.getCreatedAt())
                .updatedAt(keyPair.getUpdatedAt())
                .deletedAt(keyPair.getDeletedAt())
                .build();
    }

    /**
     * Package-private all-arguments constructor that the Lombok builder's build() calls, taking
     * parameters in field declaration order; code outside the package goes through the builder or
     * the of factories.
     */
    OsKeyPair(Integer externalId, String name, String publicKey, String privateKey, String fingerprint, String userExternalId, Boolean deleted,
              Date createdAt, Date updatedAt, Date deletedAt, List<String> projectExternalIds) {
        this.externalId = externalId;
        this.name = name;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.fingerprint = fingerprint;
        this.userExternalId = userExternalId;
        this.deleted = deleted;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.projectExternalIds = projectExternalIds;
    }

}
