/*
 * Declares write operations on Backup entities keyed by String ids, plus bulk failure marking by
 * backup guids, or by workflow guids with a reason.
 */
package eu.jaldato.pelnovo.api.backup.core;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;

import java.util.Collection;
import java.util.List;

public interface BackupCommandRepository extends PanacheRepositoryBase<Backup, String> {

    void setFailedStatusToBackups(List<String> backupGuids);

    void failByWorkflowGuids(Collection<String> workflowGuids, String reason);
}
