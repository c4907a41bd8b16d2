/*
 * Builds the detail rows a CLI shows for one hypervisor manager, in two blocks: general properties
 * first, then settings chosen by manager type. prepareDetailsView casts the entity and
 * concatenates prepareHypervisorManagerDetails with prepareSettingsDetailsView. The settings
 * method switches on the type to one of six builders, and each builder reads its own settings
 * object from the manager. Durations pass through the inherited printDuration, while other values
 * go to the numbering helper as returned. Types without a case contribute no settings rows.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.core.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.core.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsViewWithFieldNumbering;

import io.swagger.client.model.OvmSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HypervisorManagerDetailedView extends EntityDetailsView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // Fails with ClassCastException for any entity that is not a HypervisorManager.
        HypervisorManager hvm = (HypervisorManager) entity;
        // Copying into an ArrayList is needed because the blocks come from Arrays.asList or
        // Collections factories, which are fixed-size or immutable.
        List<PrintableEntityDetailsView> detailsList = new ArrayList<>();

        detailsList.addAll(prepareHypervisorManagerDetails(hvm));
        detailsList.addAll(prepareSettingsDetailsView(hvm));

        return detailsList;
    }

    private List<PrintableEntityDetailsView> prepareHypervisorManagerDetails(HypervisorManager hvm) {
        // Type is the description and the name joined by a space. The export/import mode value is
        // passed as is, not through a description getter.
        return Arrays.asList(
                new PrintableEntityDetailsView("GUID", hvm.getGuid()),
                new PrintableEntityDetailsView("URL", hvm.getUrl()),
                new PrintableEntityDetailsView("User", hvm.getUser()),
                new PrintableEntityDetailsView("Type", hvm.getType().getDescription() + " " + hvm.getType().getName()),
                new PrintableEntityDetailsView("No. of VMs", hvm.getVmCount()),
                new PrintableEntityDetailsView("No. of HVs", hvm.getHvCount()),
                new PrintableEntityDetailsView("VM export/import mode", hvm.getVmExportImportMode()),
                new PrintableEntityDetailsView("Node config:", hvm.getNodeConfig()),
                new PrintableEntityDetailsView("SSH key path:", hvm.getSshKeyPath()),
                new PrintableEntityDetailsView("Use netcat:", hvm.isUseNetcat()),
                new PrintableEntityDetailsView("SSH port:", hvm.getSshPort())
        );
    }

    private List<PrintableEntityDetailsView> prepareSettingsDetailsView(HypervisorManager hvm) {
        // A null type would throw NullPointerException here, but the Type row has already
        // dereferenced it.
        switch (hvm.getType()) {
            // RHEV and RHV share one case, so both show the RHV settings block.
            case RHEV:
            case RHV:
                return prepareRhvSettingsDetailsView(hvm.getRhvSettings());
            // OvmSettings comes from the io.swagger.client.model package, while the other settings
            // types come from the nodeconfig package.
            case ORACLE:
                return prepareOvmSettingsDetailsView(hvm.getOvmSettings());
            case AWS:
                return prepareAwsSettingsDetailsView(hvm.getAwsSettings());
            case VCENTER:
                return prepareVmwareSettingsDetailsView(hvm.getVmwareSettings());
            case OPENSTACK:
                return prepareOpenStackSettingsDetailsView(hvm.getOpenStackSettings());
            case NUTANIX:
                return prepareNutanixSettingsDetailsView(hvm.getNutanixSettings());
            // Other types get an empty list and show only the general rows.
            default:
                return Collections.emptyList();
        }
    }

    private List<PrintableEntityDetailsView> prepareOvmSettingsDetailsView(OvmSettings os) {
        // Each builder makes its own helper instance, so nothing in it carries across sections or
        // calls.
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // The two mapping rows, here and in the RHV builder, use the create overload with an extra
        // true argument. All other rows use the two-argument form.
        return Arrays.asList(
                printWithNumberingField.create("Job status polling interval",
                        printDuration(os.getOvmJobStatusPollingInterval())),
                printWithNumberingField.create("Server pool to storage repositories IDs",
                        os.getOvmPoolToRepoMappings(), true),
                printWithNumberingField.create("Override export clone type", os.getOvmExportCloneTypeOverride())
        );
    }

    private List<PrintableEntityDetailsView> prepareRhvSettingsDetailsView(RhvSettings rs) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // Five timeouts go through printDuration. The multi-datacenter flag is shown raw, and its
        // label keeps a trailing space.
        return Arrays.asList(
                printWithNumberingField.create("Snapshot clone timeout", printDuration(rs.getRhvSnapshotCloneTimeout())),
                printWithNumberingField.create("Snapshot creation timeout", printDuration(rs.getRhvSnapshotCreationTimeout())),
                printWithNumberingField.create("Snapshot removal timeout", printDuration(rs.getRhvSnapshotRemovalTimeout())),
                printWithNumberingField.create("VM export timeout", printDuration(rs.getRhvVmExportTimeout())),
                printWithNumberingField.create("Disk unlock timeout", printDuration(rs.getRhvDiskUnlockTimeout())),
                printWithNumberingField.create("Multi-datacenter export ", rs.isRhvMultiDatacenterExport()),
                printWithNumberingField.create("Data Center to Storage Domain mapping", rs.getRhvDcToSdMappings(), true)
        );
    }

    private List<PrintableEntityDetailsView> prepareAwsSettingsDetailsView(AwsSettings as) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // All four AWS timeouts are formatted with printDuration, so this block has no raw values.
        return Arrays.asList(
                printWithNumberingField.create("Snapshot creation timeout", printDuration(as.getAwsSnapshotCreationTimeout())),
                printWithNumberingField.create("Image creation timeout", printDuration(as.getAwsImageCreationTimeout())),
                printWithNumberingField.create("Volume actions timeout", printDuration(as.getAwsVolumeActionsTimeout())),
                printWithNumberingField.create("Instance creation timeout", printDuration(as.getAwsInstanceCreationTimeout()))
        );
    }

    private List<PrintableEntityDetailsView> prepareVmwareSettingsDetailsView(VmwareSettings vs) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();
        // VMware shows only the tag category, as an immutable one-element list.
        return Collections.singletonList(printWithNumberingField.create("Tag Category", vs.getVmwareTagCategory()));
    }

    private List<PrintableEntityDetailsView> prepareOpenStackSettingsDetailsView(OpenStackSettings openStackSettings) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();
        // OpenStack shows only the flag for downloading images from Glance, as a single row.
        return Collections.singletonList(printWithNumberingField.create(
                "Download image from glance", openStackSettings.isOpenstackDownloadImageFromGlance()));
    }

    private List<PrintableEntityDetailsView> prepareNutanixSettingsDetailsView(NutanixSettings ns) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();
        // Both Nutanix values are durations, and each is formatted with printDuration.
        return Arrays.asList(
                printWithNumberingField.create("Snapshot removal timeout", printDuration(ns.getNutanixSnapshotRemovalTimeout())),
                printWithNumberingField.create("Disk attachment/disattachment timeout", printDuration(ns.getNutanixDiskOperationTimeout()))
        );
    }
}
