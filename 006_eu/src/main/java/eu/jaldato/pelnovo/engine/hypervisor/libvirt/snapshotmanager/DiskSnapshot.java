package eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DiskSnapshot {

    private String diskPath;
    private String deviceLetters;
    private String activeSnapshotPath;
    private String snapshotPath;
    private String snapshotDeltaPath;
    private UnderlyingStorageType underlyingStorageType;

    public String getUuid() {
        // diskPath is used as a regex. For example, "/p/a.qcow2-pelnoVo-42" with diskPath
        // "/p/a.qcow2" gives "42".
        return snapshotPath.split(diskPath + "-pelnoVo-")[1];
    }
}
