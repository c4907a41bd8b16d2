/*
 * Narrows key-pair results to one project by wrapping another fetcher. getData first lets the
 * wrapped fetcher resolve every name, then keeps only records whose project id list holds the
 * target project's external id. The factory always wraps a VmKeyPairDataFetcher, and that fetcher
 * is what fills those project lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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

        // With the factory's wrapped fetcher, names whose lookup fails are already dropped here,
        // so the result can hold fewer records than names.
        List<KeyPairRecord> detailedKeyPairs = defaultFetcher.getData(vmsKeyPair);

        // keep only key pairs whose owner has access to the target project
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
