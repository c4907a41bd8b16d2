/*
 * Citrix export and snapshot settings: a refresh rate and a removal timeout in milliseconds, plus
 * an XVA compression flag that defaults to on.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import java.util.concurrent.TimeUnit;

public class CitrixSettings {

    /**
     * TimeUnit.SECONDS.toMillis(15) yields 15,000 ms, and the removal timeout below is 3 ×
     * 3,600,000 = 10,800,000 ms.
     */
    private long citrixExportRefreshRate = TimeUnit.SECONDS.toMillis(15);

    private boolean citrixEnableXvaCompression = true;

    private long citrixSnapshotRemovalTimeout = TimeUnit.HOURS.toMillis(3);

    public long getCitrixExportRefreshRate() {
        return citrixExportRefreshRate;
    }

    public boolean isCitrixEnableXvaCompression() {
        return citrixEnableXvaCompression;
    }

    public long getCitrixSnapshotRemovalTimeout() {
        return citrixSnapshotRemovalTimeout;
    }

    /**
     * The value is stored as given, so it must already be in milliseconds.
     */
    public void setCitrixExportRefreshRate(long citrixExportRefreshRate) {
        this.citrixExportRefreshRate = citrixExportRefreshRate;
    }

    public void setCitrixEnableXvaCompression(boolean citrixEnableXvaCompression) {
        this.citrixEnableXvaCompression = citrixEnableXvaCompression;
    }

    public void setCitrixSnapshotRemovalTimeout(long citrixSnapshotRemovalTimeout) {
        this.citrixSnapshotRemovalTimeout = citrixSnapshotRemovalTimeout;
    }
}
