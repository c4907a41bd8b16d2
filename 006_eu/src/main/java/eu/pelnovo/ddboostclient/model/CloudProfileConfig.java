/*
 * Models the parameters of a cloud profile as a name, optional proxy details, and one nullable
 * block each for aws, azure, virtustream and ecs. Fields are filled either by plain setters or by
 * fluent methods returning this, and Gson maps each one to the key given in its @SerializedName.
 * equals, hashCode and toString each cover the same six fields in one order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Cloud profile configuration parameters. For modification, existing configuration will be overwritten by new input, or
 * reset to default if not explicitly specified
 */
@ApiModel(description = "Cloud profile configuration parameters. For modification, existing configuration will be overwritten by " +
        "new input, or reset to default if not explicitly specified")

public class CloudProfileConfig {
    /**
     * The annotation carries the description but no required flag, and nothing here checks the
     * name, so null is kept as is.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("proxy")
    private ProxyDetails proxy = null;

    /**
     * Provider blocks are independent; this class allows any number of them to be set at once.
     */
    @SerializedName("aws")
    private AwsInfo aws = null;

    @SerializedName("azure")
    private AzureInfo azure = null;

    /**
     * Unlike the other profile models here, this one has a virtustream block, and it has no cloud
     * provider or cloud keys fields.
     */
    @SerializedName("virtustream")
    private VirtustreamInfo virtustream = null;

    @SerializedName("ecs")
    private EcsInfo ecs = null;

    /**
     * Fluent form of setName: assigns, then returns this so that further calls chain on the same
     * object.
     */
    public CloudProfileConfig name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name is required for the creation.
     * @return name
     **/
    @ApiModelProperty(value = "Name is required for the creation.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CloudProfileConfig proxy(ProxyDetails proxy) {
        this.proxy = proxy;
        return this;
    }

    /**
     * Get proxy
     * @return proxy
     **/
    @ApiModelProperty(value = "")
    public ProxyDetails getProxy() {
        return proxy;
    }

    public void setProxy(ProxyDetails proxy) {
        this.proxy = proxy;
    }

    public CloudProfileConfig aws(AwsInfo aws) {
        this.aws = aws;
        return this;
    }

    /**
     * Get aws
     * @return aws
     **/
    @ApiModelProperty(value = "")
    public AwsInfo getAws() {
        return aws;
    }

    public void setAws(AwsInfo aws) {
        this.aws = aws;
    }

    public CloudProfileConfig azure(AzureInfo azure) {
        this.azure = azure;
        return this;
    }

    /**
     * Get azure
     * @return azure
     **/
    @ApiModelProperty(value = "")
    public AzureInfo getAzure() {
        return azure;
    }

    public void setAzure(AzureInfo azure) {
        this.azure = azure;
    }

    public CloudProfileConfig virtustream(VirtustreamInfo virtustream) {
        this.virtustream = virtustream;
        return this;
    }

    /**
     * Get virtustream
     * @return virtustream
     **/
    @ApiModelProperty(value = "")
    public VirtustreamInfo getVirtustream() {
        return virtustream;
    }

    public void setVirtustream(VirtustreamInfo virtustream) {
        this.virtustream = virtustream;
    }

    public CloudProfileConfig ecs(EcsInfo ecs) {
        this.ecs = ecs;
        return this;
    }

    /**
     * Get ecs
     * @return ecs
     **/
    @ApiModelProperty(value = "")
    public EcsInfo getEcs() {
        return ecs;
    }

    public void setEcs(EcsInfo ecs) {
        this.ecs = ecs;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Instances of different classes, subclasses included, are never equal, and null yields
        // false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudProfileConfig cloudProfileConfig = (CloudProfileConfig) o;
        // Null-safe comparison of all six fields, so two configs with the same name but different
        // proxy settings are not equal.
        return Objects.equals(this.name, cloudProfileConfig.name) &&
                Objects.equals(this.proxy, cloudProfileConfig.proxy) &&
                Objects.equals(this.aws, cloudProfileConfig.aws) &&
                Objects.equals(this.azure, cloudProfileConfig.azure) &&
                Objects.equals(this.virtustream, cloudProfileConfig.virtustream) &&
                Objects.equals(this.ecs, cloudProfileConfig.ecs);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals so that hash-based collections stay consistent with
        // it.
        return Objects.hash(name, proxy, aws, azure, virtustream, ecs);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudProfileConfig {\n");

        // Each line uses toIndentedString, so nested blocks indent under their labels and nulls
        // print as null.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    proxy: ").append(toIndentedString(proxy)).append("\n");
        sb.append("    aws: ").append(toIndentedString(aws)).append("\n");
        sb.append("    azure: ").append(toIndentedString(azure)).append("\n");
        sb.append("    virtustream: ").append(toIndentedString(virtustream)).append("\n");
        sb.append("    ecs: ").append(toIndentedString(ecs)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
