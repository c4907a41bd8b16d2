/*
 * Three mutable feature flags for an OpenStack connection, each defaulting to true.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

public class OpenstackSettings {

    /**
     * These initialisers run for both constructors, but the three-argument one then overwrites all
     * three, so the true defaults survive only with the no-argument constructor or until a setter
     * changes them.
     */
    private boolean downloadImageFromGlance = true;
    private boolean scopeVmsToDomain = true;
    private boolean autoScanAuthDomains = true;

    public boolean isDownloadImageFromGlance() {
        return downloadImageFromGlance;
    }

    public boolean isScopeVmsToDomain() {
        return scopeVmsToDomain;
    }

    public boolean isAutoScanAuthDomains() {
        return autoScanAuthDomains;
    }

    public void setDownloadImageFromGlance(boolean downloadImageFromGlance) {
        this.downloadImageFromGlance = downloadImageFromGlance;
    }

    public void setScopeVmsToDomain(boolean scopeVmsToDomain) {
        this.scopeVmsToDomain = scopeVmsToDomain;
    }

    public void setAutoScanAuthDomains(boolean autoScanAuthDomains) {
        this.autoScanAuthDomains = autoScanAuthDomains;
    }

    /**
     * Keeps all three flags at true.
     */
    public OpenstackSettings() {
    }

    public OpenstackSettings(boolean downloadImageFromGlance, boolean scopeVmsToDomain, boolean autoScanAuthDomains) {
        this.downloadImageFromGlance = downloadImageFromGlance;
        this.scopeVmsToDomain = scopeVmsToDomain;
        this.autoScanAuthDomains = autoScanAuthDomains;
    }
}
