/*
 * Runs one disk conversion task and logs its start, end and elapsed time, whatever the outcome. It
 * bundles the command's task id, disk list and metadata with a new system symlink orchestrator
 * into a StrategyCommand. StrategyCreator picks the strategy for the conversion type, which is
 * then run. An IOException from any of these steps surfaces as ConversionTaskException.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.conversion.converter.core.exception.ConversionTaskException;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation.V2VPodmanClient;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;

import lombok.extern.log4j.Log4j2;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Log4j2
class V2vConverter {

  /**
   * Prefix of the ConversionTaskException message; the IOException's own message is appended after
   * it.
   */
  public static final String CONVERSION_FAILED_IO_ERROR = "Disk conversion failed due to an IO error. ";

  /**
   * Converts disk using strategy defined by conversionType.
   * After task ends it measures execution time and then logs execution time.
   *
   * @param command encapsulates necessary parameters for conversion with disk structure, conversion
   * type and conversion metadata
   */
  public void convert(ConverterCommand command) {
    final Instant startTime = Instant.now();
    logger.info("Conversion process started at {}", startTime);

    try {
      final StrategyCommand strategyCommand = StrategyCommand.of(
          command.getTaskInternalId(),
          command.getDiskFileList(),
          command.getConversionMetadata(),
          SystemSymLinkOrchestrator.create()
      );

      final ConversionStrategy conversionStrategy = StrategyCreator
          .defineStrategy(command.getConversionType());

      conversionStrategy.run(strategyCommand);
    } catch (IOException exception) {
      throw new ConversionTaskException(CONVERSION_FAILED_IO_ERROR + exception.getMessage());
    } finally {
      // Runs after success and after any exception, so the timing is logged for failed conversions
      // too.
      final Instant endTime = Instant.now();
      final String conversionTime = formatDuration(Duration.between(startTime, endTime));

      logger.info("Conversion process ended at {}", endTime);
      logger.info("Total conversion time: {}", conversionTime);
    }
  }

  /**
   * Formats as hours:minutes:seconds, each padded to at least two digits. Hours are total hours
   * and are not wrapped at 24, so 1 h 5 min 7 s gives "01:05:07" and 26 h 3 min 9 s gives
   * "26:03:09".
   */
  private String formatDuration(Duration duration) {
    long hours = duration.toHours();
    long minutes = duration.toMinutesPart();
    long seconds = duration.toSecondsPart();

    return String.format("%02d:%02d:%02d", hours, minutes, seconds);
  }

  public static V2vConverter createProd() {
    return new V2vConverter(LogManager.getLogger(V2VPodmanClient.class));
  }

  private final Logger logger;

  private V2vConverter(Logger logger) {
    this.logger = logger;
  }
}
