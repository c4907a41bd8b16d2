/*
 * Supplies the export-scope key pair fetcher, which fails on every call instead of returning key
 * pair records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

public class ExportScopeDummyKeyPairFetcher implements KeyPairFetcher {
    @Override
    public List<KeyPairRecord> getData(Set<String> vmsKeyPair) {
        // Even an empty name set fails, so callers must not reach this path.
        throw new IllegalStateException("Key Pairs fetching are not implemented for export scope");
    }
}
