/*
 * Declares two ways to list HypervisorClusterRecord entries, one global and one local, each given
 * a String argument.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;

import java.util.List;

public interface ClusterOperations {

    List<HypervisorClusterRecord> globalList(String object);

    List<HypervisorClusterRecord> localList(String object);
}
