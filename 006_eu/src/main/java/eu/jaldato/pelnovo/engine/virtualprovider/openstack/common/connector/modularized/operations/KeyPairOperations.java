/*
 * Declares key pair calls: lookup by name as either the openstack4j NovaKeypair or the domain
 * OsKeyPair, creation from a name and public key, and listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;

import java.util.List;

import org.openstack4j.openstack.compute.domain.NovaKeypair;

public interface KeyPairOperations {

    NovaKeypair getDetails(String keypairName);

    OsKeyPair detailsByName(String keypairName);

    KeyPairRecord create(String keypairName, String publicKey);

    List<OsKeyPair> list();
}
