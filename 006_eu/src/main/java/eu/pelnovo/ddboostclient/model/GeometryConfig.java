/*
 * Holds three disk-geometry numbers that Gson maps to snake_case JSON keys. Wrapper types let each
 * value be null when unset. The required=true flags are Swagger documentation only and nothing in
 * this class enforces them. Values are set through chaining fluent methods or plain setters, and
 * equals, hashCode and toString all use the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Geometry configuration
 */
@ApiModel(description = "Geometry configuration")

public class GeometryConfig {
    /**
     * Integer rather than int, so a missing num_heads key deserializes to null instead of 0.
     */
    @SerializedName("num_heads")
    private Integer numHeads = null;

    /**
     * Long, unlike the two Integer fields, so cylinder counts above Integer.MAX_VALUE still fit.
     */
    @SerializedName("num_cylinders")
    private Long numCylinders = null;

    @SerializedName("sectors_per_track")
    private Integer sectorsPerTrack = null;

    /**
     * Sets the value and returns this, so a full geometry can be built in one chained expression.
     */
    public GeometryConfig numHeads(Integer numHeads) {
        this.numHeads = numHeads;
        return this;
    }

    /**
     * Get numHeads
     *
     * @return numHeads
     **/
    @ApiModelProperty(required = true, value = "")

    public Integer getNumHeads() {
        return numHeads;
    }

    /**
     * Accepts null even though the property is documented as required.
     */
    public void setNumHeads(Integer numHeads) {
        this.numHeads = numHeads;
    }

    public GeometryConfig numCylinders(Long numCylinders) {
        this.numCylinders = numCylinders;
        return this;
    }

    /**
     * Get numCylinders
     *
     * @return numCylinders
     **/
    @ApiModelProperty(required = true, value = "")

    public Long getNumCylinders() {
        return numCylinders;
    }

    public void setNumCylinders(Long numCylinders) {
        this.numCylinders = numCylinders;
    }

    public GeometryConfig sectorsPerTrack(Integer sectorsPerTrack) {
        this.sectorsPerTrack = sectorsPerTrack;
        return this;
    }

    /**
     * Get sectorsPerTrack
     *
     * @return sectorsPerTrack
     **/
    @ApiModelProperty(required = true, value = "")

    public Integer getSectorsPerTrack() {
        return sectorsPerTrack;
    }

    public void setSectorsPerTrack(Integer sectorsPerTrack) {
        this.sectorsPerTrack = sectorsPerTrack;
    }


    /**
     * Field-by-field value equality; a null field equals only another null field.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality rules out subclass instances as well as null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeometryConfig geometryConfig = (GeometryConfig) o;
        return Objects.equals(this.numHeads, geometryConfig.numHeads) &&
                Objects.equals(this.numCylinders, geometryConfig.numCylinders) &&
                Objects.equals(this.sectorsPerTrack, geometryConfig.sectorsPerTrack);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal geometries always hash alike.
        return Objects.hash(numHeads, numCylinders, sectorsPerTrack);
    }


    @Override
    public String toString() {

        // Prints each field on its own line in declaration order, wrapped in a class header and
        // closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class GeometryConfig {\n");

        sb.append("    numHeads: ").append(toIndentedString(numHeads)).append("\n");
        sb.append("    numCylinders: ").append(toIndentedString(numCylinders)).append("\n");
        sb.append("    sectorsPerTrack: ").append(toIndentedString(sectorsPerTrack)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null values print as the text null, matching how an unset field reads.
        if (o == null) {
            return "null";
        }
        // The fields here are numbers whose text has no line breaks, so the replace leaves them
        // unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
