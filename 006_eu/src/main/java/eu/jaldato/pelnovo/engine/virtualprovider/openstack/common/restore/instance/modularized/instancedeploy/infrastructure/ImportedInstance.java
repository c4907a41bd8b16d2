/*
 * The static of factory and the public constructor do the same thing; the server is fixed at
 * construction, since no setter exists, and may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;

/* Wraps the server of an imported instance */
public class ImportedInstance {
   private ServerResponse server;

   public static ImportedInstance of(ServerResponse server){
       return new ImportedInstance(server);
   }

    public ImportedInstance(ServerResponse server) {
        this.server = server;
    }

    public ServerResponse getServer() {
        return server;
    }
}
