/*
 * Supplies the retry policy QemuImgInfo applies in infoWithFastRetries.
 */
package eu.jaldato.pelnovo.engine.shared.qemuimg.infrastructure;

import dev.failsafe.RetryPolicy;

public interface FailSafeStrategy {
    RetryPolicy<Object> getRetryPolicyWithBackoff();
}
