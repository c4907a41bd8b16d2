/*
 * Three OpenStack behaviour flags: downloading images from Glance, scoping VMs to a domain and
 * auto-scanning auth domains. All default to true, so a fresh instance has every option on.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class OpenStackSettings {

    private boolean openstackDownloadImageFromGlance = true;

    private boolean openstackScopeVmsToDomain = true;

    private boolean openstackAutoScanAuthDomains = true;

    public boolean isOpenstackDownloadImageFromGlance() {
        return openstackDownloadImageFromGlance;
    }

    public boolean isOpenstackScopeVmsToDomain() {
        return openstackScopeVmsToDomain;
    }

    public boolean isOpenstackAutoScanAuthDomains() {
        return openstackAutoScanAuthDomains;
    }

    /**
     * Each setter overwrites one flag on its own; turning one off leaves the others as they were.
     */
    public void setOpenstackDownloadImageFromGlance(boolean openstackDownloadImageFromGlance) {
        this.openstackDownloadImageFromGlance = openstackDownloadImageFromGlance;
    }

    public void setOpenstackScopeVmsToDomain(boolean openstackScopeVmsToDomain) {
        this.openstackScopeVmsToDomain = openstackScopeVmsToDomain;
    }

    public void setOpenstackAutoScanAuthDomains(boolean openstackAutoScanAuthDomains) {
        this.openstackAutoScanAuthDomains = openstackAutoScanAuthDomains;
    }
}
