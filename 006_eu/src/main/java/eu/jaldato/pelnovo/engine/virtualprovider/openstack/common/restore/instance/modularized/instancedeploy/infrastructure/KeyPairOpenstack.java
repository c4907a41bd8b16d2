/*
 * Lombok generates getters and a builder for these keypair fields, and toBuilder lets callers take
 * an existing instance and derive a copy with single fields changed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.model.compute.Keypair;

/* Plain copy of an Openstack4j Keypair */
@Builder(toBuilder = true)
@Getter
public class KeyPairOpenstack {
    private String id;
    private String name;
    private String userId;
    private String publicKey;
    @Deprecated
    private String type;
    private String domainId;

    /**
     * A null keypair gives null; otherwise only id, name, userId and publicKey are filled, and
     * String.valueOf turns a null id into the text "null".
     */
    public static KeyPairOpenstack of(Keypair keyPair) {
        if(keyPair == null) {
            return null;
        }
        return KeyPairOpenstack.builder()
              .id(String.valueOf(keyPair.getId()))
              .name(keyPair.getName())
              .userId(keyPair.getUserId())
              .publicKey(keyPair.getPublicKey())
              .build();
    }
}
