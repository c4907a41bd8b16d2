/*
 * Builds one flat key pair record from either an openstack4j Keypair or an OsKeyPair; both paths
 * turn the id into a string and derive the key type from the public key through OpenStackMapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair;

import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;

import java.util.List;

import lombok.Builder;

import org.openstack4j.model.compute.Keypair;

@Builder(toBuilder = true)
public record KeyPairRecord(
        String name,
        String externalId,
        String userId,
        String publicKey,
        String type,
        List<String> projectExternalIds){

    /**
     * The openstack4j keypair carries no project list, so projectExternalIds stays null;
     * String.valueOf turns a null id into the text "null".
     */
    public static KeyPairRecord of(Keypair keypair) {
        return new KeyPairRecord(keypair.getName(),
                String.valueOf(keypair.getId()),
                keypair.getUserId(),
                keypair.getPublicKey(),
                fetchAccessKeyType(keypair.getPublicKey()).toString(),
                null);
    }

    /**
     * Both factories delegate here, so they derive the type the same way, and they store the
     * result's toString().
     */
    private static AccessKeyType fetchAccessKeyType(String publicKey){
        return OpenStackMapper.fetchAccessKeyType(publicKey);
    }

    /**
     * Copies projectExternalIds as is, so it is null unless the OsKeyPair's setter was called
     * first.
     */
    public static KeyPairRecord  of(OsKeyPair osKeyPair) {
        return new KeyPairRecord(osKeyPair.getName(),
                String.valueOf(osKeyPair.getExternalId()),
                osKeyPair.getUserExternalId(),
                osKeyPair.getPublicKey(),
                fetchAccessKeyType(osKeyPair.getPublicKey()).toString(),
                osKeyPair.getProjectExternalIds());
    }
}
