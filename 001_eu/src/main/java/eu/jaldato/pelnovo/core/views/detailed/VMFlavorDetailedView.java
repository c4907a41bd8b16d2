/*
 * Builds the detailed view rows for a VMFlavor by casting the entity and delegating to a private
 * helper that lists its fields in a fixed order. Nullable text fields are shown as empty strings
 * and a missing hypervisor manager as "none". Flags are shown as "yes" or "no".
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.flavors.VMFlavor;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VMFlavorDetailedView extends EntityDetailsView {
	
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity){
        VMFlavor vmFlavor = (VMFlavor)entity;
        List<PrintableEntityDetailsView> detailsList = new ArrayList<>();
        // Arrays.asList returns a fixed-size list, so its rows are copied into an ArrayList; the
        // list handed back therefore supports add.
        detailsList.addAll(prepareVMFlavorDetails(vmFlavor));                
        return detailsList;
    }
    
    /**
     * Always yields 13 rows. Hypervisor manager and backup policy show the referenced object's
     * name, so each reference is checked for null before getName is called. Boolean.TRUE.equals
     * turns a null backup-up-to-date value into "no" instead of failing on unboxing. Last backup
     * and backup count are passed unguarded.
     */
    private List<PrintableEntityDetailsView> prepareVMFlavorDetails(VMFlavor vmFlavor){
        return Arrays.asList(
            new PrintableEntityDetailsView("GUID", vmFlavor.getGuid()),
            new PrintableEntityDetailsView("Name", vmFlavor.getName()==null ? "" : vmFlavor.getName()),
            new PrintableEntityDetailsView("UUID", vmFlavor.getUuid()==null ? "" : vmFlavor.getUuid()),
            new PrintableEntityDetailsView("Hypervisor manager", vmFlavor.getHvManager()==null ? "none" : vmFlavor.getHvManager().getName()),
            new PrintableEntityDetailsView("Display name", vmFlavor.getDisplayName()==null ? "" : vmFlavor.getDisplayName()),
            new PrintableEntityDetailsView("Backup policy", vmFlavor.getBackupPolicy()==null ? "" : vmFlavor.getBackupPolicy().getName()),
            new PrintableEntityDetailsView("Present", vmFlavor.isPresent() ? "yes" : "no"),
            new PrintableEntityDetailsView("Shared", vmFlavor.isShared() ? "yes" : "no"),
            new PrintableEntityDetailsView("Last backup", vmFlavor.getLastBackup()),
            new PrintableEntityDetailsView("Backup up to date", Boolean.TRUE.equals(vmFlavor.getBackupUpToDate()) ? "yes" : "no"),
            new PrintableEntityDetailsView("Last successful full backup", vmFlavor.getLastSuccessfulFullBackup()==null ? "" : vmFlavor.getLastSuccessfulFullBackup()),
            new PrintableEntityDetailsView("Last successful inc backup", vmFlavor.getLastSuccessfulIncBackup()==null ? "" : vmFlavor.getLastSuccessfulIncBackup()),
            new PrintableEntityDetailsView("Numbers of backups", vmFlavor.getBackupCount())
        );          
    }
}
