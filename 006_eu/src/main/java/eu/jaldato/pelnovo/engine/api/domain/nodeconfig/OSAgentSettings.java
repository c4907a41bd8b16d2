/*
 * Staging paths for Windows, Linux and Mac agents, all null until set.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class OSAgentSettings {

    /**
     * These fields are package-private, so code in this package can reach them without the
     * accessors.
     */
    String stagingPathForWindows;
    String stagingPathForLinux;
    String stagingPathForMac;

    public String getStagingPathForWindows() {
        return stagingPathForWindows;
    }

    public String getStagingPathForLinux() {
        return stagingPathForLinux;
    }

    public String getStagingPathForMac() {
        return stagingPathForMac;
    }

    public void setStagingPathForWindows(String stagingPathForWindows) {
        this.stagingPathForWindows = stagingPathForWindows;
    }

    public void setStagingPathForLinux(String stagingPathForLinux) {
        this.stagingPathForLinux = stagingPathForLinux;
    }

    public void setStagingPathForMac(String stagingPathForMac) {
        this.stagingPathForMac = stagingPathForMac;
    }
}
