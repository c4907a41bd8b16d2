/*
 * Resolves key-pair names to detailed records in two passes. Each name is first looked up by name
 * through the connector. Each found record is then copied with the external ids of every project
 * its owning user belongs to. Lookups that throw are logged and skipped rather than failing the
 * batch, so an empty or fully failing input returns an empty list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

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

    private List<KeyPairRecord> updateProjectForKeyPair(List<KeyPairRecord> detailedKeyPairs) {
        List<KeyPairRecord> updatedKeyPairs = new ArrayList<>();
        // caches the project lookup per user so each user is queried only once
        HashMap<String, List<String>> userIdToProjectMap = new HashMap<>();
        for (KeyPairRecord detailedKeyPair : detailedKeyPairs) {
            // Example: three key pairs owned by users u1, u1 and u2 trigger two project queries,
            // u1 once and u2 once; both u1 records share the same project id list.
            List<String> projects = userIdToProjectMap.computeIfAbsent(detailedKeyPair.userId(),
                    user -> connector.project().listByUserId(user).stream()
                            .map(ProjectRecord::externalId)
                            .toList());
            // Each output record is a rebuilt copy that carries the user's project ids.
            updatedKeyPairs.add(detailedKeyPair.toBuilder().projectExternalIds(projects).build());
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
