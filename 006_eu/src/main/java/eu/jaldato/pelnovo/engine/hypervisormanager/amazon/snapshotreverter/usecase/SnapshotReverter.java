/*
 * Single-operation contract for reverting a VM to a snapshot.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.usecase;

import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.model.RevertCommand;

import java.util.concurrent.TimeoutException;

public interface SnapshotReverter {

  /**
   * Callers must handle interruption and timeout.
   */
  void revert(RevertCommand command) throws InterruptedException, TimeoutException;

}
