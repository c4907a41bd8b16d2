/*
 * Contract for importing volumes: takes an ImportContext and returns an ImportContext.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportContext;

public interface VolumeDeploy {

    ImportContext importVolumes(ImportContext importContext);

}
