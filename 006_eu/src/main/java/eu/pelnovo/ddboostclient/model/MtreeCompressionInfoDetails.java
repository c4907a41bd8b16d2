/*
 * Wraps a list of MTree compression detail entries under a single JSON key for Gson. The list
 * stays null until it is set or until the first item is added, which creates it. equals, hashCode
 * and toString cover only that list.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "MTree show Compression Parameters")
public class MtreeCompressionInfoDetails {
    @SerializedName("mtree_compression_info_3_0")
    private List<MtreeCompressionInfoDetail> mtreeCompressionInfo30 = null;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public MtreeCompressionInfoDetails mtreeCompressionInfo30(List<MtreeCompressionInfoDetail> mtreeCompressionInfo30) {
        this.mtreeCompressionInfo30 = mtreeCompressionInfo30;
        return this;
    }

    public MtreeCompressionInfoDetails addMtreeCompressionInfo30Item(MtreeCompressionInfoDetail mtreeCompressionInfo30Item) {
        // Lazy creation keeps a never-filled list null, so with Gson's default settings the key is
        // left out instead of written as an empty array. Adding a null item still creates the list
        // and stores the null.
        if (this.mtreeCompressionInfo30 == null) {
            this.mtreeCompressionInfo30 = new ArrayList<>();
        }
        this.mtreeCompressionInfo30.add(mtreeCompressionInfo30Item);
        return this;
    }

    /**
     * Get mtreeCompressionInfo30
     *
     * @return mtreeCompressionInfo30
     **/
    @ApiModelProperty(value = "")
    public List<MtreeCompressionInfoDetail> getMtreeCompressionInfo30() {
        return mtreeCompressionInfo30;
    }

    public void setMtreeCompressionInfo30(List<MtreeCompressionInfoDetail> mtreeCompressionInfo30) {
        this.mtreeCompressionInfo30 = mtreeCompressionInfo30;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MtreeCompressionInfoDetails mtreeCompressionInfoDetails = (MtreeCompressionInfoDetails) o;
        // List equality is element-wise and order-sensitive, and a null list does not equal an
        // empty one.
        return Objects.equals(this.mtreeCompressionInfo30, mtreeCompressionInfoDetails.mtreeCompressionInfo30);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mtreeCompressionInfo30);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MtreeCompressionInfoDetails {\n");

        // The list's own toString output is re-indented by toIndentedString, so multi-line
        // elements nest one level deeper.
        sb.append("    mtreeCompressionInfo30: ").append(toIndentedString(mtreeCompressionInfo30)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
