/*
 * Configuration for the S3 destination factory; outside this package it can only be made through
 * create(task), because the constructor is package-private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class S3DataDestinationFactoryConfig extends DataDestinationFactoryConfig {
    S3DataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type) {
        super(task, isStaging, isSynthetic, type);
    }

    /**
     * Fixes the staging and synthetic flags to false and the destination type to S3.
     */
    public static S3DataDestinationFactoryConfig create(Task task) {
        return new S3DataDestinationFactoryConfig(task, false, false, BackupDestinationType.S3);
    }
}
