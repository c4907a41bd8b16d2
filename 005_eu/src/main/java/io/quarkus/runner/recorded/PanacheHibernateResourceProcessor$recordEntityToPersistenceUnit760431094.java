/*
 * Assigns every listed application entity class to the persistence unit named "<default>" during
 * startup and hands that assignment to the Panache Hibernate ORM recorder. deploy records this
 * step's name on the shared StartupContext and then calls deploy_0 with an empty argument array.
 * deploy_0 builds a map from fully qualified entity class name to persistence unit name and passes
 * it to the recorder in a single call. Nothing is read from or stored in the context besides the
 * step name.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.panache.runtime.PanacheHibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class PanacheHibernateResourceProcessor$recordEntityToPersistenceUnit760431094 implements StartupTask {
    /**
     * Entry point of the StartupTask. It records the step name on the context before any work
     * starts and then delegates with a fresh argument array.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PanacheHibernateResourceProcessor.recordEntityToPersistenceUnit");
        // $quarkus$createArray always returns a zero-length array, and deploy_0 never reads its
        // array parameter.
        this.deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) {
        final PanacheHibernateOrmRecorder panacheHibernateOrmRecorder = new PanacheHibernateOrmRecorder();
        // The keys are class-name strings rather than Class objects, so no entity class is loaded
        // here. All 28 entries below map to the same value, "<default>", which places every listed
        // entity in one unit. A repeated key would overwrite the earlier entry.
        final HashMap entityClassNameToPersistenceUnit = new HashMap();
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.MountTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.StoreTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.backup.core.model.Backup", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask", "<default>");
        // The base Task class is listed among the task classes, and each class appears under its
        // own fully qualified name.
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.Task", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.ExportTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask", "<default>");
        entityClassNameToPersistenceUnit.put("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask", "<default>");
        // The map must be complete before this call, so any new entity needs its own put above
        // this line. The boolean is passed as false, as recorded.
        panacheHibernateOrmRecorder.addEntityTypesToPersistenceUnit(entityClassNameToPersistenceUnit, false);
    }
    
    /**
     * Returns a new empty array on every call, because this step has no recorded arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
