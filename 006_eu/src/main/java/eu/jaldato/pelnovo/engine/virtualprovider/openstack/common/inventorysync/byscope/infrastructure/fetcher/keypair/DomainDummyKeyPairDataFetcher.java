/*
 * Key pair fetcher for the domain scope: every call to getData throws IllegalStateException,
 * whatever set of names is passed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

public class DomainDummyKeyPairDataFetcher implements KeyPairFetcher {

    @Override
    public List<KeyPairRecord> getData(Set<String> vmsKeyPair) {
        throw new IllegalStateException("Key Pairs should not be fetched for domain");
    }
}
