package eu.jaldato.pelnovo.core.nodeconfig;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GeneralSettings {
    private String generalExportPath = Paths.get("/pelnovo_data").toString();
    /**
     * Initialised after generalExportPath, so these default to /pelnovo_data/mount and
     * /pelnovo_data/import. Setting the export path later does not move them.
     */
    private String generalMountPath = Paths.get(generalExportPath, "mount").toString();
    private String generalImportPath = Paths.get(generalExportPath, "import").toString();
    private long generalBackupTimeDiff = TimeUnit.MINUTES.toMillis(5);
    private boolean generalKeepLastBackupLocally = false;
    private int minFreeSpaceForExport = 10;
    private long generalMinFreeSpaceForSnapshotBytes;
    private long generalMinFreeSpaceForSnapshotPercentage;
    private int generalDynamicallyAttachedDisksSlotOffset;
}
