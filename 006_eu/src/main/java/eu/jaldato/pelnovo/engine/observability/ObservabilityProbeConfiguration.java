/*
 * Wraps the probe's print condition. printOnException is true only for ON_EXCEPTION, and
 * ObservabilityProbe.print uses it to skip output when no throwable was recorded.
 */
package eu.jaldato.pelnovo.engine.observability;

class ObservabilityProbeConfiguration {
  private final PrintConditions printConditions;

  private ObservabilityProbeConfiguration(PrintConditions printConditions) {
    this.printConditions = printConditions;
  }

  public static ObservabilityProbeConfiguration of(PrintConditions printConditions) {
    return new ObservabilityProbeConfiguration(printConditions);
  }

  enum PrintConditions {
    ALWAYS,
    ON_EXCEPTION
  }

  boolean printOnException() {
    return printConditions == PrintConditions.ON_EXCEPTION;
  }
}
