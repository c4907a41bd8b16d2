/*
 * Declares how restored backup files become Glance images. A single restored disk can be uploaded
 * as a new image. A disk identified by image id can be imported from the set of files being
 * restored, optionally under a custom image id, or an image already present can be reused.
 * Single-image operations return an Optional and the collection operation a List.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.openstack4j.model.image.v2.Image;

public interface ImageImporter {

    Optional<Image> importImageForCinderRootDisk(RestoredBackupFile restoredBackupFile);
    Optional<Image> importNovaVolumeAsImage(RestoredBackupFile restoredBackupFile);

    List<Image> importImage(Collection<RestoredBackupFile> filesToRestore, String customImageId);

    Optional<Image> importImage(String imageId, Collection<RestoredBackupFile> filesToRestore);

    Optional<Image> importImage(String imageId, String customImageId, Collection<RestoredBackupFile> filesToRestore);

    Optional<OpenstackStorageDevice> importImageAsOpenstackStorageDevice(String imageId, String customImageId, Collection<RestoredBackupFile> filesToRestore);

    Optional<Image> useExistingImage(String imageId, String customImageId, Collection<RestoredBackupFile> filesToRestore);
}
