/*
 * Narrows key pairs to one project by wrapping another fetcher. The wrapped fetcher loads the
 * named key pairs and resolves their projects, and only those whose project list holds the target
 * project external id are kept. The factory always wraps a VmKeyPairDataFetcher over the given
 * connector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;

import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProjectKeyPairDataFetcher implements KeyPairFetcher {
    private static final Logger log = LogManager.getLogger(ProjectKeyPairDataFetcher.class);

    private final KeyPairFetcher defaultFetcher;
    private final String targetProjectExternalId;

    @Override
    public List<KeyPairRecord> getData(Set<String> vmsKeyPair) {
        List<KeyPairRecord> detailedKeyPairs = defaultFetcher.getData(vmsKeyPair);

        // Example: with target p1, key pair k1 with projects [p1, p2] and k2 with [p3], only k1 is
        // returned; a key pair with an empty project list is always dropped.
        return detailedKeyPairs.stream()
                .filter(kp -> kp.projectExternalIds().stream().anyMatch(targetProjectExternalId::equals))
                .toList();
    }

    public static KeyPairFetcher of(OpenstackConnectorProvider connector, String targetProjectExternalId) {
        return new ProjectKeyPairDataFetcher(VmKeyPairDataFetcher.of(connector), targetProjectExternalId);
    }

    private ProjectKeyPairDataFetcher(KeyPairFetcher defaultFetcher, String targetProjectExternalId) {
        this.defaultFetcher = defaultFetcher;
        this.targetProjectExternalId = targetProjectExternalId;
    }
}
