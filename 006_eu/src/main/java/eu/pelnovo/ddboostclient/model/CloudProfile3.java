/*
 * Carries a cloud profile's settings: a name, the provider kind, optional proxy and key details,
 * and one slot for each provider-specific block (aws, azure, ecs, s3_flexible, alibabacloud). It
 * is a plain Gson-mapped bean, with chaining setters that return this alongside ordinary void
 * setters, so it can be built step by step before serialization. Nothing in the class links the
 * chosen provider to the block that is filled in; any combination, including all nulls, is stored
 * and compared as given. equals, hashCode and toString cover the same nine fields.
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

public class CloudProfile3 {
    /**
     * Documented as required, but no code here enforces that; a null name is stored and compared
     * like any other value.
     */
    @SerializedName("name")
    private String name = null;

    /**
     * This key is the camelCase cloudProvider, so incoming JSON must use exactly that spelling for
     * Gson to fill this field.
     */
    @SerializedName("cloudProvider")
    private CloudProvider20 cloudProvider = null;

    @SerializedName("proxy")
    private ProxyDetails proxy = null;

    /**
     * Nested key details; they are shown in toString output through the CloudKeys type's own
     * toString.
     */
    @SerializedName("cloud_keys")
    private CloudKeys cloudKeys = null;

    /**
     * Each provider block is an independent nullable field, and setting one never clears the
     * others.
     */
    @SerializedName("aws")
    private AwsInfo3 aws = null;

    @SerializedName("azure")
    private AzureInfo3 azure = null;

    @SerializedName("ecs")
    private EcsInfoCreate20 ecs = null;

    @SerializedName("s3_flexible")
    private S3FlexibleInfoCreate20 s3Flexible = null;

    @SerializedName("alibabacloud")
    private AlibabaCloudInfo3 alibabacloud = null;

    /**
     * Assigns and returns this so that calls chain, e.g. new
     * CloudProfile3().name("p1").cloudProvider(p).
     */
    public CloudProfile3 name(String name) {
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

    /**
     * Stores the provider kind without checking it against the provider blocks below.
     */
    public CloudProfile3 cloudProvider(CloudProvider20 cloudProvider) {
        this.cloudProvider = cloudProvider;
        return this;
    }

    /**
     * Get cloudProvider
     * @return cloudProvider
     **/
    @ApiModelProperty(required = true, value = "")
    public CloudProvider20 getCloudProvider() {
        // required = true on the annotation only marks the property in the API docs; this getter
        // can still return null.
        return cloudProvider;
    }

    public void setCloudProvider(CloudProvider20 cloudProvider) {
        this.cloudProvider = cloudProvider;
    }

    public CloudProfile3 proxy(ProxyDetails proxy) {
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

    public CloudProfile3 cloudKeys(CloudKeys cloudKeys) {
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

    /**
     * The aws, azure and alibabacloud slots take the AwsInfo3, AzureInfo3 and AlibabaCloudInfo3
     * types, while ecs and s3Flexible take the same Create20 types used by the creation model.
     */
    public CloudProfile3 aws(AwsInfo3 aws) {
        this.aws = aws;
        return this;
    }

    /**
     * Get aws
     * @return aws
     **/
    @ApiModelProperty(value = "")
    public AwsInfo3 getAws() {
        return aws;
    }

    public void setAws(AwsInfo3 aws) {
        this.aws = aws;
    }

    public CloudProfile3 azure(AzureInfo3 azure) {
        this.azure = azure;
        return this;
    }

    /**
     * Get azure
     * @return azure
     **/
    @ApiModelProperty(value = "")
    public AzureInfo3 getAzure() {
        return azure;
    }

    public void setAzure(AzureInfo3 azure) {
        this.azure = azure;
    }

    public CloudProfile3 ecs(EcsInfoCreate20 ecs) {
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

    public CloudProfile3 s3Flexible(S3FlexibleInfoCreate20 s3Flexible) {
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

    public CloudProfile3 alibabacloud(AlibabaCloudInfo3 alibabacloud) {
        this.alibabacloud = alibabacloud;
        return this;
    }

    /**
     * Get alibabacloud
     * @return alibabacloud
     **/
    @ApiModelProperty(value = "")
    public AlibabaCloudInfo3 getAlibabacloud() {
        return alibabacloud;
    }

    public void setAlibabacloud(AlibabaCloudInfo3 alibabacloud) {
        this.alibabacloud = alibabacloud;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality keeps subclasses from comparing equal to a plain CloudProfile3, and a
        // null argument returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudProfile3 cloudProfile3 = (CloudProfile3) o;
        // Compares all nine fields with null-safe Objects.equals, delegating to each nested type's
        // equals, so two profiles that differ only in one provider block are unequal.
        return Objects.equals(this.name, cloudProfile3.name) &&
                Objects.equals(this.cloudProvider, cloudProfile3.cloudProvider) &&
                Objects.equals(this.proxy, cloudProfile3.proxy) &&
                Objects.equals(this.cloudKeys, cloudProfile3.cloudKeys) &&
                Objects.equals(this.aws, cloudProfile3.aws) &&
                Objects.equals(this.azure, cloudProfile3.azure) &&
                Objects.equals(this.ecs, cloudProfile3.ecs) &&
                Objects.equals(this.s3Flexible, cloudProfile3.s3Flexible) &&
                Objects.equals(this.alibabacloud, cloudProfile3.alibabacloud);
    }

    @Override
    public int hashCode() {
        // Built from the same nine fields as equals, which keeps equal objects on equal hash
        // codes.
        return Objects.hash(name, cloudProvider, proxy, cloudKeys, aws, azure, ecs, s3Flexible, alibabacloud);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudProfile3 {\n");

        // Fields print in declaration order, one per line, each indented by four spaces inside the
        // braces.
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
        // A null field prints as the text null, so in this output an unset String and one holding
        // the text "null" look alike.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, e.g. "a\nb" becomes "a\n    b", so nested blocks
        // keep their shape one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

}
