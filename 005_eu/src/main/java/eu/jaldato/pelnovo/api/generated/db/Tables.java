package eu.jaldato.pelnovo.api.generated.db;

import eu.jaldato.pelnovo.api.generated.db.tables.Appbackuppolicy;
import eu.jaldato.pelnovo.api.generated.db.tables.Appcmdexecconfig;
import eu.jaldato.pelnovo.api.generated.db.tables.Archivedbackup;
import eu.jaldato.pelnovo.api.generated.db.tables.BackupLifecycleEvent;
import eu.jaldato.pelnovo.api.generated.db.tables.Backuplocation;
import eu.jaldato.pelnovo.api.generated.db.tables.Cloudbackuppolicy;
import eu.jaldato.pelnovo.api.generated.db.tables.Osbackuppolicy;
import eu.jaldato.pelnovo.api.generated.db.tables.Protectedentity;
import eu.jaldato.pelnovo.api.generated.db.tables.Storagebackuppolicy;
import eu.jaldato.pelnovo.api.generated.db.tables.Task;
import eu.jaldato.pelnovo.api.generated.db.tables.Vmbackuppolicy;
import eu.jaldato.pelnovo.api.generated.db.tables.Workflowexecution;

/**
 * The tables of the default schema that the jOOQ queries use.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Tables {

    public static final Appbackuppolicy APPBACKUPPOLICY = Appbackuppolicy.APPBACKUPPOLICY;
    public static final Appcmdexecconfig APPCMDEXECCONFIG = Appcmdexecconfig.APPCMDEXECCONFIG;
    public static final Archivedbackup ARCHIVEDBACKUP = Archivedbackup.ARCHIVEDBACKUP;
    public static final BackupLifecycleEvent BACKUP_LIFECYCLE_EVENT = BackupLifecycleEvent.BACKUP_LIFECYCLE_EVENT;
    public static final Backuplocation BACKUPLOCATION = Backuplocation.BACKUPLOCATION;
    public static final Cloudbackuppolicy CLOUDBACKUPPOLICY = Cloudbackuppolicy.CLOUDBACKUPPOLICY;
    public static final Osbackuppolicy OSBACKUPPOLICY = Osbackuppolicy.OSBACKUPPOLICY;
    public static final Protectedentity PROTECTEDENTITY = Protectedentity.PROTECTEDENTITY;
    public static final Storagebackuppolicy STORAGEBACKUPPOLICY = Storagebackuppolicy.STORAGEBACKUPPOLICY;
    public static final Task TASK = Task.TASK;
    public static final Vmbackuppolicy VMBACKUPPOLICY = Vmbackuppolicy.VMBACKUPPOLICY;
    public static final Workflowexecution WORKFLOWEXECUTION = Workflowexecution.WORKFLOWEXECUTION;
}
