/*
 * Turns a Task into the ordered label/value rows for its detailed view, overriding the
 * EntityDetailsView hook. Each task getter feeds one PrintableEntityDetailsView, and the order of
 * the add calls is the order of the returned rows. Most rows are always added. The hypervisor
 * manager and hypervisor rows depend on whether the task references them, so a task yields between
 * 21 and 23 rows.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The cast assumes the caller passes a Task; any other ICLIPrintableEntity raises
        // ClassCastException here, before any row is built.
        Task task = (Task) entity;
        List<PrintableEntityDetailsView> list = new ArrayList();
        list.add(new PrintableEntityDetailsView("GUID", task.getGuid()));
        list.add(new PrintableEntityDetailsView("Type", task.getType()));
        list.add(new PrintableEntityDetailsView("State", task.getState()));
        list.add(new PrintableEntityDetailsView("Status info:", task.getStatusInfo()));
        list.add(new PrintableEntityDetailsView("Progress change time", task.getProgressChange()));
        list.add(new PrintableEntityDetailsView("Progress [%]", task.getProgress()));
        list.add(new PrintableEntityDetailsView("Window start", task.getWindowStart()));
        list.add(new PrintableEntityDetailsView("Window end", task.getWindowEnd()));
        list.add(new PrintableEntityDetailsView("Creation time", task.getCreationTime()));
        list.add(new PrintableEntityDetailsView("Finish time", task.getFinishTime()));
        list.add(new PrintableEntityDetailsView("Priority", task.getPriority()));
        list.add(new PrintableEntityDetailsView("Backup type", task.getBackupType()));
        list.add(new PrintableEntityDetailsView("Restore path", task.getRestorePath()));
        list.add(new PrintableEntityDetailsView("Restore storage ID", task.getRestoreStorageId()));
        // Task files is the only value turned into text here, through toString, so getTaskFiles
        // must not return null or this line throws NullPointerException.
        list.add(new PrintableEntityDetailsView("Task files", task.getTaskFiles().toString()));
        // Both rows are added only when the reference is non-null, because getNameAndGuid is
        // called on it. When a reference is absent its row is left out rather than shown empty,
        // and the rows below move up by one.
        if (task.getHypervisorManager() != null)
            list.add(new PrintableEntityDetailsView("HV manager", task.getHypervisorManager().getNameAndGuid()));
        if (task.getHypervisor() != null)
            list.add(new PrintableEntityDetailsView("Hypervisor ", task.getHypervisor().getNameAndGuid()));
        list.add(new PrintableEntityDetailsView("VM/APP", task.getProtectedEntity()));
        list.add(new PrintableEntityDetailsView("Schedule", task.getSchedule()));
        list.add(new PrintableEntityDetailsView("Backup", task.getBackup()));
        list.add(new PrintableEntityDetailsView("Mounted backup", task.getMountedBackup()));
        list.add(new PrintableEntityDetailsView("Backup destination", task.getBackupDestination()));
        list.add(new PrintableEntityDetailsView("Node", task.getNode()));
        return list;
    }
}
