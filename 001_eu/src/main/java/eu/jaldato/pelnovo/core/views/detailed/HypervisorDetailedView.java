/*
 * Builds the detail rows a CLI shows for one hypervisor: a fixed block of general properties, then
 * a block of settings that depends on the hypervisor type. prepareDetailsView casts the entity and
 * joins the two blocks. prepareSettingsDetailsView switches on the type to pick one of four
 * settings builders, and each builder reads its own settings object from the hypervisor. General
 * rows are plain PrintableEntityDetailsView instances, while settings rows come from a
 * PrintableEntityDetailsViewWithFieldNumbering that each builder creates anew. Types with no
 * matching case add no settings rows.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.HvHypervSettings;
import eu.jaldato.pelnovo.core.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.core.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsViewWithFieldNumbering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HypervisorDetailedView extends EntityDetailsView {
    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // Throws ClassCastException if the caller passes any other entity type, before any row is
        // built.
        Hypervisor hv = (Hypervisor) entity;
        // Arrays.asList results are fixed-size, so both blocks are copied into this ArrayList.
        // General rows go first and settings rows after them, and that order is the display order.
        List<PrintableEntityDetailsView> detailsList = new ArrayList<>();

        detailsList.addAll(prepareHypervisorDetails(hv));
        detailsList.addAll(prepareSettingsDetailsView(hv));

        return detailsList;
    }

    private List<PrintableEntityDetailsView> prepareHypervisorDetails(Hypervisor hv) {
        // Each getter is read once. A null getType() or getVmExportImportMode() throws
        // NullPointerException here because methods are called on them, while the other values are
        // passed through as returned. Type is shown as the label and the type name joined by a
        // space.
        return Arrays.asList(
                new PrintableEntityDetailsView("GUID", hv.getGuid()),
                new PrintableEntityDetailsView("Host", hv.getHostWithPort()),
                new PrintableEntityDetailsView("User", hv.getUser()),
                new PrintableEntityDetailsView("Type", hv.getType().getLabel() + " " + hv.getType().getTypeName()),
                new PrintableEntityDetailsView("No. of VMs", hv.getVmCount()),
                new PrintableEntityDetailsView("Hypervisor Mgr.", hv.getHvManager()),
                new PrintableEntityDetailsView("VM export/import mode", hv.getVmExportImportMode().getDescription()),
                new PrintableEntityDetailsView("Transfer NIC address:", hv.getTransferNicAddress()),
                new PrintableEntityDetailsView("Cluster:", hv.getCluster()),
                new PrintableEntityDetailsView("Data center name:", hv.getDataCenterName()),
                new PrintableEntityDetailsView("Node config:", hv.getNodeConfig()),
                new PrintableEntityDetailsView("SSH key path:", hv.getSshKeyPath())
        );
    }

    private List<PrintableEntityDetailsView> prepareSettingsDetailsView(Hypervisor hv) {
        // Switching on a null type would throw NullPointerException, but the Type row in
        // prepareHypervisorDetails has already dereferenced it before this runs.
        switch (hv.getType()){
            case CITRIX:
                return prepareCitrixSettingsDetailsView(hv.getCitrixSettings());
            // XEN and KVM fall through to the same case, so both show the libvirt settings block.
            case XEN:
            case KVM:
                return prepareLibvirtSettingsDetailsView(hv.getLibvirtSettings());
            case PROXMOX:
                return prepareProxmoxSettingsDetailsView(hv.getProxmoxSettings());
            case HYPERV:
                return prepareHypervSettingsDetailsView(hv.getHvHypervSettings());
            // Any other type gets an empty list, so only the general rows appear.
            default:
                return Collections.emptyList();
        }
    }

    private List<PrintableEntityDetailsView> prepareLibvirtSettingsDetailsView(LibvirtSettings ls) {
        // A fresh numbering helper for each section means nothing it holds is shared with other
        // sections or later calls.
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // The SSH timeout getter is treated as milliseconds and converted with truncation, so
        // 90500 becomes 90 seconds. The other values go to create unchanged.
        return Arrays.asList(
                printWithNumberingField.create("SSH timeout",
                        TimeUnit.MILLISECONDS.toSeconds(ls.getLibvirtSshTimeout())),
                printWithNumberingField.create("SSH known hosts path", ls.getLibvirtSshKnownHostsPath()),
                printWithNumberingField.create("Progress refresh rate", ls.getLibvirtSshProgressRefreshRate()),
                printWithNumberingField.create("LVM snapshot size", ls.getLibvirtLvmSnapshotSize()),
                printWithNumberingField.create("LVM snapshot extents", ls.getLibvirtLvmSnapshotExtents()),
                printWithNumberingField.create("Always export full if Vm is turned off", ls.isLibvirtAlwaysExportFullIfVmTurnedOff())
        );
    }

    private List<PrintableEntityDetailsView> prepareCitrixSettingsDetailsView(CitrixSettings cs) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // Only the snapshot removal timeout is passed through the inherited printDuration. The
        // refresh rate and the compression flag are shown as raw values.
        return Arrays.asList(
                printWithNumberingField.create("Progress refresh rate", cs.getCitrixExportRefreshRate()),
                printWithNumberingField.create("Enable XVA compression", cs.isCitrixEnableXvaCompression()),
                printWithNumberingField.create("Snapshot removal timeout", printDuration(cs.getCitrixSnapshotRemovalTimeout()))
        );
    }

    private List<PrintableEntityDetailsView> prepareProxmoxSettingsDetailsView(ProxmoxSettings ps) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // The four wait and timeout values go through printDuration, while backup storage,
        // compression type and the attempt count are shown raw.
        return Arrays.asList(
                printWithNumberingField.create("Backup storage", ps.getProxmoxBackupStorage()),
                printWithNumberingField.create("Compression", ps.getProxmoxCompressionType()),
                printWithNumberingField.create("NBD buffer release max attempts", ps.getProxmoxNbdBufferReleaseMaxAttempts()),
                printWithNumberingField.create("NBD buffer release timeout", printDuration(ps.getProxmoxNbdBufferReleaseTimeout())),
                printWithNumberingField.create("NBD buffer release wait period", printDuration(ps.getProxmoxNbdBufferReleaseWaitPeriod())),
                printWithNumberingField.create("Available NBD wait period", printDuration(ps.getProxmoxAvailableNbdWaitPeriod())),
                printWithNumberingField.create("Connect QCOW2 to NBD wait period", printDuration(ps.getProxmoxConnectQcow2ToNbdWaitPeriod()))
        );
    }

    private List<PrintableEntityDetailsView> prepareHypervSettingsDetailsView(HvHypervSettings hs) {
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();

        // Hyper-V has one setting, returned as an immutable single-element list. That is enough
        // because prepareDetailsView only copies it.
        return Collections.singletonList(printWithNumberingField.create("Number of export chunks", hs.getHypervExportChunksNumber()));
    }
}
