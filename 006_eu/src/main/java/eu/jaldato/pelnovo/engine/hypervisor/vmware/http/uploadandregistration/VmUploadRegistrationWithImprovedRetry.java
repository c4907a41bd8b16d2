/*
 * Runs the handler's three steps one after another, upload, then register, then reconfigure, each
 * under its own Failsafe retry policy built from the command's retry count and delay. Each step
 * turns any exception from the handler into an ExternalAPIException, which the policy treats as a
 * retryable failure. When a step runs out of retries, Failsafe rethrows its last failure out of
 * execute and the later steps never run. The handler is the only state and is shared by all three
 * steps.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmUploadRegistrationWithImprovedRetry implements VmUploadAndRegistration{

  private static final Logger log = LogManager.getLogger(VmUploadRegistrationWithImprovedRetry.class);

  private final VmUploadRegistrationHandler vmUploadRegistrationHandler;

  @Override
  public void execute(VmUploadRegisterCommand command) {
    // Order matters: registration is only attempted after every file upload has succeeded, and
    // reconfiguration only after registration.
    Failsafe.with(getUploadRetryPolicy(command)).run(this::uploadAllFilesAndHandleException);
    Failsafe.with(getRegistrationRetryPolicy(command)).run(this::registerVirtualMachineAndHandleException);
    Failsafe.with(getReconfigurationRetryPolicy(command)).run(this::reconfigureVirtualMachineAndHandleException);
  }

  /**
   * Wrapping keeps the exception unchecked; the original is kept as the cause, so the
   * onFailedAttempt log still shows it.
   */
  private void uploadAllFilesAndHandleException() {
    try {
      vmUploadRegistrationHandler.uploadAllFiles();
    } catch (Exception e) {
      throw new ExternalAPIException(e);
    }
  }

  private void registerVirtualMachineAndHandleException() {
    try {
      vmUploadRegistrationHandler.registerVirtualMachine();
    } catch (Exception e) {
      throw new ExternalAPIException(e);
    }
  }

  private void reconfigureVirtualMachineAndHandleException() {
    try {
      vmUploadRegistrationHandler.reconfigureVirtualMachine();
    } catch (Exception e) {
      throw new ExternalAPIException(e);
    }
  }

  private RetryPolicy<Object> getRegistrationRetryPolicy(VmUploadRegisterCommand command) {
    return getRetryPolicy(command, "Failed to register VM {}. Retrying. ({}/{})",
        "Failed to register virtual machine {}");
  }

  private RetryPolicy<Object> getReconfigurationRetryPolicy(VmUploadRegisterCommand command) {
    return getRetryPolicy(command, "Failed to reconfigure VM {}. Retrying. ({}/{})",
        "Failed to reconfigure virtual machine {}");
  }

  private RetryPolicy<Object> getUploadRetryPolicy(VmUploadRegisterCommand command) {
    return getRetryPolicy(command, "Failed to upload VM files {}. Retrying. ({}/{})",
        "Failed to upload virtual machine files {}");
  }

  /**
   * The three step policies differ only in their log messages; the retry count and delay come from
   * the command. withMaxRetries counts retries, not attempts, so toProd's 60 retries allow up to
   * 61 executions with 5 seconds between them, about 300 seconds of waiting. Every Throwable is
   * retried except an Error, which aborts at once. The retry message logs the attempt count
   * against the configured retry total.
   */
  private RetryPolicy<Object> getRetryPolicy(VmUploadRegisterCommand command,
                                             String retryingMessage, String finalFailureMessage) {
    return RetryPolicy.builder()
        .onFailedAttempt(e -> log.error("Attempt failed", e.getLastException()))
        .onRetry(
            e -> log.error(retryingMessage, command.getVmNameToRestore(), e.getAttemptCount(), command.getRetryAttempts()))
        .onRetriesExceeded(e -> log.error(finalFailureMessage, command.getVmNameToRestore()))
        .handle(Throwable.class)
        .abortOn(Error.class)
        .withDelay(Duration.ofMillis(command.getRetryIntervalInMillis()))
        .withMaxRetries(command.getRetryAttempts())
        .build();
  }

  /**
   * The only way to build an instance, because the constructor is private.
   */
  public static VmUploadRegistrationWithImprovedRetry create(VmUploadRegistrationHandler ftpImportHandlerWithAutoCreateDiskConfig){
    return new VmUploadRegistrationWithImprovedRetry(ftpImportHandlerWithAutoCreateDiskConfig);
  }

  private VmUploadRegistrationWithImprovedRetry(VmUploadRegistrationHandler vmUploadRegistrationHandler){
    this.vmUploadRegistrationHandler = vmUploadRegistrationHandler;
  }
}
