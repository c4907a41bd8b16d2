package eu.jaldato.cloudserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bytes stored for an entity's feature, in all and per backup destination.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StorageUsage {
    private long storedBytes;
    private long frontendBytes;
    private List<BackupSizeDTO> backupDestinations;
}
