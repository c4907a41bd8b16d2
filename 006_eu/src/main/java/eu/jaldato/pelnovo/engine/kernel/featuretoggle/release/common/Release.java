/*
 * Lists the known releases with their dotted version strings and fixes which release
 * currentRelease reports.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum Release {

    v6_2_0("6.2.0"),
    v7_0_0("7.0.0"),
    v7_1_0("7.1.0"),

    // Incorrect version
    UNKNOWN("0.0.0");

    private static final Logger log = LogManager.getLogger(Release.class);

    private final String version;

    Release(String version) {
        this.version = version;
    }

    public String version() {
        return version;
    }

    /**
     * Hard-coded to v7_0_0, so changing it also changes which ReleaseToggle
     * ReleaseToggleFactory.currentRelease builds.
     */
    public static Release currentRelease() {
        return Release.v7_0_0;
    }
}
