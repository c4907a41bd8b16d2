/*
 * Declares how a disk is exported into a list of backup files.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public interface DiskExporter {
    List<BackupFile> export();
}
