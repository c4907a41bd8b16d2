/*
 * Describes AWS data disks for a hypervisor: an Integer count, a disk type string and a nested
 * HypervisorAWSdiskdetail, each stored under a snake_case JSON key from SerializedName. Callers
 * fill the fields through chaining methods or void setters. equals and hashCode delegate to the
 * nested detail's own equals and hashCode, and toString indents its output inside this block.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * HypervisorAWSdatadisk
 */
@ApiModel(
        description = "AWS data disk details. All the fields are required for creation.")
public class HypervisorAWSdatadisk {
    /**
     * The count is null when unset, and nothing here rejects zero or negative values.
     */
    @SerializedName("aws_data_disk_count")
    private Integer awsDataDiskCount = null;

    @SerializedName("aws_data_disk_type")
    private String awsDataDiskType = null;

    /**
     * The JSON key for this field is data_disk_detail, without the aws_ prefix that the other two
     * keys carry, so JSON written by hand must use that exact key.
     */
    @SerializedName("data_disk_detail")
    private HypervisorAWSdiskdetail dataDiskDetail = null;

    public HypervisorAWSdatadisk awsDataDiskCount(Integer awsDataDiskCount) {
        this.awsDataDiskCount = awsDataDiskCount;
        return this;
    }

    /**
     * Get awsDataDiskCount
     *
     * @return awsDataDiskCount
     **/
    @ApiModelProperty(value = "")
    public Integer getAwsDataDiskCount() {
        return awsDataDiskCount;
    }

    public void setAwsDataDiskCount(Integer awsDataDiskCount) {
        this.awsDataDiskCount = awsDataDiskCount;
    }

    public HypervisorAWSdatadisk awsDataDiskType(String awsDataDiskType) {
        this.awsDataDiskType = awsDataDiskType;
        return this;
    }

    /**
     * Get awsDataDiskType
     *
     * @return awsDataDiskType
     **/
    @ApiModelProperty(value = "")
    public String getAwsDataDiskType() {
        return awsDataDiskType;
    }

    public void setAwsDataDiskType(String awsDataDiskType) {
        this.awsDataDiskType = awsDataDiskType;
    }

    /**
     * Stores the caller's HypervisorAWSdiskdetail by reference, so later changes to it are seen
     * here.
     */
    public HypervisorAWSdatadisk dataDiskDetail(HypervisorAWSdiskdetail dataDiskDetail) {
        this.dataDiskDetail = dataDiskDetail;
        return this;
    }

    /**
     * Get dataDiskDetail
     *
     * @return dataDiskDetail
     **/
    @ApiModelProperty(value = "")
    public HypervisorAWSdiskdetail getDataDiskDetail() {
        return dataDiskDetail;
    }

    public void setDataDiskDetail(HypervisorAWSdiskdetail dataDiskDetail) {
        this.dataDiskDetail = dataDiskDetail;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HypervisorAWSdatadisk hypervisorAWSdatadisk = (HypervisorAWSdatadisk) o;
        // The nested detail is compared through its own equals, so two disks match only if their
        // detail objects match, and two null details also count as equal.
        return Objects.equals(this.awsDataDiskCount, hypervisorAWSdatadisk.awsDataDiskCount) &&
                Objects.equals(this.awsDataDiskType, hypervisorAWSdatadisk.awsDataDiskType) &&
                Objects.equals(this.dataDiskDetail, hypervisorAWSdatadisk.dataDiskDetail);
    }

    @Override
    public int hashCode() {
        // The detail's hashCode feeds into this one; with a count of 2 and the other fields null
        // the result is ((1*31+2)*31+0)*31+0 = 31713.
        return Objects.hash(awsDataDiskCount, awsDataDiskType, dataDiskDetail);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HypervisorAWSdatadisk {\n");

        sb.append("    awsDataDiskCount: ").append(toIndentedString(awsDataDiskCount)).append("\n");
        sb.append("    awsDataDiskType: ").append(toIndentedString(awsDataDiskType)).append("\n");
        // The detail's multi-line toString is indented by four extra spaces after each line break,
        // so it nests under this label.
        sb.append("    dataDiskDetail: ").append(toIndentedString(dataDiskDetail)).append("\n");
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
