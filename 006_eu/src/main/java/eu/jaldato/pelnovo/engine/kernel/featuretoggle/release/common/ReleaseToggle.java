/*
 * Declares one boolean question per switchable feature, and each per-release class answers it with
 * a constant. Adding a method here means Release620Toggle, Release700Toggle and Release710Toggle
 * must each implement it, or they no longer compile.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common;

public interface ReleaseToggle {

    boolean isVMwareToOpenstackRestoreEnabled();

    boolean isOpenstackGenericSnapshotStrategyEnabled();

    boolean isOpenstackExportTaskDiskAttachmentCBTEnabled();

    boolean isCephInventoryModularizationEnabled();

    boolean isCephSnapshotModularizationEnabled();

    boolean isCephExportFullModularizationEnabled();

    boolean isCephExportIncrementalModularizationEnabled();

    boolean isCephImportFullModularizationEnabled();

    boolean isCephDeleteModularizationEnabled();

    boolean isCephConnectivityModularizationEnabled();

    boolean isCertificateHandlingModularizationEnabled();

    boolean isBackupDestinationSyncTaskModularizationEnabled();

    boolean isProxmoxImportFullModularizationEnabled();
}
