/*
 * Carries a request to change licenses: lists of keys to add and to delete, plus a license file
 * name and its content as strings. Fields map to JSON keys through SerializedName, and each starts
 * null. Each field can be set through a chained method returning this or a plain setter, and the
 * two key lists can also be built item by item. equals, hashCode and toString cover all four
 * fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Licenses modify input
 **/
@ApiModel(description = "Licenses modify input")
public class LicModifyInfos {

    /**
     * Stays null until set; a null list and an empty list are different values for equals and
     * hashCode.
     */
    @SerializedName("keys_add")
    private List<String> keysAdd = null;

    @SerializedName("keys_delete")
    private List<String> keysDelete = null;

    /**
     * Sent under key "license_file" as plain text; this class does not check the value, for
     * instance for the file extension that the getter's description mentions.
     */
    @SerializedName("license_file")
    private String licenseFile = null;

    @SerializedName("license_content")
    private String licenseContent = null;

    public LicModifyInfos keysAdd(List<String> keysAdd) {
        this.keysAdd = keysAdd;
        return this;
    }

    /**
     * Allocates an ArrayList only when the field is null, then appends; adding the same key twice
     * stores it twice, since a List keeps duplicates.
     */
    public LicModifyInfos addKeysAddItem(String keysAddItem) {

        if (this.keysAdd == null) {
            this.keysAdd = new ArrayList<>();
        }
        this.keysAdd.add(keysAddItem);

        return this;
    }


    /**
     * PowerProtect DD license keys to add
     *
     * @return keysAdd
     **/
    @ApiModelProperty(value = "PowerProtect DD license keys to add")
    public List<String> getKeysAdd() {
        return keysAdd;
    }

    /**
     * Stores the given reference as is, so a later addKeysAddItem writes into that list; an
     * unmodifiable list passed here makes the next add fail.
     */
    public void setKeysAdd(List<String> keysAdd) {
        this.keysAdd = keysAdd;
    }

    public LicModifyInfos keysDelete(List<String> keysDelete) {
        this.keysDelete = keysDelete;
        return this;
    }

    /**
     * Uses the same lazy allocation as addKeysAddItem, for the delete list.
     */
    public LicModifyInfos addKeysDeleteItem(String keysDeleteItem) {

        if (this.keysDelete == null) {
            this.keysDelete = new ArrayList<>();
        }
        this.keysDelete.add(keysDeleteItem);

        return this;
    }


    /**
     * PowerProtect DD license keys to delete
     *
     * @return keysDelete
     **/
    @ApiModelProperty(value = "PowerProtect DD license keys to delete")
    public List<String> getKeysDelete() {
        return keysDelete;
    }

    public void setKeysDelete(List<String> keysDelete) {
        this.keysDelete = keysDelete;
    }

    public LicModifyInfos licenseFile(String licenseFile) {
        this.licenseFile = licenseFile;
        return this;
    }


    /**
     * ELMS license filename with extension \".lic\".
     *
     * @return licenseFile
     **/
    @ApiModelProperty(value = "ELMS license filename with extension \".lic\".")
    public String getLicenseFile() {
        return licenseFile;
    }

    public void setLicenseFile(String licenseFile) {
        this.licenseFile = licenseFile;
    }

    public LicModifyInfos licenseContent(String licenseContent) {
        this.licenseContent = licenseContent;
        return this;
    }


    /**
     * ELMS license content
     *
     * @return licenseContent
     **/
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
        // The getClass comparison means subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LicModifyInfos licModifyInfos = (LicModifyInfos) o;
        return Objects.equals(this.keysAdd, licModifyInfos.keysAdd) &&
                Objects.equals(this.keysDelete, licModifyInfos.keysDelete) &&
                Objects.equals(this.licenseFile, licModifyInfos.licenseFile) &&
                Objects.equals(this.licenseContent, licModifyInfos.licenseContent);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike.
        return Objects.hash(keysAdd, keysDelete, licenseFile, licenseContent);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicModifyInfos {\n");

        sb.append("    keysAdd: ").append(toIndentedString(keysAdd)).append("\n");
        sb.append("    keysDelete: ").append(toIndentedString(keysDelete)).append("\n");
        sb.append("    licenseFile: ").append(toIndentedString(licenseFile)).append("\n");
        sb.append("    licenseContent: ").append(toIndentedString(licenseContent)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as null; other values get four spaces after each line break, for
        // example "a\nb" becomes "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
