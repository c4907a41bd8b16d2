/*
 * Declares conversions between the backup file client models (details, list records, requests and
 * cleanup entity paths) and the engine's BackupFile and EntityToCleanup types, in both directions
 * and for lists. The class carries MapStruct's @Mapper, so MapStruct supplies bodies for its
 * abstract methods from matching properties.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;

import io.swagger.client.model.BackupCleanupEntityPaths;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileListRecord;
import io.swagger.client.model.BackupFileRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class BackupFileMapper extends AbstractMapper {

    public abstract BackupFile toDomain(BackupFileDetails details);

    public abstract BackupFile toDomain(BackupFileListRecord record);

    public abstract List<BackupFile> toDomains(List<BackupFileListRecord> records);

    public abstract List<EntityToCleanup> toEntityBackupFilePaths(List<BackupCleanupEntityPaths> entityPaths);

    public abstract List<BackupFile> toDomainsFromDetails(List<BackupFileDetails> details);

    public abstract BackupFileDetails toDetailedFromDomain(BackupFile backupFile);

    public abstract BackupFileRequest toRequest(BackupFile backupFile);

}
