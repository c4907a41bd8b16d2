/*
 * Immutable holder for the hypervisor details of an incremental export: its internal id, name,
 * login user and the netcat flag. All four are copied unchanged from a
 * KvmExportIncrementalCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class KvmHypervisor {
  @Getter private final String internalId;
  @Getter private final String name;
  @Getter private final String user;
  @Getter private final boolean useNetcat;

  public static KvmHypervisor of(KvmExportIncrementalCommand command) {
    return new KvmHypervisor(
        command.getInternalHypervisorId(),
        command.getHypervisorName(),
        command.getHypervisorUser(),
        command.isUseNetcat());
  }

}
