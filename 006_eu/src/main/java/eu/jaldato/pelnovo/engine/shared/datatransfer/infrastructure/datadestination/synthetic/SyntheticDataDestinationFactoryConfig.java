/*
 * Carries the settings for building a synthetic data destination: the task, the staging and
 * synthetic flags and the destination type held by the parent config, plus the synthetic backup
 * flavour, which is read back through flavour().
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

public final class SyntheticDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    private final SyntheticBackupFlavour flavour;

    /**
     * Package-private, so code outside this package goes through create.
     */
    SyntheticDataDestinationFactoryConfig(Task task, boolean isStaging, boolean isSynthetic, SyntheticBackupFlavour flavour, BackupDestinationType type) {
        super(task, isStaging, isSynthetic, type);
        this.flavour = flavour;
    }

    /**
     * Fixes isStaging to false and isSynthetic to true, so only the task, flavour and type vary
     * between instances.
     */
    public static SyntheticDataDestinationFactoryConfig create(Task task, SyntheticBackupFlavour syntheticBackupFlavour, BackupDestinationType type) {
        return new SyntheticDataDestinationFactoryConfig(task, false, true, syntheticBackupFlavour, type);
    }

    public SyntheticBackupFlavour flavour() {
        return flavour;
    }
}
