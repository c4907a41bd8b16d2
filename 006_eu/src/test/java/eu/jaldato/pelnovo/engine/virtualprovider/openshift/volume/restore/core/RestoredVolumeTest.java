package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;

import java.util.List;

import org.junit.jupiter.api.Test;

class RestoredVolumeTest {

    @Test
    void filesystemVolumeKeepsOnlyTheTarFileWhenARawFileIsListedFirst() {
        OpenShiftRemoteDisk disk = OpenShiftRemoteDisk.of("data", "pv", "pv-id", "ns", "claim", "claim-id",
                "sc", "sc-id", true, false, 1024, VolumeMode.FILESYSTEM, OpenShiftRemoteDisk.Type.VOLUME);
        List<RestoredBackupFile> files = List.of(
                new RestoredBackupFile(new BackupFile("data.raw", BackupFileFormat.RAW), "/restore/data.raw"),
                new RestoredBackupFile(new BackupFile("data.tar", BackupFileFormat.TAR), "/restore/data.tar"));
        // The upload sends the first file as the TAR archive.
        assertEquals("/restore/data.tar",
                RestoredVolume.createFilesystem(disk, files).getFilesystemVolume().getFiles().get(0).getPath());
    }
}
