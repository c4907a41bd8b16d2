/*
 * Flat, immutable view of a key pair that stores the access-key type as a string, built from three
 * sources that fill it to different degrees. The KeyPairsResponse overload sets only the name and
 * leaves every other component null. The openstack4j Keypair overload fills everything but project
 * ids. The OsKeyPair overload fills all six components. Both fuller overloads work out the type
 * from the public key through fetchAccessKeyType.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair;

import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.KeyPairsResponse;

import java.util.List;

import lombok.Builder;

import org.openstack4j.model.compute.Keypair;

@Builder(toBuilder = true)
public record KeyPairRecord(String name, String externalId, String userId, String publicKey, String type, List<String> projectExternalIds) {
    public static KeyPairRecord of(KeyPairsResponse.KeyPairs osKeyPair) {
        return new KeyPairRecord(
                osKeyPair.getKeypair().getName(),
                null,
                null,
                null,
                null,
                null
        );
    }

    public static KeyPairRecord of(Keypair keypair) {
        return new KeyPairRecord(
                keypair.getName(),
                String.valueOf(keypair.getId()),
                keypair.getUserId(),
                keypair.getPublicKey(),
                fetchAccessKeyType(keypair.getPublicKey()).toString(),
                null
        );
    }

    /**
     * Picks X509_CERTIFICATE when the key text begins with the PEM certificate header, otherwise
     * SSH; for example "ssh-rsa AAAA..." gives SSH. A null key throws NullPointerException at
     * startsWith.
     */
    private static AccessKeyType fetchAccessKeyType(String publicKey) {
        if (publicKey.startsWith("-----BEGIN CERTIFICATE-----")) {
            return AccessKeyType.X509_CERTIFICATE;
        } else return AccessKeyType.SSH;
    }

    public static KeyPairRecord of(OsKeyPair osKeyPair) {
        return new KeyPairRecord(
                osKeyPair.getName(),
                String.valueOf(osKeyPair.getExternalId()),
                osKeyPair.getUserExternalId(),
                osKeyPair.getPublicKey(),
                fetchAccessKeyType(osKeyPair.getPublicKey()).toString(),
                osKeyPair.getProjectExternalIds()
        );
    }

}
