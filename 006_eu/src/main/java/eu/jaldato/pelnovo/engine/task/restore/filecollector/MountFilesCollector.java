/*
 * Base for collectors built around a mounted backup. It keeps the mounted backup in a field that
 * subclasses read.
 */
package eu.jaldato.pelnovo.engine.task.restore.filecollector;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;

public abstract class MountFilesCollector implements IBackupFileCollector {

    protected final MountedBackup mountedBackup;

    @SuppressWarnings("squid:S2384")
    public MountFilesCollector(MountedBackup mountedBackup){
        this.mountedBackup = mountedBackup;
    }

}
