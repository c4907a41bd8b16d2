/*
 * Describes a version 2 license change request: an operation selector plus up to three nested
 * inputs for different license kinds, each its own model object. Gson maps the fields by their
 * SerializedName keys, and all four start null. The operation is marked required in the API
 * description, but nothing here enforces it or checks that the nested input matches the chosen
 * operation. Fields are set by chained methods returning this or by void setters, and equals,
 * hashCode and toString work over the same four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Licenses modify input version 2
 **/
@ApiModel(description = "Licenses modify input version 2")
public class LicModifyInfos20 {

    /**
     * Stays null until set, even though getOperation is described as required.
     */
    @SerializedName("operation")
    private LicOperation operation = null;

    @SerializedName("dd_license")
    private DataDomainLicModifyInfos ddLicense = null;

    @SerializedName("elms_unserved_license")
    private ElmsUnservedLicModifyInfos elmsUnservedLicense = null;

    @SerializedName("elms_served_license")
    private ElmsServedLicModifyInfos elmsServedLicense = null;

    /**
     * Returns this so a request can be built in one chain, for example new
     * LicModifyInfos20().operation(op).ddLicense(dd).
     */
    public LicModifyInfos20 operation(LicOperation operation) {
        this.operation = operation;
        return this;
    }


    /**
     * Select actions to perform such as adding keys, deleting keys, updating licenses, checkout and checkin licenses
     *
     * @return operation
     **/
    @ApiModelProperty(required = true, value = "Select actions to perform such as adding keys, deleting keys, updating licenses, checkout and checkin licenses")
    public LicOperation getOperation() {
        return operation;
    }

    /**
     * Void counterpart of operation; both write the same field, so the last call wins.
     */
    public void setOperation(LicOperation operation) {
        this.operation = operation;
    }

    public LicModifyInfos20 ddLicense(DataDomainLicModifyInfos ddLicense) {
        this.ddLicense = ddLicense;
        return this;
    }


    /**
     * Get ddLicense
     *
     * @return ddLicense
     **/
    @ApiModelProperty(value = "")
    public DataDomainLicModifyInfos getDdLicense() {
        return ddLicense;
    }

    public void setDdLicense(DataDomainLicModifyInfos ddLicense) {
        this.ddLicense = ddLicense;
    }

    public LicModifyInfos20 elmsUnservedLicense(ElmsUnservedLicModifyInfos elmsUnservedLicense) {
        this.elmsUnservedLicense = elmsUnservedLicense;
        return this;
    }


    /**
     * Get elmsUnservedLicense
     *
     * @return elmsUnservedLicense
     **/
    @ApiModelProperty(value = "")
    public ElmsUnservedLicModifyInfos getElmsUnservedLicense() {
        return elmsUnservedLicense;
    }

    public void setElmsUnservedLicense(ElmsUnservedLicModifyInfos elmsUnservedLicense) {
        this.elmsUnservedLicense = elmsUnservedLicense;
    }

    public LicModifyInfos20 elmsServedLicense(ElmsServedLicModifyInfos elmsServedLicense) {
        this.elmsServedLicense = elmsServedLicense;
        return this;
    }


    /**
     * Get elmsServedLicense
     *
     * @return elmsServedLicense
     **/
    @ApiModelProperty(value = "")
    public ElmsServedLicModifyInfos getElmsServedLicense() {
        return elmsServedLicense;
    }

    public void setElmsServedLicense(ElmsServedLicModifyInfos elmsServedLicense) {
        this.elmsServedLicense = elmsServedLicense;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LicModifyInfos20 licModifyInfos20 = (LicModifyInfos20) o;
        // Nested objects compare through their own equals methods, with two nulls counting as
        // equal.
        return Objects.equals(this.operation, licModifyInfos20.operation) &&
                Objects.equals(this.ddLicense, licModifyInfos20.ddLicense) &&
                Objects.equals(this.elmsUnservedLicense, licModifyInfos20.elmsUnservedLicense) &&
                Objects.equals(this.elmsServedLicense, licModifyInfos20.elmsServedLicense);
    }

    @Override
    public int hashCode() {
        // The hash covers exactly the fields that equals compares, so equal requests hash alike.
        return Objects.hash(operation, ddLicense, elmsUnservedLicense, elmsServedLicense);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicModifyInfos20 {\n");

        // Nested objects' toString output passes through toIndentedString so their inner lines sit
        // one level deeper than this object's labels.
        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
        sb.append("    ddLicense: ").append(toIndentedString(ddLicense)).append("\n");
        sb.append("    elmsUnservedLicense: ").append(toIndentedString(elmsUnservedLicense)).append("\n");
        sb.append("    elmsServedLicense: ").append(toIndentedString(elmsServedLicense)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text null for absent parts instead of calling toString on null.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline, so "x\ny" becomes "x\n    y", while the first
        // line stays unindented.
        return o.toString().replace("\n", "\n    ");
    }

}
