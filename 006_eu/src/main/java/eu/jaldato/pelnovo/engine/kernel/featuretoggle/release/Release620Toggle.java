/*
 * Gives fixed answers to every ReleaseToggle question for the v6_2_0 release. Each method returns
 * a constant: the OpenStack generic snapshot strategy is on, and every other feature is off,
 * including every Ceph modularization step.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.release;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common.ReleaseToggle;

/**
 * Holds no state, so ReleaseToggleFactory can create a new instance on each call and the instances
 * stay interchangeable.
 */
public class Release620Toggle implements ReleaseToggle {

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

    /**
     * Still off here, while Release700Toggle and Release710Toggle both turn certificate handling
     * modularization on.
     */
    @Override
    public boolean isCertificateHandlingModularizationEnabled() { return false; }

    @Override
    public boolean isBackupDestinationSyncTaskModularizationEnabled() { return false; }

    @Override
    public boolean isProxmoxImportFullModularizationEnabled() { return false; }
}
