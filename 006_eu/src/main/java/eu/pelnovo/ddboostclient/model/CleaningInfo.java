/*
 * Groups two sections of cleaning status, one for the file system and one for the cloud, under the
 * JSON keys "filesys_clean_info" and "cloud_clean_info". Either section may be left null. The
 * chaining methods and setters overwrite a single field each. equals, hashCode and toString all
 * read both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Cleaning Information
 */
@ApiModel(description = "Cleaning Information")
public class CleaningInfo {
    /**
     * Starts null. The model annotations mark neither field as required.
     */
    @SerializedName("filesys_clean_info")
    private FilesysCleanInfo filesysCleanInfo = null;

    @SerializedName("cloud_clean_info")
    private CloudCleanInfo cloudCleanInfo = null;


    /**
     * Returns this, so both sections can be set in one expression such as new
     * CleaningInfo().filesysCleanInfo(f).cloudCleanInfo(c).
     */
    public CleaningInfo filesysCleanInfo(FilesysCleanInfo filesysCleanInfo) {
        this.filesysCleanInfo = filesysCleanInfo;
        return this;
    }

    /**
     * Get filesysCleanInfo
     *
     * @return filesysCleanInfo
     **/
    @ApiModelProperty("")
    public FilesysCleanInfo getFilesysCleanInfo() {
        return filesysCleanInfo;
    }

    public void setFilesysCleanInfo(FilesysCleanInfo filesysCleanInfo) {
        this.filesysCleanInfo = filesysCleanInfo;
    }

    public CleaningInfo cloudCleanInfo(CloudCleanInfo cloudCleanInfo) {
        this.cloudCleanInfo = cloudCleanInfo;
        return this;
    }

    /**
     * Get cloudCleanInfo
     *
     * @return cloudCleanInfo
     **/
    @ApiModelProperty("")
    public CloudCleanInfo getCloudCleanInfo() {
        return cloudCleanInfo;
    }

    public void setCloudCleanInfo(CloudCleanInfo cloudCleanInfo) {
        this.cloudCleanInfo = cloudCleanInfo;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checks with getClass, so a subclass object is never equal to a plain CleaningInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CleaningInfo cleaningInfo = (CleaningInfo) o;
        return Objects.equals(filesysCleanInfo, cleaningInfo.filesysCleanInfo) && Objects.equals(cloudCleanInfo, cleaningInfo.cloudCleanInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so an object with both sections unset still has a
        // stable hash code.
        return Objects.hash(filesysCleanInfo, cloudCleanInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CleaningInfo {\n");

        sb.append("    filesysCleanInfo: ").append(toIndentedString(filesysCleanInfo)).append("\n");
        sb.append("    cloudCleanInfo: ").append(toIndentedString(cloudCleanInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Keeps each section's multi-line output indented four spaces under its label, and prints
        // null for a missing section.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
