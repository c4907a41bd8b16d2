/*
 * Declares MapStruct conversions for backup files: API details or list records into the domain
 * BackupFile, singly or as lists, and a domain BackupFile into the API's BackupFileRequest.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileListRecord;
import io.swagger.client.model.BackupFileRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class BackupFileMapper extends AbstractMapper {

    public abstract BackupFile toDomain(BackupFileDetails backupFile);

    public abstract BackupFile toDomain(BackupFileListRecord backupFile);

    public abstract List<BackupFile> toDomains(List<BackupFileListRecord> backupFiles);

    /**
     * Needs its own name because List<BackupFileDetails> and List<BackupFileListRecord> have the
     * same erasure.
     */
    public abstract List<BackupFile> toDomainsFromDetails(List<BackupFileDetails> backupFiles);

    public abstract BackupFileRequest toRequest(BackupFile backupFile);
}
