/*
 * Entry point for a full import described by a ProxmoxImportFullCommand, returning an int.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.usecase;

public interface ProxmoxSshImportFullUsecase {
    int importBackup(ProxmoxImportFullCommand command);
}
