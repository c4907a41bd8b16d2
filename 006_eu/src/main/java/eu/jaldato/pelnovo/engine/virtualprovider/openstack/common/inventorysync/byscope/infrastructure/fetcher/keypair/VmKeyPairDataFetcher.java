/*
 * Loads details for each named key pair through the connector, then attaches the external ids of
 * the projects of each key pair's owning user. Lookups that throw are logged and skipped, so the
 * result can be shorter than the input set. Project lookups are cached per user, for the length of
 * one getData call only.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmKeyPairDataFetcher implements KeyPairFetcher {
    private static final Logger log = LogManager.getLogger(VmKeyPairDataFetcher.class);

    private final OpenstackConnectorProvider connector;

    @Override
    public List<KeyPairRecord> getData(Set<String> vmsKeyPair) {
        List<KeyPairRecord> detailedKeyPairs = new ArrayList<>();

        // Output order follows the set's iteration order; an empty set yields an empty list and
        // makes no project calls.
        for (String key : vmsKeyPair) {
            OsKeyPair osKeyPair;
            try {
                osKeyPair = connector.keyPair().detailsByName(key);
            } catch (Exception e) {
                log.error("Error fetching key pair details for {}", key);
                continue;
            }
            detailedKeyPairs.add(KeyPairRecord.of(osKeyPair));
        }

        return updateProjectForKeyPair(detailedKeyPairs);
    }

    /**
     * Resolves to which projects the key pairs belong, through the projects of their owning users.
     */
    private List<KeyPairRecord> updateProjectForKeyPair(List<KeyPairRecord> detailedKeyPairs) {
        List<KeyPairRecord> updatedKeyPairs = new ArrayList<>();
        // Cache local to this call: two key pairs owned by the same user cause one listByUserId
        // call, not two.
        HashMap<String, List<String>> userIdToProjectMap = new HashMap<>();
        for (KeyPairRecord detailedKeyPair : detailedKeyPairs) {
            List<String> projects = userIdToProjectMap.computeIfAbsent(detailedKeyPair.userId(), user -> {
                    return connector.project().listByUserId(user).stream()
                            .map(ProjectRecord::externalId)
                            .toList();
                }
            );
            // A new record is built through toBuilder instead of changing the input; key pairs of
            // the same user receive the same project list instance.
            updatedKeyPairs.add(
                    detailedKeyPair.toBuilder().projectExternalIds(projects).build()
            );
        }
        return updatedKeyPairs;
    }

    public static KeyPairFetcher of(OpenstackConnectorProvider connector) {
        return new VmKeyPairDataFetcher(connector);
    }

    private VmKeyPairDataFetcher(OpenstackConnectorProvider connector) {
        this.connector = connector;
    }
}
