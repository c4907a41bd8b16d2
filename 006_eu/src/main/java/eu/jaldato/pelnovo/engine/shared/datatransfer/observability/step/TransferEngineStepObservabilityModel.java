/*
 * Mutable status record for one engine step. It starts with a name, empty time and message text,
 * not failed and zero duration, and only code in the same package can change it through the two
 * update methods. Equality and hash code use only stepName, so two records for the same step
 * compare equal whatever their progress.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.step;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.Accessors;

@Getter
@Accessors(fluent = true)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class TransferEngineStepObservabilityModel {

    @EqualsAndHashCode.Include
    private String stepName;
    private String executionFormattedTime;
    private String exceptionMessage;
    private boolean isFailed;
    private double duration;

    public static TransferEngineStepObservabilityModel create(String stepName) {
        return new TransferEngineStepObservabilityModel(stepName, "", "", false, 0);
    }

    public boolean wasFailed() {
        return isFailed;
    }

    /**
     * Compares the stored double exactly with a whole number, so a recorded 2.0 matches 2 but 2.5
     * matches no argument.
     */
    public boolean hadDuration(long duration) {
        return this.duration == duration;
    }

    public boolean hadExceptionMessage(String exceptionMessage) {
        // Case-insensitive, and a null argument gives false rather than an exception.
        return this.exceptionMessage.equalsIgnoreCase(exceptionMessage);
    }

    public boolean hadExecutionFormattedTime(String executionFormattedTime) {
        return this.executionFormattedTime.equalsIgnoreCase(executionFormattedTime);
    }

    void updateIsFailed(String message) {
        this.exceptionMessage = message;
        this.isFailed = true;
    }

    void updateExecutionTime(double time, String formattedTime) {
        this.executionFormattedTime = formattedTime;
        this.duration = time;
    }

    private TransferEngineStepObservabilityModel(String stepName, String executionFormattedTime,
            String exceptionMessage, boolean isFailed, double duration) {
        this.stepName = stepName;
        this.executionFormattedTime = executionFormattedTime;
        this.exceptionMessage = exceptionMessage;
        this.isFailed = isFailed;
        this.duration = duration;
    }

}
