/*
 * Contract for running a remote CLI command described by a RemoteCliRecord; it returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.model.RemoteCliRecord;

public interface CliExecutorClient {

    void executeCommand(RemoteCliRecord record);

}
