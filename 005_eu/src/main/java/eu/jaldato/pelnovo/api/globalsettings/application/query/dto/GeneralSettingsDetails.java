package eu.jaldato.pelnovo.api.globalsettings.application.query.dto;

/**
 * General server settings as read by the use cases.
 */
public record GeneralSettingsDetails(long unmountTimeLimit) {

    public long getUnmountTimeLimit() {
        return unmountTimeLimit;
    }
}
