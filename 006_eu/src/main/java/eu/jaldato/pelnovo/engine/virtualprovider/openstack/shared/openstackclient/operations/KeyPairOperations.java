/*
 * Declares key-pair access: a lookup by name and a list, both of OsKeyPair, and creation from a
 * name and public key.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.OsKeyPair;

import java.util.List;

public interface KeyPairOperations {
    OsKeyPair detailsByName(String name);

    /**
     * Returns KeyPairRecord, not the OsKeyPair type the two lookups use.
     */
    KeyPairRecord create(String name, String publicKey);

    List<OsKeyPair> list();
}
