/*
 * Turns one task's cumulative byte samples into evenly spaced chart buckets, each with an
 * estimated byte total and a time-weighted average transfer rate. calculate first derives bucket
 * spacing from the context's global range. It then builds a shared list of constant-rate transfer
 * segments from consecutive sample pairs, each cut off at a cap taken from the median sample
 * spacing; when bytes rise only once, it builds a single impulse one bucket wide instead. Each
 * bucket interpolates bytes at its start time and intersects its own window with those segments to
 * average the rate. Before the context's first transfer time, both values are zero.
 */
package eu.jaldato.pelnovo.api.service.datatransferrate;

import eu.jaldato.pelnovo.api.service.datatransferrate.dto.AggregatedDataTransferRatePoint;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.AggregatedDataTransferRateResponseDto;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.DataTransferRateDto;
import eu.jaldato.pelnovo.api.service.datatransferrate.dto.GroupedDataTransferRateDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

@ApplicationScoped
class AccurateTransferRateCalculator implements TransferRateCalculator {

  /**
   * With fewer positive sample gaps than this, estimateMaxAllowedGap skips the median and falls
   * back to one second.
   */
  private static final int MIN_GAPS_REQUIRED_FOR_GAP_ESTIMATION = 2;
  /**
   * A segment between two samples is credited with transfer for at most this many median gaps
   * after its start; the rest of a longer interval counts as idle.
   */
  private static final int MAX_INACTIVITY_GAP_MULTIPLIER = 3;

  /**
   * Calculates aggregated data transfer rate response.
   *
   * <p>Algorithm overview:
   *
   * <ol>
   *   <li>Calculate bucket duration based on the global time range and bucket count
   *   <li>Estimate bytes at each bucket time using linear interpolation between measurement points
   *   <li>Build transfer segments with transfer rates and durations
   *   <li>Calculate weighted average rate for each bucket by intersecting with transfer segments
   * </ol>
   */
  @Override
  public AggregatedDataTransferRateResponseDto calculate(
      GroupedDataTransferRateDto groupedDataTransferRateDto,
      TransferRateCalculationContext calculationContext) {
    if (calculationContext == null) {
      return null;
    }

    List<DataTransferRateDto> dataPoints = groupedDataTransferRateDto.dataTransfers();
    int bucketCount = calculationContext.bucketCount();

    // Needs two samples to form a pair, and two buckets because later spacing divides by
    // bucketCount - 1. It also needs at least one positive byte count; otherwise the result is
    // null.
    if (!isCalculationPossible(dataPoints, bucketCount)) {
      return null;
    }

    Instant globalStartTime = calculationContext.globalStartTime();
    Instant globalEndTime = calculationContext.globalEndTime();

    // Clamped to one millisecond so an equal or reversed global range still yields positive
    // spacing.
    long totalDurationMs = Math.max(1, ChronoUnit.MILLIS.between(globalStartTime, globalEndTime));

    // Spacing between bucket start times. For example, a 60,000 ms range with 7 buckets gives
    // 10,000 ms, so buckets start at 0, 10,000 ... 60,000 ms, and the last window reaches one
    // spacing past the global end.
    long bucketDurationMs = Math.max(1, totalDurationMs / (bucketCount - 1));

    // Buckets ending at or before this instant get zero rate, and buckets starting before it get
    // zero bytes.
    long firstTransferStartMs = calculationContext.firstTransferTime().toEpochMilli();

    boolean hasExactlyOnePositiveIncrease = hasExactlyOnePositiveIncrease(dataPoints);
    long maxAllowedGapMs = estimateMaxAllowedGap(dataPoints);
    // Segments depend only on the samples, spacing and gap cap, so they are computed once and read
    // by every bucket.
    List<TransferSegment> transferSegments =
        buildTransferSegments(dataPoints, bucketDurationMs, maxAllowedGapMs);

    TransferContext transferContext =
        new TransferContext(
            firstTransferStartMs,
            hasExactlyOnePositiveIncrease,
            dataPoints,
            transferSegments);

    List<AggregatedDataTransferRatePoint> points = new ArrayList<>(bucketCount);

    for (int i = 0; i < bucketCount; i++) {
      BucketTiming timing =
          new BucketTiming(i, bucketCount, globalStartTime, totalDurationMs, bucketDurationMs);
      AggregatedDataTransferRatePoint point = buildBucketPoint(timing, transferContext);
      points.add(point);
    }

    return new AggregatedDataTransferRateResponseDto(groupedDataTransferRateDto.taskType(), points);
  }

  private boolean isCalculationPossible(
      List<DataTransferRateDto> dataPoints, int bucketCount) {
    return dataPoints.size() >= 2
        && bucketCount >= 2
        && dataPoints.stream().anyMatch(dto -> dto.bytes() > 0);
  }

  /**
   * Bytes are taken at the bucket's start instant alone, whereas the rate averages over the
   * half-open window from start to start plus spacing.
   */
  private AggregatedDataTransferRatePoint buildBucketPoint(
      BucketTiming timing, TransferContext transfer) {
    Instant bucketTime =
        calculateBucketTime(
            timing.index(), timing.bucketCount(), timing.startTime(), timing.totalDurationMs());
    long bucketStartMs = bucketTime.toEpochMilli();
    long bucketEndMs = bucketStartMs + timing.bucketDurationMs();

    double estimatedBytes =
        estimateBytesAtBucket(bucketStartMs, transfer.firstTransferStartMs(), transfer.dataPoints());
    double averageRate =
        estimateRateAtBucket(
            bucketStartMs, bucketEndMs, transfer.firstTransferStartMs(), transfer.transferSegments());

    return createPoint(bucketTime, estimatedBytes, averageRate);
  }

  private Instant calculateBucketTime(
      int index, int bucketCount, Instant startTime, long totalDurationMs) {
    // The offset is scaled from the total rather than computed as index times spacing, so the last
    // index always lands on startTime + totalDurationMs despite integer truncation. For example, a
    // total of 10 ms and 4 buckets give offsets 0, 3, 6, 10, while the spacing is 3.
    long bucketOffsetMs = (totalDurationMs * index) / (bucketCount - 1);
    return startTime.plus(bucketOffsetMs, ChronoUnit.MILLIS);
  }

  private double estimateBytesAtBucket(
      long bucketStartMs, long firstTransferStartMs, List<DataTransferRateDto> dataPoints) {
    // Without this guard, a bucket earlier than every sample would fall through
    // interpolateBytesAtTime and report the last sample's byte count.
    return bucketStartMs < firstTransferStartMs
        ? 0d
        : interpolateBytesAtTime(dataPoints, bucketStartMs);
  }

  private double estimateRateAtBucket(
      long bucketStartMs,
      long bucketEndMs,
      long firstTransferStartMs,
      List<TransferSegment> transferSegments) {
    // Compares the bucket end, not its start, so a bucket that straddles the first transfer still
    // averages its overlapping segments.
    return bucketEndMs <= firstTransferStartMs
        ? 0d
        : calculateAverageRateForBucket(bucketStartMs, bucketEndMs, transferSegments);
  }

  private AggregatedDataTransferRatePoint createPoint(
      Instant time, double estimatedBytes, double estimatedRate) {
    AggregatedDataTransferRatePoint point = new AggregatedDataTransferRatePoint();
    point.setTime(time);
    point.setEstimatedBytes(Math.round(estimatedBytes));
    point.setEstimatedTransferRate(Math.round(estimatedRate));
    return point;
  }

  private List<TransferSegment> buildTransferSegments(
      List<DataTransferRateDto> dataPoints, long bucketDurationMs, long maxAllowedGapMs) {
    List<TransferSegment> segments = new ArrayList<>();

    // When bytes rise between exactly one pair of samples, that rise is spread over one bucket
    // spacing ending at the rising sample, instead of over the pair's own interval.
    if (hasExactlyOnePositiveIncrease(dataPoints)) {
      addSingleTransferImpulse(dataPoints, bucketDurationMs, segments);
      return segments;
    }

    for (int i = 1; i < dataPoints.size(); i++) {
      DataTransferRateDto previous = dataPoints.get(i - 1);
      DataTransferRateDto current = dataPoints.get(i);

      long previousTimestamp = toEpochMillis(previous);
      long currentTimestamp = toEpochMillis(current);
      long durationMs = currentTimestamp - previousTimestamp;
      long deltaBytes = current.bytes() - previous.bytes();

      // Pairs with equal or reversed timestamps, or with flat or falling counts, add no segment,
      // so their time counts as zero rate.
      if (durationMs > 0 && deltaBytes > 0) {
        // The rate still uses the full interval while the segment is cut at the gap cap. For
        // example, 50,000 bytes over 100,000 ms with a 30,000 ms cap gives 500 B/s, credited only
        // on the first 30,000 ms.
        long segmentEndMs = Math.min(currentTimestamp, previousTimestamp + maxAllowedGapMs);
        // Multiplied by 1000 so the rate is in bytes per second rather than per millisecond.
        double averageRate = (deltaBytes * 1000.0) / durationMs;
        segments.add(new TransferSegment(previousTimestamp, segmentEndMs, averageRate));
      }
    }

    return segments;
  }

  /**
   * Only the first rising pair is used, since the loop returns after adding it. For example,
   * samples of 0, 0 and 500 bytes with a 10,000 ms spacing give 50 B/s over the 10,000 ms ending
   * at the third sample's time.
   */
  private void addSingleTransferImpulse(
      List<DataTransferRateDto> dataPoints, long bucketDurationMs, List<TransferSegment> segments) {
    for (int i = 1; i < dataPoints.size(); i++) {
      long deltaBytes = dataPoints.get(i).bytes() - dataPoints.get(i - 1).bytes();
      if (deltaBytes > 0) {
        long timestamp = toEpochMillis(dataPoints.get(i));
        long effectiveBucketDuration = Math.max(1, bucketDurationMs);
        double rate = (deltaBytes * 1000.0) / effectiveBucketDuration;

        segments.add(
            new TransferSegment(
                timestamp - effectiveBucketDuration, timestamp, rate));
        return;
      }
    }
  }

  private boolean hasExactlyOnePositiveIncrease(List<DataTransferRateDto> dataPoints) {
    // Counts indices whose bytes exceed the previous sample's. For example, 0, 100, 100, 50, 200
    // has rises at indices 1 and 4, so the result is false.
    long positiveIncreaseCount =
        IntStream.range(1, dataPoints.size())
            .filter(i -> dataPoints.get(i).bytes() > dataPoints.get(i - 1).bytes())
            .count();

    return positiveIncreaseCount == 1;
  }

  /**
   * Sums each segment's rate times its overlap in milliseconds, then divides by the window length;
   * the milliseconds cancel, giving a time-weighted mean in bytes per second. Parts of the window
   * covered by no segment pull the mean toward zero.
   */
  private double calculateAverageRateForBucket(
      long bucketStartMs, long bucketEndMs, List<TransferSegment> segments) {
    double transferredBytes = 0d;

    for (TransferSegment segment : segments) {
      long overlapStartMs = Math.max(bucketStartMs, segment.startMs());
      long overlapEndMs = Math.min(bucketEndMs, segment.endMs());

      if (overlapStartMs < overlapEndMs) {
        transferredBytes += segment.bytesPerSecond() * (overlapEndMs - overlapStartMs);
      }
    }

    long bucketDurationMs = bucketEndMs - bucketStartMs;
    return bucketDurationMs <= 0 ? 0d : (transferredBytes / bucketDurationMs);
  }

  /**
   * Expects samples in ascending time order, as the repository supplies them. The first pair whose
   * closed interval holds the target wins, and bytes are blended linearly by the elapsed fraction
   * of that interval.
   */
  private double interpolateBytesAtTime(
      List<DataTransferRateDto> dataPoints, long targetTimeMs) {
    for (int i = 0; i < dataPoints.size() - 1; i++) {
      DataTransferRateDto from = dataPoints.get(i);
      DataTransferRateDto to = dataPoints.get(i + 1);

      long fromTimeMs = toEpochMillis(from);
      long toTimeMs = toEpochMillis(to);

      if (targetTimeMs >= fromTimeMs && targetTimeMs <= toTimeMs) {
        double ratio = (targetTimeMs - fromTimeMs) / (double) (toTimeMs - fromTimeMs);
        return from.bytes() + ratio * (to.bytes() - from.bytes());
      }
    }

    // Targets outside every pair's interval, whether after the last sample or before the first,
    // receive the last sample's bytes.
    return dataPoints.get(dataPoints.size() - 1).bytes();
  }

  /**
   * Uses only positive gaps, sorts them and takes the element at size / 2, which is the upper
   * middle for even counts. For example, gaps of 1,000, 2,000, 4,000 and 9,000 ms give 4,000, so
   * the cap is 12,000 ms.
   */
  private long estimateMaxAllowedGap(List<DataTransferRateDto> dataPoints) {
    List<Long> gapDurations = new ArrayList<>();

    for (int i = 1; i < dataPoints.size(); i++) {
      long gapDurationMs =
          toEpochMillis(dataPoints.get(i)) - toEpochMillis(dataPoints.get(i - 1));
      if (gapDurationMs > 0) {
        gapDurations.add(gapDurationMs);
      }
    }

    if (gapDurations.size() < MIN_GAPS_REQUIRED_FOR_GAP_ESTIMATION) {
      // One second expressed in milliseconds, that is 1,000.
      return ChronoUnit.SECONDS.getDuration().toMillis();
    }

    gapDurations.sort(Long::compareTo);
    long median = gapDurations.get(gapDurations.size() / 2);
    return median * MAX_INACTIVITY_GAP_MULTIPLIER;
  }

  private long toEpochMillis(DataTransferRateDto dto) {
    return dto.creationTime().toEpochMilli();
  }

  private record BucketTiming(
      int index, int bucketCount, Instant startTime, long totalDurationMs, long bucketDurationMs) {}

  private record TransferContext(
      long firstTransferStartMs,
      boolean singleImpulseTransfer,
      List<DataTransferRateDto> dataPoints,
      List<TransferSegment> transferSegments) {}

  /**
   * A half-open interval with a constant rate in bytes per second. In the single-impulse case its
   * start may precede the first sample.
   */
  private record TransferSegment(long startMs, long endMs, double bytesPerSecond) {}
}
