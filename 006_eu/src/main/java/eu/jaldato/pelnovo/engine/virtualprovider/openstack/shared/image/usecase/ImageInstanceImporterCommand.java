/*
 * Immutable input for an image instance import: the image id, the image reference used for the
 * restore, and the restored disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.image.usecase;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

import lombok.NonNull;

public record ImageInstanceImporterCommand(
        String imageIdFromMetadata,
        String imageRefForRestore,
        List<RestoredBackupFile> diskToRestore
) {
    public static ImageInstanceImporterCommand of(String imageIdFromMetadata, String imageRefForRestore, @NonNull List<RestoredBackupFile> diskToRestore) {
        return new ImageInstanceImporterCommand(imageIdFromMetadata, imageRefForRestore, diskToRestore);
    }

    public static ImageInstanceImporterCommand create(String imageExternalId, String imageRefForRestore, List<RestoredBackupFile> diskToRestore) {
        return new ImageInstanceImporterCommand(imageExternalId, imageRefForRestore, diskToRestore);
    }
}
