/*
 * Contract that imports volumes, receiving an import context and returning the resulting context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportContext;

public interface VolumeDeploy {
    ImportContext importVolumes(ImportContext importContext);
}
