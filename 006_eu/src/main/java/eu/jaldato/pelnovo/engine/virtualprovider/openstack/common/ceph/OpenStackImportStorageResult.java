/*
 * Holds a volume id together with the OpenstackCommandResult of a command run for it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandResult;

public record OpenStackImportStorageResult(String volumeId, OpenstackCommandResult result) { }
