/*
 * Configuration for the GCS destination factory. Its create(task) method fixes staging and
 * synthetic to false and the type to GCS, and the private constructor makes that the only way in.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class GcsDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    private GcsDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, BackupDestinationType type) {
        super(task, isStaging, isSynthetic, type);
    }

    public static GcsDataDestinationFactoryConfig create(Task task) {
        return new GcsDataDestinationFactoryConfig(task, false, false, BackupDestinationType.GCS);
    }
}
