package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CBTrackingExportTest {

    @Test
    void aFailedDownloadKeepsItsCauseInsteadOfARangeCountError(@TempDir Path dir) {
        DefaultRhvApi api = new DefaultRhvApi(null) {
            @Override
            public String getAuthToken() {
                return "token";
            }
        };
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(dir.resolve("disk.raw").toString());
        backupFile.setVmDisk(new NameAndGuid("d1", "disk"));
        // The data range overlaps the zero range before it, so the download stops before any read.
        List<CBTrackingDiskRange> ranges = List.of(range(0, true), range(0, false));

        CBTrackingException e = assertThrows(CBTrackingException.class, () -> new CBTrackingExport("vm1", api, new Task(), BackupType.FULL)
                .downloadBackup(backupFile, "https://host/images/t1", ranges, null, 8192));
        assertEquals("CBT offsets are invalid!", e.getMessage());
    }

    private static CBTrackingDiskRange range(long start, boolean zero) {
        CBTrackingDiskRange range = new CBTrackingDiskRange();
        range.setStart(start);
        range.setLength(4096);
        range.setZero(zero);
        return range;
    }
}
