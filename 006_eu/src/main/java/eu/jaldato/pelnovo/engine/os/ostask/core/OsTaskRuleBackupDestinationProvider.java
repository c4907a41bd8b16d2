/*
 * Resolves which of a task's rule backup destinations applies to it, using the task's backup rules
 * and the GUID of the task's backup destination.
 */
package eu.jaldato.pelnovo.engine.os.ostask.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;

public class OsTaskRuleBackupDestinationProvider {

  public static OsTaskRuleBackupDestinationProvider createProd() {
    return new OsTaskRuleBackupDestinationProvider();
  }

  /**
   * Takes the first backup rule that has a primary destination, then that rule's destination whose
   * backup destination GUID matches the task's; either missing step throws NoSuchElementException.
   */
  public RuleBackupDestination getFromTask(Task task) {
    return task.getBackupRule().stream()
        .filter(br -> br.getPrimaryRuleBackupDestination().isPresent())
        .findFirst()
        .orElseThrow()
        .getRuleBackupDestinations().stream()
        .filter(rbd -> rbd.getBackupDestination().getGuid().equals(task.getBackupDestination().getGuid()))
        .findFirst()
        .orElseThrow();
  }
}
