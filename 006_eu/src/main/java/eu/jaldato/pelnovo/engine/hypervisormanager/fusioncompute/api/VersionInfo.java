/*
 * Pairs a result string with a version string, both stored and returned as given; nothing here
 * parses the version text.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class VersionInfo {

    private String result;

    private String version;

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
