/*
 * Mounts and unmounts Verge volumes by delegating to a VergeMountVolumeService, handing back a
 * DefaultVergeMountPoint bound to this service so closing it unmounts. mount makes a single
 * attempt and turns an IOException into a VergeException, while mountWithRetries and remount
 * repeat the mount under a Failsafe retry policy. umount tolerates a volume that is already
 * unmounted, which lets remount start from either state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.core.VergeApiRetryPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.infrastructure.DefaultVergeMountVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.infrastructure.VergeMountVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeUnmountCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.io.IOException;

public class DefaultVergeMountService implements VergeMountService {

    private final VergeMountVolumeService mountVolumeService;

    @Override
    public DefaultVergeMountPoint mount(VergeMountCommand command) {
        try{
            mountVolumeService.mount(command.getRemotePath(), command.getLocalPath(), command.getDataAccess().getCode());
            return DefaultVergeMountPoint.of(this, command.getLocalPath());

        } catch (IOException e) {
            // Only IOException is converted here; unchecked failures from the volume service pass
            // through as they are.
            throw new VergeException(VergeErrorCode.COULD_NOT_MOUNT_VERGE_VOLUME , e);
        }
    }

    @Override
    public DefaultVergeMountPoint mountWithRetries(VergeMountCommand command) {
        executeMountWithRetryPolicy(command);
        return DefaultVergeMountPoint.of(this, command.getLocalPath());
    }

    @Override
    public void remount(VergeMountCommand command) {
        // Unmounting first clears a stale or dropped mount; because umount ignores the "not
        // mounted" case, remount also works when nothing is currently mounted.
        umount(VergeUnmountCommand.of(command.getLocalPath()));
        executeMountWithRetryPolicy(command);
    }

    private void executeMountWithRetryPolicy(VergeMountCommand command) {
        // Uses the same error code as the single-attempt mount; because mount throws a checked
        // IOException, Failsafe reports a final failure as an unchecked exception rather than as a
        // VergeException.
        RetryPolicy<Object> retryPolicy = VergeApiRetryPolicy.getRetryPolicy(10000L, 5, VergeErrorCode.COULD_NOT_MOUNT_VERGE_VOLUME).build();
        Failsafe.with(retryPolicy).run(() -> mountVolumeService.mount(command.getRemotePath(), command.getLocalPath(), command.getDataAccess().getCode()));
    }

    @Override
    public void umount(VergeUnmountCommand command) {
        try {
            mountVolumeService.umount(command.getMountPath());
        } catch (IOException e) {
            // DefaultVergeMountVolumeService wraps the "not mounted" case as new
            // IOException(cause), whose message is the cause's toString and so still contains the
            // phrase.
            if (!e.getMessage().contains("not mounted")) {
                throw new VergeException(VergeErrorCode.COULD_NOT_UMOUNT_VERGE_VOLUME, e);
            }
        }
    }

    /**
     * Wires a fresh DefaultVergeMountVolumeService, which owns its own CommandExecutor.
     */
    public static DefaultVergeMountService of() {
        DefaultVergeMountVolumeService mountVolumeService = DefaultVergeMountVolumeService.of();
        return new DefaultVergeMountService(mountVolumeService);
    }

    private DefaultVergeMountService(VergeMountVolumeService mountVolumeService) {
        this.mountVolumeService = mountVolumeService;
    }
}
