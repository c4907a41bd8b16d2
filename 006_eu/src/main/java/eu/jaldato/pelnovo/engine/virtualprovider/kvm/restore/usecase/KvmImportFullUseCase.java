/*
 * Entry point that performs a full import described by a KvmImportFullCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase;

public interface KvmImportFullUseCase {
    void importFull(KvmImportFullCommand command);
}
