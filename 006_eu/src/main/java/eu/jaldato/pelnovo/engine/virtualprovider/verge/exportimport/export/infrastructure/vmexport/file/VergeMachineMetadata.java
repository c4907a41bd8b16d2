/*
 * Machine section of the VM metadata JSON, holding the drive list that the export file listing
 * walks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

import java.util.List;

public class VergeMachineMetadata {

    private List<VergeDriveMetadata> drives;

    public List<VergeDriveMetadata> getDrives() {
        return drives;
    }
}
