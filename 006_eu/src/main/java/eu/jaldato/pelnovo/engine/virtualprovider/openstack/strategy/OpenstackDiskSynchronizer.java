/*
 * Functional contract that syncs a disk given a node snapshot path, a local path and a
 * name-and-GUID pair, so it can be supplied as a lambda.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

@FunctionalInterface
public interface OpenstackDiskSynchronizer {

    void sync(String nodeSnapshotPath, String localPath, NameAndGuid nameAndGuid);
}
