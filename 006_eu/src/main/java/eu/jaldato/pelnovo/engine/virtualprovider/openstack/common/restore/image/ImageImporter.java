/*
 * Defines how backup files restored for an OpenStack instance become Glance images, either by
 * uploading them or by reusing an image that already exists. The overloads differ in whether they
 * take one file or a collection, whether a custom image id replaces the original one, and whether
 * the result comes wrapped as a storage device.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.openstack4j.model.image.v2.Image;

public interface ImageImporter {

    Optional<Image> importImageForCinderRootDisk(OpenstackRestoreFile restoredBackupFile);

    Optional<Image> importNovaVolumeAsImage(OpenstackRestoreFile restoredBackupFile);

    List<Image> importImage(Collection<OpenstackRestoreFile> restoredFiles, String customImageUuid);

    Optional<Image> importImage(String originalImageUuid, Collection<OpenstackRestoreFile> restoredFiles);

    Optional<Image> importImage(String originalImageUuid, String customImageUuid, Collection<OpenstackRestoreFile> restoredFiles);

    Optional<OpenstackStorageDevice> importImageAsOpenstackStorageDevice(String originalImageUuid, String customImageUuid,
                                                                         Collection<OpenstackRestoreFile> restoredFiles);

    /**
     * Looks for an image to reuse without uploading anything.
     */
    Optional<Image> useExistingImage(String originalImageUuid, String customImageUuid, Collection<OpenstackRestoreFile> restoredFiles);
}
