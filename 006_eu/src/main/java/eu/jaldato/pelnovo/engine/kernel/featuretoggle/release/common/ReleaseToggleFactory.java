/*
 * Maps a Release to a newly created ReleaseToggle, and currentRelease does this for whatever
 * Release.currentRelease returns.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.Release620Toggle;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.Release700Toggle;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.Release710Toggle;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReleaseToggleFactory {

    private static final Logger log = LogManager.getLogger(ReleaseToggleFactory.class);

    public static ReleaseToggle currentRelease() {
        return getToggle(eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common.Release.currentRelease());
    }

    /**
     * Builds a new object on every call and never caches it, which costs little because the toggle
     * classes carry no fields.
     */
    public static ReleaseToggle getToggle(eu.jaldato.pelnovo.engine.kernel.featuretoggle.release.common.Release release) {
        switch (release) {
            case v6_2_0: return new Release620Toggle();
            case v7_0_0: return new Release700Toggle();
            case v7_1_0: return new Release710Toggle();
            // Any other constant, such as UNKNOWN, falls back to the 7.0.0 answers rather than
            // throwing, while a null release fails in the switch with a NullPointerException.
            default: return new Release700Toggle();
        }
    }
}
