/*
 * Holds the parameters of a deploy request as a Gson-mapped bean: a deployment environment, a
 * block of common settings and a block of AWS-specific settings, each written under the snake_case
 * JSON key named in its annotation. Values are set either through the setters or through the
 * same-named chaining methods, which return this so a request can be built in one expression.
 * equals, hashCode and toString all read the same three fields, so two instances compare equal
 * exactly when every field matches under Objects.equals.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Parameters for deploying a system
 */
@ApiModel(description = "Parameters for deploying a system")
public class DeployInfo {
    /**
     * Marked required in the Swagger metadata, but the field still starts null and this class does
     * not demand a value before the object is serialized.
     */
    @SerializedName("environment")
    private CmhypervisorProvider environment = null;

    @SerializedName("common_deploy_info")
    private CommonDeployInfo commonDeployInfo = null;

    /**
     * Optional in the Swagger metadata, unlike the two fields above, so null here is an expected
     * state.
     */
    @SerializedName("aws_specific_deploy_info")
    private AwsSpecificDeployInfo awsSpecificDeployInfo = null;

    /**
     * Assigns the field and returns this, so calls chain as new
     * DeployInfo().environment(e).commonDeployInfo(c).
     */
    public DeployInfo environment(CmhypervisorProvider environment) {
        this.environment = environment;
        return this;
    }

    /**
     * Deployment environment possible value: aws
     *
     * @return environment
     */
    @ApiModelProperty(required = true, value = "Deployment environment possible value: aws")
    public CmhypervisorProvider getEnvironment() {
        return environment;
    }

    public void setEnvironment(CmhypervisorProvider environment) {
        this.environment = environment;
    }

    public DeployInfo commonDeployInfo(CommonDeployInfo commonDeployInfo) {
        this.commonDeployInfo = commonDeployInfo;
        return this;
    }

    /**
     * Common deployment information
     * @return commonDeployInfo
     */
    @ApiModelProperty(required = true, value = "Common deployment information")
    public CommonDeployInfo getCommonDeployInfo() {
        return commonDeployInfo;
    }

    public void setCommonDeployInfo(CommonDeployInfo commonDeployInfo) {
        this.commonDeployInfo = commonDeployInfo;
    }

    public DeployInfo awsSpecificDeployInfo(AwsSpecificDeployInfo awsSpecificDeployInfo) {
        this.awsSpecificDeployInfo = awsSpecificDeployInfo;
        return this;
    }

    /**
     * AWS environment specific deployment info
     * @return awsSpecificDeployInfo
     */
    @ApiModelProperty(value = "AWS environment specific deployment info")
    public AwsSpecificDeployInfo getAwsSpecificDeployInfo() {
        return awsSpecificDeployInfo;
    }

    public void setAwsSpecificDeployInfo(AwsSpecificDeployInfo awsSpecificDeployInfo) {
        this.awsSpecificDeployInfo = awsSpecificDeployInfo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain DeployInfo, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeployInfo deployInfo = (DeployInfo) o;
        return Objects.equals(this.environment, deployInfo.environment) &&
            Objects.equals(this.commonDeployInfo, deployInfo.commonDeployInfo) &&
            Objects.equals(this.awsSpecificDeployInfo, deployInfo.awsSpecificDeployInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes; null fields are allowed.
        return Objects.hash(environment, commonDeployInfo, awsSpecificDeployInfo);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DeployInfo {\n");

        sb.append("    environment: ").append(toIndentedString(environment)).append("\n");
        sb.append("    commonDeployInfo: ").append(toIndentedString(commonDeployInfo)).append("\n");
        sb.append("    awsSpecificDeployInfo: ").append(toIndentedString(awsSpecificDeployInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first of a nested object's text four spaces right, so a
        // nested model's block sits under its field label; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
