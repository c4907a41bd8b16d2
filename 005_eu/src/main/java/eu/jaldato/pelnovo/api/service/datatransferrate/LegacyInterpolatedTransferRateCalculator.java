/*
 * Bucket calculator that samples the byte curve evenly from the task's first to its last kept
 * sample. Each bucket's rate comes from the byte difference to the previous bucket. Of the
 * context, only the bucket count is used; the global range and first transfer time are ignored.
 */
package eu.jaldato.pelnovo.api.service.datatransferrate;

import eu.jaldato.pelnovo.api.service.datatransferrate.dto.AggregatedDataTransferRatePoint;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.AggregatedDataTransferRateResponseDto;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.DataTransferRateDto;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.GroupedDataTransferRateDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@ApplicationScoped
class LegacyInterpolatedTransferRateCalculator implements TransferRateCalculator {

  @Override
  public AggregatedDataTransferRateResponseDto calculate(
      GroupedDataTransferRateDto groupedDataTransferRateDto,
      TransferRateCalculationContext calculationContext) {

    if (calculationContext == null) {
      return null;
    }

    ArrayList<AggregatedDataTransferRatePoint> points = new ArrayList<>();
    // Keeps every non-zero sample and only the first zero one, because the flag flips on the first
    // zero the filter sees. For example, bytes 0, 0, 100, 0, 300 become 0, 100, 300.
    AtomicBoolean firstZeroPending = new AtomicBoolean(true);

    List<DataTransferRateDto> data = groupedDataTransferRateDto.dataTransfers()
            .stream()
            .filter(dto -> dto.bytes() != 0 || firstZeroPending.getAndSet(false))
            .toList();

    // Needs two kept samples and two buckets, since bucket spacing divides by bucketCount - 1.
    if (data.size() < 2 || calculationContext.bucketCount() < 2) {
      return null;
    }

    Instant startTime = data.get(0).creationTime();
    Instant endTime = data.get(data.size() - 1).creationTime();
    long durationMs = Duration.between(startTime, endTime).toMillis();

    for (int i = 0; i < calculationContext.bucketCount(); i++) {
      AggregatedDataTransferRatePoint point = new AggregatedDataTransferRatePoint();
      points.add(point);

      Instant bucketInstant =
          startTime.plus(
              (long) durationMs * i / (calculationContext.bucketCount() - 1), ChronoUnit.MILLIS);
      point.setTime(bucketInstant);
      double interpolatedBytes = interpolateBytes(data, bucketInstant.toEpochMilli());

      point.setEstimatedBytes(Math.round(interpolatedBytes));

      double rate = 0d;
      // The first bucket has no predecessor and keeps a rate of zero.
      if (i > 0) {
        AggregatedDataTransferRatePoint previousPoint = points.get(i - 1);
        // Clamped to at least one, so two buckets at the same time never divide by zero.
        long transferDuration =
            Math.max(
                1, (long) point.getTime().longValue() - previousPoint.getTime().longValue());
        rate = (double) (point.getEstimatedBytes() - previousPoint.getEstimatedBytes()) / transferDuration;
      }

      // Takes the absolute value, so a falling byte estimate still yields a non-negative rate.
      point.setEstimatedTransferRate(
          Math.round(Math.abs(rate)));
    }

    return new AggregatedDataTransferRateResponseDto(
        groupedDataTransferRateDto.taskType(), points);
  }

  private double interpolateBytes(List<DataTransferRateDto> rawData, double targetTime) {
    for (int i = 0; i < rawData.size() - 1; i++) {
      long timeA = rawData.get(i).creationTime().toEpochMilli();
      long timeB = rawData.get(i + 1).creationTime().toEpochMilli();

      // Requiring timeA < timeB skips pairs with identical timestamps and so avoids a zero
      // divisor. Targets outside every pair get the last kept sample's bytes.
      if (targetTime >= timeA && targetTime <= timeB && timeA < timeB) {
        return rawData.get(i).bytes()
            + (targetTime - timeA) / (timeB - timeA) * (rawData.get(i + 1).bytes() - rawData.get(i).bytes());
      }
    }

    return rawData.get(rawData.size() - 1).bytes();
  }
}
