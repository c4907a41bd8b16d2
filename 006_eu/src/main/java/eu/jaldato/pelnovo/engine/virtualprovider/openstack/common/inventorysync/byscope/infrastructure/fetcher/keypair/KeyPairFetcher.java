/*
 * Contract for turning a set of key pair names into detailed key pair records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

public interface KeyPairFetcher {
    List<KeyPairRecord> getData(Set<String> vmsKeyPair);
}
