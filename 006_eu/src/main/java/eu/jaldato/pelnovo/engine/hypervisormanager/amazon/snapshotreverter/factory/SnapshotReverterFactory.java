/*
 * Chooses the snapshot reverter for a hypervisor manager type, passing the same API factory, task,
 * timeout policy and tag orchestrator to each variant.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.factory;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade.TagOrchestrator;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.usecase.AWSTimeOutPolicy;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.core.DefaultSnapshotReverter;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.core.ZadaraSnapshotReverter;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter.usecase.SnapshotReverter;

public class SnapshotReverterFactory {

  public static SnapshotReverter create(HypervisorManagerType hvmType,
                                        AmazonApiFactory apiFactory,
                                        Task completedTask,
                                        AWSTimeOutPolicy timeOutPolicy,
                                        TagOrchestrator tagOrchestrator) {
    // AWS gets the default reverter, while ZADARA gets the subclass that terminates the original
    // instance only once the new one is running or stopped and its disk count matches. Any other
    // type throws IllegalArgumentException instead of falling back, and a null type throws
    // NullPointerException from the switch.
    return switch (hvmType) {
      case AWS -> DefaultSnapshotReverter.create(apiFactory, completedTask, timeOutPolicy, tagOrchestrator);
      case ZADARA -> ZadaraSnapshotReverter.create(apiFactory, completedTask, timeOutPolicy, tagOrchestrator);
      default -> throw new IllegalArgumentException("Unsupported hypervisor manager type: " + hvmType);
    };
  }

}
