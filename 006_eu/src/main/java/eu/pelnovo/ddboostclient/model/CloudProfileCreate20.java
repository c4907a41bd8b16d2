/*
 * Request body for creating a cloud profile: a name, the provider kind under the snake_case key
 * cloud_provider, optional proxy and cloud key details, and nullable creation blocks for aws,
 * azure, ecs, s3_flexible and alibabacloud. It is built through chaining methods that return this
 * or through plain setters; both only assign, with no validation or defaulting. Gson maps each
 * field to the key in its @SerializedName. equals, hashCode and toString all cover the same nine
 * fields, so a field added later has to go into all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Cloud profile configuration parameters.
 */

@ApiModel(description = "Cloud profile configuration parameters.")

public class CloudProfileCreate20 {
    /**
     * Marked required in the API docs, but the class itself accepts and stores a null name.
     */
    @SerializedName("name")
    private String name = null;

    /**
     * Read from and written to the snake_case key cloud_provider; the provider chosen here is not
     * checked against which blocks are set.
     */
    @SerializedName("cloud_provider")
    private CloudProvider20 cloudProvider = null;

    @SerializedName("proxy")
    private ProxyDetails proxy = null;

    /**
     * Key details are optional here and stay null unless set.
     */
    @SerializedName("cloud_keys")
    private CloudKeys cloudKeys = null;

    /**
     * Provider blocks each use a creation-specific type and are independent, so setting one leaves
     * the others untouched.
     */
    @SerializedName("aws")
    private AwsInfoCreate20 aws = null;

    @SerializedName("azure")
    private AzureInfoCreate20 azure = null;

    @SerializedName("ecs")
    private EcsInfoCreate20 ecs = null;

    @SerializedName("s3_flexible")
    private S3FlexibleInfoCreate20 s3Flexible = null;

    @SerializedName("alibabacloud")
    private AlibabaCloudInfoCreate20 alibabacloud = null;

    /**
     * Returns this after assigning, e.g. new
     * CloudProfileCreate20().name("p1").cloudProvider(p).aws(a) builds a request in one
     * expression.
     */
    public CloudProfileCreate20 name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name is required for the creation.
     * @return name
     **/
    @ApiModelProperty(required = true, value = "Name is required for the creation.")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CloudProfileCreate20 cloudProvider(CloudProvider20 cloudProvider) {
        this.cloudProvider = cloudProvider;
        return this;
    }

    /**
     * Get cloudProvider
     * @return cloudProvider
     **/
    @ApiModelProperty(required = true, value = "")
    public CloudProvider20 getCloudProvider() {
        // The required flag is documentation only; until it is set, this getter returns null.
        return cloudProvider;
    }

    public void setCloudProvider(CloudProvider20 cloudProvider) {
        this.cloudProvider = cloudProvider;
    }

    public CloudProfileCreate20 proxy(ProxyDetails proxy) {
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

    public CloudProfileCreate20 cloudKeys(CloudKeys cloudKeys) {
        this.cloudKeys = cloudKeys;
        return this;
    }

    /**
     * Get cloudKeys
     * @return cloudKeys
     **/
    @ApiModelProperty(value = "")
    public CloudKeys getCloudKeys() {
        return cloudKeys;
    }

    public void setCloudKeys(CloudKeys cloudKeys) {
        this.cloudKeys = cloudKeys;
    }

    public CloudProfileCreate20 aws(AwsInfoCreate20 aws) {
        this.aws = aws;
        return this;
    }

    /**
     * Get aws
     * @return aws
     **/
    @ApiModelProperty(value = "")
    public AwsInfoCreate20 getAws() {
        return aws;
    }

    public void setAws(AwsInfoCreate20 aws) {
        this.aws = aws;
    }

    public CloudProfileCreate20 azure(AzureInfoCreate20 azure) {
        this.azure = azure;
        return this;
    }

    /**
     * Get azure
     * @return azure
     **/
    @ApiModelProperty(value = "")
    public AzureInfoCreate20 getAzure() {
        return azure;
    }

    public void setAzure(AzureInfoCreate20 azure) {
        this.azure = azure;
    }

    public CloudProfileCreate20 ecs(EcsInfoCreate20 ecs) {
        this.ecs = ecs;
        return this;
    }

    /**
     * Get ecs
     * @return ecs
     **/
    @ApiModelProperty(value = "")
    public EcsInfoCreate20 getEcs() {
        return ecs;
    }

    public void setEcs(EcsInfoCreate20 ecs) {
        this.ecs = ecs;
    }

    public CloudProfileCreate20 s3Flexible(S3FlexibleInfoCreate20 s3Flexible) {
        this.s3Flexible = s3Flexible;
        return this;
    }

    /**
     * Get s3Flexible
     * @return s3Flexible
     **/
    @ApiModelProperty(value = "")
    public S3FlexibleInfoCreate20 getS3Flexible() {
        return s3Flexible;
    }

    public void setS3Flexible(S3FlexibleInfoCreate20 s3Flexible) {
        this.s3Flexible = s3Flexible;
    }

    /**
     * Takes AlibabaCloudInfoCreate20, the creation-specific type, consistent with the other
     * creation blocks in this class.
     */
    public CloudProfileCreate20 alibabacloud(AlibabaCloudInfoCreate20 alibabacloud) {
        this.alibabacloud = alibabacloud;
        return this;
    }

    /**
     * Get alibabacloud
     * @return alibabacloud
     **/
    @ApiModelProperty(value = "")
    public AlibabaCloudInfoCreate20 getAlibabacloud() {
        return alibabacloud;
    }

    public void setAlibabacloud(AlibabaCloudInfoCreate20 alibabacloud) {
        this.alibabacloud = alibabacloud;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance is never equal to this one, and null
        // returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudProfileCreate20 cloudProfileCreate20 = (CloudProfileCreate20) o;
        // Every one of the nine fields must match under null-safe Objects.equals, with nested
        // types compared by their own equals.
        return Objects.equals(this.name, cloudProfileCreate20.name) &&
                Objects.equals(this.cloudProvider, cloudProfileCreate20.cloudProvider) &&
                Objects.equals(this.proxy, cloudProfileCreate20.proxy) &&
                Objects.equals(this.cloudKeys, cloudProfileCreate20.cloudKeys) &&
                Objects.equals(this.aws, cloudProfileCreate20.aws) &&
                Objects.equals(this.azure, cloudProfileCreate20.azure) &&
                Objects.equals(this.ecs, cloudProfileCreate20.ecs) &&
                Objects.equals(this.s3Flexible, cloudProfileCreate20.s3Flexible) &&
                Objects.equals(this.alibabacloud, cloudProfileCreate20.alibabacloud);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so objects that are equal hash alike.
        return Objects.hash(name, cloudProvider, proxy, cloudKeys, aws, azure, ecs, s3Flexible, alibabacloud);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudProfileCreate20 {\n");

        // Fields appear in declaration order, each on its own line with a four-space indent.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    cloudProvider: ").append(toIndentedString(cloudProvider)).append("\n");
        sb.append("    proxy: ").append(toIndentedString(proxy)).append("\n");
        sb.append("    cloudKeys: ").append(toIndentedString(cloudKeys)).append("\n");
        sb.append("    aws: ").append(toIndentedString(aws)).append("\n");
        sb.append("    azure: ").append(toIndentedString(azure)).append("\n");
        sb.append("    ecs: ").append(toIndentedString(ecs)).append("\n");
        sb.append("    s3Flexible: ").append(toIndentedString(s3Flexible)).append("\n");
        sb.append("    alibabacloud: ").append(toIndentedString(alibabacloud)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Absent values print as the text null rather than being skipped, so every field always
        // gets a line.
        if (o == null) {
            return "null";
        }
        // Shifts each following line of a nested value right by four spaces, e.g. "k {\n}" becomes
        // "k {\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
