/*
 * Internal key-pair model that both the Nova JSON response and the openstack4j Keypair convert
 * into field for field, with null input giving null. It adds projectExternalIds, which neither
 * factory fills. That is the only field with a setter, so callers attach project ids after
 * conversion, and KeyPairRecord.of(OsKeyPair) then carries them on. There is no toBuilder and no
 * other setter, so the remaining fields stay as built.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair;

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
     * Stays null after either factory until a caller sets it.
     */
    @Setter
    private List<String> projectExternalIds;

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
     * Same mapping as the Nova overload, reading openstack4j getter names such as getId and
     * getUserId.
     */
    public static OsKeyPair of(Keypair keyPair) {
        return keyPair == null ? null : OsKeyPair.builder()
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
}
