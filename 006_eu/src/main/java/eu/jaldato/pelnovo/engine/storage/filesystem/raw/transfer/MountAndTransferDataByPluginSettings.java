/*
 * Holds the options for mounting a root path and moving data through a plugin. The public builder
 * requires the mount root and the copy flag up front, and the remaining options are set through
 * the Lombok builder it returns.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;

import lombok.Builder;
import lombok.Getter;

@Builder(builderMethodName = "hiddenBuilder")
@Getter
public class MountAndTransferDataByPluginSettings {
    private String rootPathToMount;
    private boolean copyFilesToMountpoint;
    private ICommandOutputProgressMonitor progressMonitor;
    private boolean overwrite;
    private boolean restore;
    private String databasePath;

    /**
     * Gives out the builder under the hidden name with the two required fields already set.
     */
    public static MountAndTransferDataByPluginSettingsBuilder builder(String rootPathToMount, boolean copyFilesToMountpoint) {
        return MountAndTransferDataByPluginSettings.hiddenBuilder()
                .rootPathToMount(rootPathToMount)
                .copyFilesToMountpoint(copyFilesToMountpoint);
    }
}
