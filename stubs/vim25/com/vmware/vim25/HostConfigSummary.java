/*
 * Stand-in for the vSphere Web Services SDK (vim25, JAX-WS/javax build) class of the same name, which
 * no package registry serves. It holds only the members that the node calls. Data objects are plain
 * beans; see VimService for what a call does in this build.
 */
package com.vmware.vim25;

public class HostConfigSummary extends DynamicData {

    protected String name;
    protected int port;
    protected String sslThumbprint;
    protected AboutInfo product;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String value) {
        this.sslThumbprint = value;
    }

    public AboutInfo getProduct() {
        return product;
    }

    public void setProduct(AboutInfo value) {
        this.product = value;
    }

}
