/*
 * Holds one ServerResponse as the result of an instance import. The of factory and the public
 * constructor do the same thing, and no method here replaces the server afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;

public class ImportedInstance {

    private ServerResponse server;

    public static ImportedInstance of(ServerResponse server) {
        return new ImportedInstance(server);
    }

    public ImportedInstance(ServerResponse server) {
        this.server = server;
    }

    public ServerResponse getServer() {
        return server;
    }
}
