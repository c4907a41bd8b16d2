/*
 * Immutable key pair value with Lombok getters and a builder. toBuilder makes modified copies, and
 * the all-args constructor is package-private, so other packages build instances through builder
 * or of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.openstack4j.model.compute.Keypair;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class KeyPairOpenstack {
    private String id;
    private String name;

    private String userId;
    private String publicKey;

    @Deprecated
    private String type;

    private String domainId;

    /**
     * Returns null for a null key pair. Only id, name, userId and publicKey are copied, so type
     * and domainId stay null. String.valueOf turns a null id into the text "null".
     */
    public static KeyPairOpenstack of(Keypair keyPair) {
        if(keyPair == null) {
            return null;
        }

        return builder()
            .id(String.valueOf(keyPair.getId()))
            .name(keyPair.getName())
            .userId(keyPair.getUserId())
            .publicKey(keyPair.getPublicKey())
            .build();
    }
}
