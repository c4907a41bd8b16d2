package eu.jaldato.pelnovo.api.globalsettings.application.query.dto;

/**
 * General server settings as read by the use cases.
 */
public record GeneralSettingsDetails(long unmountTimeLimit, long taskRetention) {

    public long getUnmountTimeLimit() {
        return unmountTimeLimit;
    }

    /**
     * How long, in milliseconds, finished workflows and their tasks are kept.
     */
    public long getTaskRetention() {
        return taskRetention;
    }
}
