package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model;

import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import java.util.List;

/**
 * Represents brand information including the product name and available backup destination types.
 */
public record BrandRecord(
        String product,
        List<BackupDestinationType> backupDestinations) {

}
