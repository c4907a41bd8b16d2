/*
 * Turns OpenStack attach and detach waits into calls to the shared SCSI verifier, tagging each
 * disk UUID with the matching disk operation.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.enums.DiskOperation;
import eu.jaldato.pelnovo.engine.util.ScsiOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackScsiOperations;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public final class OpenstackScsiOperationsAdapter implements OpenstackScsiOperations {

  private final ScsiOperations delegate;

  private OpenstackScsiOperationsAdapter(ScsiOperations delegate) {
    this.delegate = delegate;
  }

  public static OpenstackScsiOperations of(ScsiOperations delegate) {
    return new OpenstackScsiOperationsAdapter(delegate);
  }

  @Override
  public String waitForAttachment(String diskUuid)
      throws InterruptedException, IOException, TimeoutException {
    // Returns the verifier's string result for the attached disk. Interruption, IO and timeout
    // failures reach the caller unchanged.
    return delegate.verifyScsiOperationSuccess(diskUuid, DiskOperation.ATTACH);
  }

  @Override
  public void waitForDetachment(String diskUuid)
      throws InterruptedException, IOException, TimeoutException {
    // Detachment uses the same verifier, but its return value is dropped because the interface
    // returns nothing.
    delegate.verifyScsiOperationSuccess(diskUuid, DiskOperation.DETACH);
  }
}
