/*
 * Contract for turning a set of key-pair names taken from VMs into detailed key-pair records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

public interface KeyPairFetcher {

    List<KeyPairRecord> getData(Set<String> vmsKeyPair);

}
