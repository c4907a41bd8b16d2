/*
 * Key-pair fetcher for the domain scope that refuses all work: any call to getData throws
 * IllegalStateException, whatever key-pair names are passed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

public class DomainDummyKeyPairDataFetcher implements KeyPairFetcher {
    @Override
    public List<KeyPairRecord> getData(Set<String> vmsKeyPair) {
        throw new IllegalStateException("Key Pairs should not be fetched for domain");
    }
}
