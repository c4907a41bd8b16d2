/*
 * Immutable value (Lombok @Value) holding the VM name and its retry settings; toProd fills in 60
 * retries spaced 5 seconds apart, stored as 5000 milliseconds.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration;

import java.time.Duration;

import lombok.Value;

@Value
public class VmUploadRegisterCommand {

  private static final int RETRY_ATTEMPTS = 60;
  private static final int RETRY_INTERVAL_IN_SECONDS = 5;
  String vmNameToRestore;
  int retryAttempts;
  long retryIntervalInMillis;

  /**
   * The interval is kept in milliseconds because consumers rebuild a Duration from it with
   * Duration.ofMillis.
   */
  public static VmUploadRegisterCommand toProd(String vmNameToRestore) {
    return new VmUploadRegisterCommand(vmNameToRestore, RETRY_ATTEMPTS, Duration.ofSeconds(RETRY_INTERVAL_IN_SECONDS).toMillis());
  }
}
