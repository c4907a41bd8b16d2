/*
 * Carries a license modify request as two independent lists, licenses to check out as
 * ElmsServedLicModifyInfo entries and licenses to check in as plain strings, mapped to snake_case
 * JSON keys for Gson. Each list starts null; the add...Item methods create an ArrayList on first
 * use, while the setters and chaining methods replace the stored reference with the caller's list.
 * equals, hashCode and toString cover both lists.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ELMS served license information
 */
@ApiModel(description = "Elms served license info")
public class ElmsServedLicModifyInfos {
    /**
     * Null until first set or added to; a null list and an empty list are not equal under equals.
     */
    @SerializedName("licenses_checkout")
    private List<ElmsServedLicModifyInfo> licensesCheckout = null;

    @SerializedName("licenses_checkin")
    private List<String> licensesCheckin = null;

    public ElmsServedLicModifyInfos licensesCheckout(List<ElmsServedLicModifyInfo> licensesCheckout) {
        this.licensesCheckout = licensesCheckout;
        return this;
    }

    /**
     * Creates the list lazily so a fresh object can be filled item by item, e.g. two calls leave a
     * two-element list; duplicates and null items are appended as given, and after a setter call
     * the item goes into the caller's own list.
     */
    public ElmsServedLicModifyInfos addLicensesCheckoutItem(ElmsServedLicModifyInfo licensesCheckoutItem) {
        if (this.licensesCheckout == null) {
            this.licensesCheckout = new ArrayList<>();
        }
        this.licensesCheckout.add(licensesCheckoutItem);
        return this;
    }

    /**
     * Licenses to be checked out
     * @return licensesCheckout
     */
    @ApiModelProperty(value = "Licenses to be checked out")
    public List<ElmsServedLicModifyInfo> getLicensesCheckout() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // object.
        return licensesCheckout;
    }

    public void setLicensesCheckout(List<ElmsServedLicModifyInfo> licensesCheckout) {
        this.licensesCheckout = licensesCheckout;
    }

    public ElmsServedLicModifyInfos licensesCheckin(List<String> licensesCheckin) {
        this.licensesCheckin = licensesCheckin;
        return this;
    }

    /**
     * Same lazy creation as addLicensesCheckoutItem, applied to the check-in strings.
     */
    public ElmsServedLicModifyInfos addLicensesCheckinItem(String licensesCheckinItem) {
        if (this.licensesCheckin == null) {
            this.licensesCheckin = new ArrayList<>();
        }
        this.licensesCheckin.add(licensesCheckinItem);
        return this;
    }

    /**
     * Licenses to be checked in
     * @return licensesCheckin
     */
    @ApiModelProperty(value = "Licenses to be checked in")
    public List<String> getLicensesCheckin() {
        return licensesCheckin;
    }

    public void setLicensesCheckin(List<String> licensesCheckin) {
        this.licensesCheckin = licensesCheckin;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ElmsServedLicModifyInfos elmsServedLicModifyInfos = (ElmsServedLicModifyInfos) o;
        // List equality is order-sensitive, so the same licenses in a different order make two
        // instances unequal.
        return Objects.equals(this.licensesCheckout, elmsServedLicModifyInfos.licensesCheckout) &&
                Objects.equals(this.licensesCheckin, elmsServedLicModifyInfos.licensesCheckin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(licensesCheckout, licensesCheckin);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class ElmsServedLicModifyInfos {\n");

        sb.append("    licensesCheckout: ").append(toIndentedString(licensesCheckout)).append("\n");
        sb.append("    licensesCheckin: ").append(toIndentedString(licensesCheckin)).append("\n");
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
