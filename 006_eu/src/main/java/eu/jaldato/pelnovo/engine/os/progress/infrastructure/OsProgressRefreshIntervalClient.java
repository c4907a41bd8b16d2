/*
 * Provides the poll interval either as a fixed value given at creation or, when none was given,
 * from the node's cloud agent settings.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Objects;

public class OsProgressRefreshIntervalClient implements OsProgressRefreshInterval {

    /**
     * Null in the production instance, which makes every call read the configured value anew, so a
     * config change applies from the next call.
     */
    private Long interval;

    public static OsProgressRefreshIntervalClient createProd(){
        return new OsProgressRefreshIntervalClient();
    }

    public static OsProgressRefreshIntervalClient createTest(long interval){
        return new OsProgressRefreshIntervalClient(interval);
    }

    @Override
    public long getRefreshInterval() {
        if(Objects.nonNull(interval)) {
            return interval;
        }

        return Registry.repo().node().getConfig().getCloudAgentSettings().getCloudAgentTaskProgressRefreshInterval();
    }

    private OsProgressRefreshIntervalClient(Long interval) {
        this.interval = interval;
    }

    private OsProgressRefreshIntervalClient() {
    }
}
