/*
 * Carries twelve DataRequest values, one under each JSON key from dataCenter to securityGroup, as
 * a Jackson-mapped bean for an inventory sync configuration request. Each field starts as null and
 * is written through either a fluent method that returns this or a plain setter, and the getters
 * hand back the stored reference unchanged. equals and hashCode compare and hash the same fixed
 * list of twelve fields. toString prints them in declaration order through toIndentedString, so
 * each nested value's lines are indented under its key.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class FakeHypervisorManagerInventorySyncConfigurationRequest {

    @JsonProperty("dataCenter")
    private DataRequest dataCenter = null;

    @JsonProperty("cluster")
    private DataRequest cluster = null;

    @JsonProperty("project")
    private DataRequest project = null;

    @JsonProperty("authDomain")
    private DataRequest authDomain = null;

    /**
     * accessKey is printed by toString like every other field, so its DataRequest's own toString
     * output appears wherever this request is logged or printed.
     */
    @JsonProperty("accessKey")
    private DataRequest accessKey = null;

    @JsonProperty("hypervisor")
    private DataRequest hypervisor = null;

    @JsonProperty("hypervisorStorage")
    private DataRequest hypervisorStorage = null;

    @JsonProperty("network")
    private DataRequest network = null;

    @JsonProperty("networkInterfaceCard")
    private DataRequest networkInterfaceCard = null;

    @JsonProperty("virtualMachineFlavor")
    private DataRequest virtualMachineFlavor = null;

    @JsonProperty("virtualMachine")
    private DataRequest virtualMachine = null;

    @JsonProperty("securityGroup")
    private DataRequest securityGroup = null;

    /**
     * Fluent form that assigns the value and returns this, so a request can be built in one
     * expression, for example new
     * FakeHypervisorManagerInventorySyncConfigurationRequest().dataCenter(d).cluster(c). No copy
     * is made, so the caller's DataRequest instance is shared with this request.
     */
    public FakeHypervisorManagerInventorySyncConfigurationRequest dataCenter(DataRequest dataCenter) {
        this.dataCenter = dataCenter;
        return this;
    }
    /**
     * Returns null for any field that was never set or was absent from the JSON, so callers must
     * check before dereferencing. The same holds for every getter below.
     */
    @Schema(description = "")

    public DataRequest getDataCenter() {
        return dataCenter;
    }
    /**
     * Makes the same assignment as dataCenter(DataRequest) but returns nothing, for code that
     * expects a void bean-style setter. Calling it with null clears the field.
     */
    public void setDataCenter(DataRequest dataCenter) {
        this.dataCenter = dataCenter;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest cluster(DataRequest cluster) {
        this.cluster = cluster;
        return this;
    }
    @Schema(description = "")

    public DataRequest getCluster() {
        return cluster;
    }
    public void setCluster(DataRequest cluster) {
        this.cluster = cluster;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest project(DataRequest project) {
        this.project = project;
        return this;
    }
    @Schema(description = "")

    public DataRequest getProject() {
        return project;
    }
    public void setProject(DataRequest project) {
        this.project = project;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest authDomain(DataRequest authDomain) {
        this.authDomain = authDomain;
        return this;
    }
    @Schema(description = "")

    public DataRequest getAuthDomain() {
        return authDomain;
    }
    public void setAuthDomain(DataRequest authDomain) {
        this.authDomain = authDomain;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest accessKey(DataRequest accessKey) {
        this.accessKey = accessKey;
        return this;
    }
    @Schema(description = "")

    public DataRequest getAccessKey() {
        return accessKey;
    }
    public void setAccessKey(DataRequest accessKey) {
        this.accessKey = accessKey;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest hypervisor(DataRequest hypervisor) {
        this.hypervisor = hypervisor;
        return this;
    }
    @Schema(description = "")

    public DataRequest getHypervisor() {
        return hypervisor;
    }
    public void setHypervisor(DataRequest hypervisor) {
        this.hypervisor = hypervisor;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest hypervisorStorage(DataRequest hypervisorStorage) {
        this.hypervisorStorage = hypervisorStorage;
        return this;
    }
    @Schema(description = "")

    public DataRequest getHypervisorStorage() {
        return hypervisorStorage;
    }
    public void setHypervisorStorage(DataRequest hypervisorStorage) {
        this.hypervisorStorage = hypervisorStorage;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest network(DataRequest network) {
        this.network = network;
        return this;
    }
    @Schema(description = "")

    public DataRequest getNetwork() {
        return network;
    }
    public void setNetwork(DataRequest network) {
        this.network = network;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest networkInterfaceCard(DataRequest networkInterfaceCard) {
        this.networkInterfaceCard = networkInterfaceCard;
        return this;
    }
    @Schema(description = "")

    public DataRequest getNetworkInterfaceCard() {
        return networkInterfaceCard;
    }
    public void setNetworkInterfaceCard(DataRequest networkInterfaceCard) {
        this.networkInterfaceCard = networkInterfaceCard;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest virtualMachineFlavor(DataRequest virtualMachineFlavor) {
        this.virtualMachineFlavor = virtualMachineFlavor;
        return this;
    }
    @Schema(description = "")

    public DataRequest getVirtualMachineFlavor() {
        return virtualMachineFlavor;
    }
    public void setVirtualMachineFlavor(DataRequest virtualMachineFlavor) {
        this.virtualMachineFlavor = virtualMachineFlavor;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest virtualMachine(DataRequest virtualMachine) {
        this.virtualMachine = virtualMachine;
        return this;
    }
    @Schema(description = "")

    public DataRequest getVirtualMachine() {
        return virtualMachine;
    }
    public void setVirtualMachine(DataRequest virtualMachine) {
        this.virtualMachine = virtualMachine;
    }
    public FakeHypervisorManagerInventorySyncConfigurationRequest securityGroup(DataRequest securityGroup) {
        this.securityGroup = securityGroup;
        return this;
    }
    @Schema(description = "")

    public DataRequest getSecurityGroup() {
        return securityGroup;
    }
    public void setSecurityGroup(DataRequest securityGroup) {
        this.securityGroup = securityGroup;
    }


    /**
     * Field-by-field equality through Objects.equals, so two requests with the same null fields
     * are equal. Each DataRequest comparison relies on DataRequest.equals. The getClass check
     * means a subclass instance is never equal to this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail, because the getClass comparison above has already matched the
        // runtime class.
        FakeHypervisorManagerInventorySyncConfigurationRequest fakeHypervisorManagerInventorySyncConfigurationRequest = (FakeHypervisorManagerInventorySyncConfigurationRequest) o;
        return Objects.equals(this.dataCenter, fakeHypervisorManagerInventorySyncConfigurationRequest.dataCenter) &&
                Objects.equals(this.cluster, fakeHypervisorManagerInventorySyncConfigurationRequest.cluster) &&
                Objects.equals(this.project, fakeHypervisorManagerInventorySyncConfigurationRequest.project) &&
                Objects.equals(this.authDomain, fakeHypervisorManagerInventorySyncConfigurationRequest.authDomain) &&
                Objects.equals(this.accessKey, fakeHypervisorManagerInventorySyncConfigurationRequest.accessKey) &&
                Objects.equals(this.hypervisor, fakeHypervisorManagerInventorySyncConfigurationRequest.hypervisor) &&
                Objects.equals(this.hypervisorStorage, fakeHypervisorManagerInventorySyncConfigurationRequest.hypervisorStorage) &&
                Objects.equals(this.network, fakeHypervisorManagerInventorySyncConfigurationRequest.network) &&
                Objects.equals(this.networkInterfaceCard, fakeHypervisorManagerInventorySyncConfigurationRequest.networkInterfaceCard) &&
                Objects.equals(this.virtualMachineFlavor, fakeHypervisorManagerInventorySyncConfigurationRequest.virtualMachineFlavor) &&
                Objects.equals(this.virtualMachine, fakeHypervisorManagerInventorySyncConfigurationRequest.virtualMachine) &&
                Objects.equals(this.securityGroup, fakeHypervisorManagerInventorySyncConfigurationRequest.securityGroup);
    }



    /**
     * Objects.hash over the same twelve fields that equals uses, keeping equal objects' hashes
     * equal. A request with every field null still gets a fixed, non-zero hash from Objects.hash.
     * Mutating a field after using the request as a map key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dataCenter, cluster, project, authDomain, accessKey, hypervisor, hypervisorStorage, network, networkInterfaceCard, virtualMachineFlavor, virtualMachine, securityGroup);
    }



    /**
     * Produces one line per field under a "class ... {" header and a closing brace, in the same
     * order as the field declarations. Adding a field means adding a line here as well as to
     * equals and hashCode, or the three methods drift apart.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class FakeHypervisorManagerInventorySyncConfigurationRequest {\n");

        sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    project: ").append(toIndentedString(project)).append("\n");
        sb.append("    authDomain: ").append(toIndentedString(authDomain)).append("\n");
        sb.append("    accessKey: ").append(toIndentedString(accessKey)).append("\n");
        sb.append("    hypervisor: ").append(toIndentedString(hypervisor)).append("\n");
        sb.append("    hypervisorStorage: ").append(toIndentedString(hypervisorStorage)).append("\n");
        sb.append("    network: ").append(toIndentedString(network)).append("\n");
        sb.append("    networkInterfaceCard: ").append(toIndentedString(networkInterfaceCard)).append("\n");
        sb.append("    virtualMachineFlavor: ").append(toIndentedString(virtualMachineFlavor)).append("\n");
        sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
        sb.append("    securityGroup: ").append(toIndentedString(securityGroup)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Writes null as the text null. For any other value, it shifts each line after the first
        // four spaces to the right, so a nested DataRequest printing "class D {\n    x: 1\n}"
        // appears as "class D {\n        x: 1\n    }" inside this block.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
