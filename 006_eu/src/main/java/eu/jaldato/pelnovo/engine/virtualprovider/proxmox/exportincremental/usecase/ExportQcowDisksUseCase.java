package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase;

/**
 * Export strategy: turns one command into backup files plus the incremental path.
 */
public interface ExportQcowDisksUseCase {

    /**
     * Creates incremental backup files for the given command.
     */
    ExportQcow2DiskResult exportQcowDisks(ExportQcowDiskCommand command);
}
