/*
 * Carries the outcome of initialising a backup destination on a node: the node and destination
 * involved, a success flag, the error text and a timestamp with offset.
 */
package eu.jaldato.pelnovo.core.domain.request.backupdestination;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.time.OffsetDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BackupDestinationInitInfoDTO {
    private NameAndGuid node;
    private NameAndGuid backupDestination;
    private boolean initSuccessful;
    private String initError;
    private OffsetDateTime modificationTime;
}
