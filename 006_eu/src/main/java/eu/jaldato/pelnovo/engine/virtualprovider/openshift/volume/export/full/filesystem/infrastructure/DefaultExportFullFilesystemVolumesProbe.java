/*
 * Reports a volume that will be exported without a snapshot in two places: as a log warning, and
 * as a warning stored on the backup through the shared registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import lombok.NoArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@NoArgsConstructor(staticName = "of")
public class DefaultExportFullFilesystemVolumesProbe implements ExportFullFilesystemVolumesProbe {

    private static final Logger log = LogManager.getLogger(DefaultExportFullFilesystemVolumesProbe.class);

    @Override
    public void volumeWillBeExportedWithoutSnapshot(String backupId, String volumeName) {
        // One formatted string feeds both outputs, so the log and the backup show the same
        // wording.
        String warning = String.format("Volume %s will be exported without snapshot, because volume is not snapshottable", volumeName);
        log.warn(warning);
        Registry.repo().backup().addWarning(backupId, warning);
    }

}
