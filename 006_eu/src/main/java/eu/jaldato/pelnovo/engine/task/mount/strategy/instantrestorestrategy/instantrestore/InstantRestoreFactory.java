/*
 * Picks the concrete InstantRestore from the entity source's instant restore type: SMB builds
 * SambaInstantRestore, NFS builds NfsInstantRestore, and any other type throws
 * IllegalStateException. Both branches first require the backup provider to be a
 * SyntheticBackupProvider and throw IllegalArgumentException otherwise. The static create is
 * protected and the private constructor blocks subclassing, so callers outside the package go
 * through the nested Builder, which forwards its seven values unchanged.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

public class InstantRestoreFactory {

    protected static InstantRestore create(IProtectedEntitySource<ProtectedEntity> protectedEntitySource, ProtectedEntity protectedEntity, IBackupProvider backupProvider,
                                           List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task, InstantRestoreProgressMonitor progressMonitor){
        switch (protectedEntitySource.getInstantRestoreType()){
            case SMB:
                return new SambaInstantRestore(protectedEntitySource, protectedEntity, toSyntheticProvider(protectedEntitySource, backupProvider), mountedFileSystems, mountedFiles, task, progressMonitor);
            case NFS:
                return new NfsInstantRestore(protectedEntitySource, protectedEntity, toSyntheticProvider(protectedEntitySource, backupProvider), mountedFileSystems, mountedFiles, task, progressMonitor);
            default:
                throw new IllegalStateException("Unexpected value: " + protectedEntitySource.getInstantRestoreType());
        }
    }

    /**
     * A null provider also fails the instanceof test, so it gets the same
     * IllegalArgumentException.
     */
    private static SyntheticBackupProvider toSyntheticProvider(IProtectedEntitySource<ProtectedEntity> protectedEntitySource, IBackupProvider backupProvider){
        if(!(backupProvider instanceof SyntheticBackupProvider)){
            throw new IllegalArgumentException(String.format("Instant restore (%s) is only allowed for a synthetic backup provider.",
                    protectedEntitySource.getInstantRestoreType().getDescription()));
        }
        return (SyntheticBackupProvider) backupProvider;
    }

    private InstantRestoreFactory(){}

    /**
     * Lombok generates a static builder() whose build() calls this package-access all-args
     * constructor; create() is then called on the built object. Any value left unset reaches the
     * factory as null.
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @lombok.Builder
    public static class Builder {
        private final IProtectedEntitySource<ProtectedEntity> protectedEntitySource;
        private final ProtectedEntity protectedEntity;
        private final IBackupProvider backupProvider;
        private final List<MountedFileSystem> mountedFileSystems;
        private final List<MountedFile> mountedFiles;
        private final Task task;
        private final InstantRestoreProgressMonitor progressMonitor;

        public InstantRestore create(){
            return InstantRestoreFactory.create(protectedEntitySource, protectedEntity, backupProvider, mountedFileSystems, mountedFiles, task, progressMonitor);
        }
    }
}
