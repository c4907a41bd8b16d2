/*
 * Hook that is notified when a backup's volume will be exported without a snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

public interface ExportFullFilesystemVolumesProbe {

    void volumeWillBeExportedWithoutSnapshot(String backupId, String volumeName);

}
