/*
 * Swift-specific factory configuration that adds the Swift account to the common settings: task,
 * staging and synthetic flags, destination type and progress monitor.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.ProgressMonitorFactory;

import org.javaswift.joss.model.Account;

public final class SwiftDataDestinationFactoryConfig extends DataDestinationFactoryConfig {

    /**
     * The account that SwiftDataDestinationFactory uses to look up or create the entity's
     * container.
     */
    private final Account account;

    SwiftDataDestinationFactoryConfig(
            Task task,
            boolean isStaging,
            boolean isSynthetic,
            Account account,
            BackupDestinationType backupDestinationType
    ) {
        // Every config gets a new progress monitor from ProgressMonitorFactory.createAsync, built
        // for the given task.
        super(task, isStaging, isSynthetic, backupDestinationType, ProgressMonitorFactory.createAsync(task));
        this.account = account;
    }

    /**
     * The public factory always sets staging and synthetic to false and the type to SWIFT. Only
     * the package-private constructor accepts other values.
     */
    public static SwiftDataDestinationFactoryConfig create(Task task, Account account){
        return new SwiftDataDestinationFactoryConfig(task, false, false, account, BackupDestinationType.SWIFT);
    }

    public Account account() {
        return account;
    }

}
