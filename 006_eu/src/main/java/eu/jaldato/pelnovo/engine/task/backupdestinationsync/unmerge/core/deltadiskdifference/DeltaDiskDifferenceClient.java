/*
 * Lookup contract for the delta-difference code: fetch a Backup by name and GUID, and get the VM
 * export/import mode for a task and backup.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;

interface DeltaDiskDifferenceClient {
    Backup get(NameAndGuid nameAndGuid);
    VmExportImportMode getVmExportImportMode(Task task, Backup backup);
}
