/*
 * Gives constant answers for v7_1_0. Four features are on: the OpenStack generic snapshot strategy
 * and the certificate handling, backup destination sync task and Proxmox full import
 * modularizations. VMware-to-OpenStack restore, OpenStack export disk attachment CBT and every
 * Ceph step stay off.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.release;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common.ReleaseToggle;

public class Release710Toggle implements ReleaseToggle {

    @Override
    public boolean isVMwareToOpenstackRestoreEnabled()              { return false; }

    @Override
    public boolean isOpenstackGenericSnapshotStrategyEnabled()      { return true; }

    @Override
    public boolean isOpenstackExportTaskDiskAttachmentCBTEnabled()  { return false; }

    @Override
    public boolean isCephInventoryModularizationEnabled() { return false; }

    @Override
    public boolean isCephSnapshotModularizationEnabled() { return false; }

    @Override
    public boolean isCephExportFullModularizationEnabled() { return false; }

    @Override
    public boolean isCephExportIncrementalModularizationEnabled() { return false; }

    @Override
    public boolean isCephImportFullModularizationEnabled() { return false; }

    @Override
    public boolean isCephDeleteModularizationEnabled() { return false; }

    @Override
    public boolean isCephConnectivityModularizationEnabled() { return false; }

    @Override
    public boolean isCertificateHandlingModularizationEnabled() { return true; }

    /**
     * This answer and the Proxmox one are the only ones that differ from Release700Toggle. The
     * factory returns this class only when getToggle receives v7_1_0, because currentRelease maps
     * to v7_0_0.
     */
    @Override
    public boolean isBackupDestinationSyncTaskModularizationEnabled() { return true; }

    @Override
    public boolean isProxmoxImportFullModularizationEnabled() { return true; }
}
