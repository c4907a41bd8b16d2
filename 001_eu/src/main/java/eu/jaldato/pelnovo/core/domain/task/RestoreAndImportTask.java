/*
 * Mutable restore-and-import settings created through a Lombok builder; fields not set on the
 * builder stay null, or false for overwrite.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class RestoreAndImportTask {
    private NameAndGuid backupLocation;
    private NameAndGuid storageProvider;
    private NameAndGuid restoreStoragePool;
    private String restoreStorageId;
    private String restoredPeName;
    private boolean overwrite;

}
