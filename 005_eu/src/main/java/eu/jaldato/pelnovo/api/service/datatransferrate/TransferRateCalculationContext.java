/*
 * Carries the shared time range, bucket count and first transfer instant into a calculator.
 */
package eu.jaldato.pelnovo.api.service.datatransferrate;

import java.time.Instant;

public record TransferRateCalculationContext(
    Instant globalStartTime,
    Instant globalEndTime,
    int bucketCount,
    Instant firstTransferTime) {}
