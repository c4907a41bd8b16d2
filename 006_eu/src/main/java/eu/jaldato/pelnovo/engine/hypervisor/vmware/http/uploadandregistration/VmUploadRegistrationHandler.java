/*
 * The three steps of an import, which VmUploadRegistrationWithImprovedRetry calls in this order;
 * each may throw any exception.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration;

public interface VmUploadRegistrationHandler {
  void uploadAllFiles() throws Exception;

  void registerVirtualMachine() throws Exception;

  void reconfigureVirtualMachine() throws Exception;
}
