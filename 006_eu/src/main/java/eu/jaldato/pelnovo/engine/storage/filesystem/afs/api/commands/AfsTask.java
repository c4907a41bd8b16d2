/*
 * Progress of a task as getTask returns it: a three-way AfsTaskStatus, a percentage and a message.
 * The percentage is a boxed Integer and may be null, and no range is enforced, so values outside 0
 * to 100 are not rejected here.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public class AfsTask {

    private final AfsTaskStatus status;
    private final Integer percentage;
    private final String message;

    public static AfsTask of(AfsTaskStatus status,
                             Integer percentage,
                             String message) {
        return new AfsTask(status, percentage, message);
    }

    public AfsTaskStatus getStatus() {
        return status;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public String getMessage() {
        return message;
    }

    private AfsTask(AfsTaskStatus status,
                    Integer percentage,
                    String message) {
        this.status = status;
        this.percentage = percentage;
        this.message = message;
    }
}
