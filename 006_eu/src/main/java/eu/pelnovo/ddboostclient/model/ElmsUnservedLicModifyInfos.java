/*
 * Holds an unserved license update as two strings, a license file name and its content, for Gson
 * to write under the license_file and license_content keys. Either field can be set through its
 * setter or its chaining method, and both fields feed equals, hashCode and toString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ELMS unserved license information
 */
@ApiModel(description = "ELMS unserved license modify info")
public class ElmsUnservedLicModifyInfos {
    @SerializedName("license_file")
    private String licenseFile = null;

    /**
     * Kept as a plain string with no size or format check in this class.
     */
    @SerializedName("license_content")
    private String licenseContent = null;


    public ElmsUnservedLicModifyInfos licenseFile(String licenseFile) {
        this.licenseFile = licenseFile;
        return this;
    }

    /**
     * ELMS license filename with extension \&quot;.lic\&quot;.
     * @return licenseFile
     */
    @ApiModelProperty(value = "ELMS license filename with extension \".lic\".")
    public String getLicenseFile() {
        return licenseFile;
    }

    public void setLicenseFile(String licenseFile) {
        this.licenseFile = licenseFile;
    }

    /**
     * Returns this so the file name and content can be set in one chained expression.
     */
    public ElmsUnservedLicModifyInfos licenseContent(String licenseContent) {
        this.licenseContent = licenseContent;
        return this;
    }

    /**
     * ELMS license content
     * @return licenseContent
     */
    @ApiModelProperty(value = "ELMS license content")
    public String getLicenseContent() {
        return licenseContent;
    }

    public void setLicenseContent(String licenseContent) {
        this.licenseContent = licenseContent;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ElmsUnservedLicModifyInfos elmsUnservedLicModifyInfos = (ElmsUnservedLicModifyInfos) o;
        // Both strings must match exactly; null matches only null.
        return Objects.equals(this.licenseFile, elmsUnservedLicModifyInfos.licenseFile) &&
                Objects.equals(this.licenseContent, elmsUnservedLicModifyInfos.licenseContent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(licenseFile, licenseContent);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ElmsUnservedLicModifyInfos {\n");

        sb.append("    licenseFile: ").append(toIndentedString(licenseFile)).append("\n");
        // The content goes through toIndentedString, so a multi-line license body prints with each
        // later line indented four spaces under its label.
        sb.append("    licenseContent: ").append(toIndentedString(licenseContent)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
