/*
 * Mutable holder for a list of BackupFile entries.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NutanixVgExportResult {
    /**
     * Under the no-arg constructor this starts as an empty list, so entries can be added without a
     * null check.
     */
    private List<BackupFile> backupFiles = new ArrayList<>();
}
