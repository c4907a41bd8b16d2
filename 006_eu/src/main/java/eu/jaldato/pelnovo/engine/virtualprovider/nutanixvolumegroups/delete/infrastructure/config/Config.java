/*
 * Holds the pause between task status checks and the longest total wait, both in milliseconds;
 * withDefaults sets each to 3000.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.config;

public record Config(long taskStatusCheckIntervalInMillis, long maxTimeWaitingInMillis) {

    public static Config withDefaults() {
        long defaultIntervalInMillis = 3000;
        long defaultMaxTimeWaitingInMillis = 3000;
        return new Config(defaultIntervalInMillis, defaultMaxTimeWaitingInMillis);
    }

}
