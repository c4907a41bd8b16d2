/*
 * Holds AWS settings for a hypervisor: two strings, awsConfigDdveType and awsConfigInstanceType,
 * and an Integer, awsConfigInitConfig. Gson reads and writes them under the snake_case keys given
 * by SerializedName, while Java code and toString use the camelCase field names. The fields are
 * filled through chaining methods or void setters, and equals, hashCode and toString each cover
 * all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * HypervisorAWSconfig
 */
@ApiModel(
        description = "AWS config information. All the fields are required for creation.")
public class HypervisorAWSconfig {
    /**
     * The JSON key differs from the field name, so renaming the field leaves the JSON format
     * unchanged, but editing the annotation string changes the key that Gson reads and writes.
     */
    @SerializedName("aws_config_ddve_type")
    private String awsConfigDdveType = null;

    @SerializedName("aws_config_instance_type")
    private String awsConfigInstanceType = null;

    /**
     * A boxed Integer, so an absent value stays null; unboxing it into an int, as in int n =
     * getAwsConfigInitConfig(), throws NullPointerException when it is unset.
     */
    @SerializedName("aws_config_init_config")
    private Integer awsConfigInitConfig = null;

    public HypervisorAWSconfig awsConfigDdveType(String awsConfigDdveType) {
        this.awsConfigDdveType = awsConfigDdveType;
        return this;
    }

    /**
     * Get awsConfigDdveType
     *
     * @return awsConfigDdveType
     **/
    @ApiModelProperty(value = "")
    public String getAwsConfigDdveType() {
        return awsConfigDdveType;
    }

    public void setAwsConfigDdveType(String awsConfigDdveType) {
        this.awsConfigDdveType = awsConfigDdveType;
    }

    public HypervisorAWSconfig awsConfigInstanceType(String awsConfigInstanceType) {
        this.awsConfigInstanceType = awsConfigInstanceType;
        return this;
    }

    /**
     * Get awsConfigInstanceType
     *
     * @return awsConfigInstanceType
     **/
    @ApiModelProperty(value = "")
    public String getAwsConfigInstanceType() {
        return awsConfigInstanceType;
    }

    public void setAwsConfigInstanceType(String awsConfigInstanceType) {
        this.awsConfigInstanceType = awsConfigInstanceType;
    }

    /**
     * Returns this so it chains with the other two fluent methods, as in new
     * HypervisorAWSconfig().awsConfigInstanceType(t).awsConfigInitConfig(1).
     */
    public HypervisorAWSconfig awsConfigInitConfig(Integer awsConfigInitConfig) {
        this.awsConfigInitConfig = awsConfigInitConfig;
        return this;
    }

    /**
     * Get awsConfigInitConfig
     *
     * @return awsConfigInitConfig
     **/
    @ApiModelProperty(value = "")
    public Integer getAwsConfigInitConfig() {
        return awsConfigInitConfig;
    }

    public void setAwsConfigInitConfig(Integer awsConfigInitConfig) {
        this.awsConfigInitConfig = awsConfigInitConfig;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HypervisorAWSconfig hypervisorAWSconfig = (HypervisorAWSconfig) o;
        // Integer values compare by value through Objects.equals, so two configs that hold 5 in
        // separate Integer objects are still equal.
        return Objects.equals(this.awsConfigDdveType, hypervisorAWSconfig.awsConfigDdveType) &&
                Objects.equals(this.awsConfigInstanceType, hypervisorAWSconfig.awsConfigInstanceType) &&
                Objects.equals(this.awsConfigInitConfig, hypervisorAWSconfig.awsConfigInitConfig);
    }

    @Override
    public int hashCode() {
        // An Integer contributes its own value: with only awsConfigInitConfig set to 1 the result
        // is ((1*31+0)*31+0)*31+1 = 29792.
        return Objects.hash(awsConfigDdveType, awsConfigInstanceType, awsConfigInitConfig);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HypervisorAWSconfig {\n");

        // Labels use the Java field names, not the snake_case JSON keys, so this output does not
        // match the serialized JSON.
        sb.append("    awsConfigDdveType: ").append(toIndentedString(awsConfigDdveType)).append("\n");
        sb.append("    awsConfigInstanceType: ").append(toIndentedString(awsConfigInstanceType)).append("\n");
        sb.append("    awsConfigInitConfig: ").append(toIndentedString(awsConfigInitConfig)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // An unset field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
