/*
 * Port for instance backups: create returns a new InstanceBackup, and listImagesByInstance returns
 * the image inventory entries recorded for one instance id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.application;

import eu.jaldato.pelnovo.architecture.ddd.annotation.Repository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain.ImageInventoryData;

import java.util.List;

@Repository
public interface InstanceBackupRepository {

    InstanceBackup create();

    List<ImageInventoryData> listImagesByInstance(InstanceId instanceId);
}
