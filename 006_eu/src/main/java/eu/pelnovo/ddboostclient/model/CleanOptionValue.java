/*
 * Holds the options for changing cleaning settings: throttle, schedule, frequency, tier type and
 * cloud unit name, each under its snake_case JSON key. Every field starts null, so a caller sets
 * only the options it means to change. Each field has a chaining method that returns this, plus a
 * getter and a setter. equals, hashCode and toString cover all five fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Cleaning modify options
 */
@ApiModel(description = "Cleaning modify options")
public class CleanOptionValue {
    /**
     * Declared as Integer rather than int, so an unset throttle stays null and is not mistaken for
     * 0. The frequency field below works the same way.
     */
    @SerializedName("throttle")
    private Integer throttle = null;

    @SerializedName("schedule")
    private CleaningSchedule schedule = null;

    @SerializedName("frequency")
    private Integer frequency = null;

    /**
     * The only field marked required in the model annotation. That marking is documentation:
     * nothing here rejects a null tier type.
     */
    @SerializedName("tier_type")
    private TierType tierType = null;

    /**
     * A free-form string with no check here against the tier type.
     */
    @SerializedName("cloud_unit_name")
    private String cloudUnitName = null;


    /**
     * Boxes the value automatically when passed an int, for example throttle(50).frequency(2) on a
     * new object.
     */
    public CleanOptionValue throttle(Integer throttle) {
        this.throttle = throttle;
        return this;
    }

    /**
     * Get throttle
     *
     * @return throttle
     **/
    @ApiModelProperty("")
    public Integer getThrottle() {
        return throttle;
    }

    public void setThrottle(Integer throttle) {
        this.throttle = throttle;
    }

    public CleanOptionValue schedule(CleaningSchedule schedule) {
        this.schedule = schedule;
        return this;
    }

    /**
     * Get schedule
     *
     * @return schedule
     **/
    @ApiModelProperty("")
    public CleaningSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(CleaningSchedule schedule) {
        this.schedule = schedule;
    }

    public CleanOptionValue frequency(Integer frequency) {
        this.frequency = frequency;
        return this;
    }

    /**
     * Get frequency
     *
     * @return frequency
     **/
    @ApiModelProperty("")
    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public CleanOptionValue tierType(TierType tierType) {
        this.tierType = tierType;
        return this;
    }

    /**
     * Get tierType
     *
     * @return tierType
     **/
    @ApiModelProperty(required = true, value = "")
    public TierType getTierType() {
        return tierType;
    }

    public void setTierType(TierType tierType) {
        this.tierType = tierType;
    }

    public CleanOptionValue cloudUnitName(String cloudUnitName) {
        this.cloudUnitName = cloudUnitName;
        return this;
    }

    /**
     * Get cloudUnitName
     *
     * @return cloudUnitName
     **/
    @ApiModelProperty("")
    public String getCloudUnitName() {
        return cloudUnitName;
    }

    public void setCloudUnitName(String cloudUnitName) {
        this.cloudUnitName = cloudUnitName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or a different runtime class returns false before the cast.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CleanOptionValue cleanOptionValue = (CleanOptionValue) o;
        // Integer fields are compared by value through Objects.equals, not by reference. Two
        // separately boxed 1000s are therefore still equal.
        return Objects.equals(throttle, cleanOptionValue.throttle) && Objects.equals(schedule, cleanOptionValue.schedule)
                && Objects.equals(frequency, cleanOptionValue.frequency) && Objects.equals(tierType, cleanOptionValue.tierType)
                && Objects.equals(cloudUnitName, cleanOptionValue.cloudUnitName);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return Objects.hash(throttle, schedule, frequency, tierType, cloudUnitName);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CleanOptionValue {\n");

        sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
        sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
        sb.append("    frequency: ").append(toIndentedString(frequency)).append("\n");
        sb.append("    tierType: ").append(toIndentedString(tierType)).append("\n");
        sb.append("    cloudUnitName: ").append(toIndentedString(cloudUnitName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // An unset option prints as null. A set Integer prints as its number, and nested objects
        // have their later lines indented four spaces.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
