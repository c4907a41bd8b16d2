/*
 * Declares two lookups that each take a quota string and return a list of HypervisorClusterRecord
 * values, differing only in name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;

import java.util.List;

public interface ClusterOperations {
    List<HypervisorClusterRecord> globalList(String quota);

    List<HypervisorClusterRecord> localList(String quota);
}
