/*
 * Carries the inputs that StagingDataDestinationFactory reads: the task and flags kept by the base
 * config, plus the virtual machine, an optional database backup file and an optional ordered set
 * of CBT records. Every create overload sets isStaging to true, isSynthetic to false and the
 * destination type to null. Each overload also leaves any argument it does not take as null.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.DataDestinationFactoryConfig;

import java.util.LinkedHashSet;

public final class StagingDataDestinationFactoryConfig extends DataDestinationFactoryConfig {
    private final VirtualMachine virtualMachine;
    private final BackupFile dbBackupFile;
    private final LinkedHashSet<CbtRecord> cbtRecordsSet;

    /**
     * Package-private, so callers outside this package go through the create overloads, which
     * supply the fixed flag values.
     */
    StagingDataDestinationFactoryConfig(Task task,
                                        boolean isStaging,
                                        boolean isSynthetic,
                                        VirtualMachine virtualMachine,
                                        BackupDestinationType type,
                                        BackupFile dbBackupFile,
                                        LinkedHashSet<CbtRecord> cbtRecordsSet) {
        super(task, isStaging, isSynthetic, type);
        this.virtualMachine = virtualMachine;
        this.dbBackupFile = dbBackupFile;
        this.cbtRecordsSet = cbtRecordsSet;
    }

    public static StagingDataDestinationFactoryConfig create(Task task, VirtualMachine virtualMachine) {
        return new StagingDataDestinationFactoryConfig(task, true, false, virtualMachine, null, null, null);
    }

    public static StagingDataDestinationFactoryConfig create(Task task, VirtualMachine virtualMachine, BackupFile dbBackupFile) {
        return new StagingDataDestinationFactoryConfig(task, true, false, virtualMachine, null, dbBackupFile, null);
    }

    public static StagingDataDestinationFactoryConfig create(Task task, VirtualMachine virtualMachine, BackupFile dbBackupFile, LinkedHashSet<CbtRecord> cbtRecordsSet) {
        return new StagingDataDestinationFactoryConfig(task, true, false, virtualMachine, null, dbBackupFile, cbtRecordsSet);
    }

    public VirtualMachine virtualMachine() {
        return this.virtualMachine;
    }

    public BackupFile dbBackupFile() {
        return dbBackupFile;
    }

    /**
     * Returns the stored set itself, so the caller shares it with this config; it is null unless
     * the four-argument create was used.
     */
    public LinkedHashSet<CbtRecord> cbtRecordsSet() {
        return cbtRecordsSet;
    }
}
