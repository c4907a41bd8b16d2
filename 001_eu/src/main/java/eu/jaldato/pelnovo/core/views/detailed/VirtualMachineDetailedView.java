/*
 * Lists a VirtualMachine's identity, hypervisor placement, backup state, SSH access and
 * pre/post-snapshot command settings as detailed view rows. The entity is cast to VirtualMachine,
 * and each getter result becomes one PrintableEntityDetailsView. The result always has 28 rows, in
 * the order of the add calls.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // The cast assumes the caller passes a VirtualMachine; any other entity raises
        // ClassCastException before any row is built.
        VirtualMachine vm = (VirtualMachine) entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();

        list.add(new PrintableEntityDetailsView("GUID", vm.getGuid()));
        list.add(new PrintableEntityDetailsView("Name", vm.getName()));
        list.add(new PrintableEntityDetailsView("UUID", vm.getUuid()));
        // Present is turned into text with String.valueOf, giving "true" or "false". The later is-
        // getters are passed unconverted.
        list.add(new PrintableEntityDetailsView("Present", String.valueOf(vm.isPresent())));
        list.add(new PrintableEntityDetailsView("HV type", vm.getHvType()));
        list.add(new PrintableEntityDetailsView("HVM type", vm.getHvmType()));
        // This row, the tags row and the two command-argument rows use the three-argument
        // constructor with true; all other rows use the two-argument form.
        list.add(new PrintableEntityDetailsView("Inc. backup snapshot", vm.getLastStoredSnapshotAssignments(), true));
        list.add(new PrintableEntityDetailsView("Tags", vm.getTags(), true));
        list.add(new PrintableEntityDetailsView("Hypervisor", vm.getHypervisor()));
        list.add(new PrintableEntityDetailsView("HV manager", vm.getHypervisorManager()));
        list.add(new PrintableEntityDetailsView("Backups", vm.getBackupCount()));
        list.add(new PrintableEntityDetailsView("VM backup backuppolicies", vm.getVmBackupPolicy()));
        list.add(new PrintableEntityDetailsView("Protected", vm.getBackupUpToDate()));
        list.add(new PrintableEntityDetailsView("Last backup", vm.getLastBackup()));
        list.add(new PrintableEntityDetailsView("Warnings present", vm.isWarningsPresent()));
        list.add(new PrintableEntityDetailsView("VM export/import mode", vm.getVmExportImportMode()));
        list.add(new PrintableEntityDetailsView("Quiesce/freeze before snapshot", vm.isQuiesceBeforeSnapshot()));
        list.add(new PrintableEntityDetailsView("SSH host", vm.getSshHost()));
        list.add(new PrintableEntityDetailsView("SSH port", vm.getSshPort()));
        list.add(new PrintableEntityDetailsView("SSH key path", vm.getSshKeyPath()));
        list.add(new PrintableEntityDetailsView("Pre-snapshot CMD exec. enabled", vm.isPreSnapCmdExecEnabled()));
        // The pre- and post-snapshot command objects may be absent. In that case null is passed as
        // the value instead of calling getCommandArgs, so the row is still added and the row count
        // stays at 28.
        list.add(new PrintableEntityDetailsView("Pre-snapshot CMD", vm.getPreCommand() != null ? vm.getPreCommand().getCommandArgs() : null, true));
        list.add(new PrintableEntityDetailsView("Post-snapshot CMD exec. enabled", vm.isPostSnapCmdExecEnabled()));
        list.add(new PrintableEntityDetailsView("Post-snapshot CMD", vm.getPostCommand() != null ? vm.getPostCommand().getCommandArgs() : null, true));
        list.add(new PrintableEntityDetailsView("Pre-snapshot ignored exit codes", vm.getPreSnapIgnoredExitCodes()));
        list.add(new PrintableEntityDetailsView("Pre-snapshot standard error output handling", vm.getPreSnapStdErrorHandling()));
        list.add(new PrintableEntityDetailsView("Post-snapshot ignored exit codes", vm.getPostSnapIgnoredExitCodes()));
        list.add(new PrintableEntityDetailsView("Post-snapshot standard error output handling", vm.getPostSnapStdErrorHandling()));
        return list;
    }

}
