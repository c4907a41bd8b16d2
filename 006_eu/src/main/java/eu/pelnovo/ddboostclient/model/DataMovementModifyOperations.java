/*
 * Describes one action to run on data movement, sent to the server as JSON through Gson. The
 * operation field names the action, and the other fields carry the inputs that action may use,
 * such as start or stop options, a recall path, a throttle level or a schedule. The class does not
 * tie fields to operations; callers set whichever fields fit the chosen operation and leave the
 * rest null. Fluent methods return this for chaining, and equals, hashCode and toString all walk
 * the same six fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Data Movement modify operations
 */
@ApiModel(description = "Data Movement modify operations")
public class DataMovementModifyOperations   {
  /**
   * Serialized through the enum's own Gson adapter, so the JSON holds the lowercase text such as
   * "throttle_set" rather than the constant name.
   */
  @SerializedName("operation")
  private DataMovementOperations operation = null;

  @SerializedName("start_options")
  private DataMovementStartOptions startOptions = null;

  @SerializedName("stop_options")
  private DataMovementStopOptions stopOptions = null;

  /**
   * Plain string; no path format is checked in this class.
   */
  @SerializedName("recall_path")
  private String recallPath = null;

  /**
   * Stored exactly as given, including null or values outside the documented set.
   */
  @SerializedName("throttle")
  private Integer throttle = null;

  @SerializedName("schedule")
  private DataMovementSchedule schedule = null;

  public DataMovementModifyOperations operation(DataMovementOperations operation) {
    this.operation = operation;
    return this;
  }

   /**
   * enum:  \&quot;start\&quot;,\&quot;stop\&quot;,\&quot;suspend\&quot;,\&quot;resume\&quot;,\&quot;recall_start\&quot;,\&quot;throttle_set\&quot;,\&quot;throttle_reset\&quot;,\&quot;schedule_set\&quot;,\&quot;schedule_remove\&quot;
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "")
  public DataMovementOperations getOperation() {
    // The required flag on the annotation is API model metadata only; this getter still returns
    // null if the field was never set or the parsed JSON lacked the key.
    return operation;
  }

  public void setOperation(DataMovementOperations operation) {
    this.operation = operation;
  }

  public DataMovementModifyOperations startOptions(DataMovementStartOptions startOptions) {
    this.startOptions = startOptions;
    return this;
  }

   /**
   * Get startOptions
   * @return startOptions
  **/
  @ApiModelProperty(value = "")
  public DataMovementStartOptions getStartOptions() {
    return startOptions;
  }

  public void setStartOptions(DataMovementStartOptions startOptions) {
    this.startOptions = startOptions;
  }

  public DataMovementModifyOperations stopOptions(DataMovementStopOptions stopOptions) {
    this.stopOptions = stopOptions;
    return this;
  }

   /**
   * Get stopOptions
   * @return stopOptions
  **/
  @ApiModelProperty(value = "")
  public DataMovementStopOptions getStopOptions() {
    return stopOptions;
  }

  public void setStopOptions(DataMovementStopOptions stopOptions) {
    this.stopOptions = stopOptions;
  }

  public DataMovementModifyOperations recallPath(String recallPath) {
    this.recallPath = recallPath;
    return this;
  }

   /**
   * Get recallPath
   * @return recallPath
  **/
  @ApiModelProperty(value = "")
  public String getRecallPath() {
    return recallPath;
  }

  public void setRecallPath(String recallPath) {
    this.recallPath = recallPath;
  }

  /**
   * Example: new
   * DataMovementModifyOperations().operation(DataMovementOperations.THROTTLE_SET).throttle(50)
   * builds a request whose JSON carries operation "throttle_set" and throttle 50.
   */
  public DataMovementModifyOperations throttle(Integer throttle) {
    this.throttle = throttle;
    return this;
  }

   /**
   * Data Movement throttle value to set (supported values: 100,75,50,25)
   * @return throttle
  **/
  @ApiModelProperty(value = "Data Movement throttle value to set (supported values: 100,75,50,25)")
  public Integer getThrottle() {
    return throttle;
  }

  public void setThrottle(Integer throttle) {
    this.throttle = throttle;
  }

  /**
   * Keeps the caller's DataMovementSchedule reference, so later changes to that object show up in
   * this request.
   */
  public DataMovementModifyOperations schedule(DataMovementSchedule schedule) {
    this.schedule = schedule;
    return this;
  }

   /**
   * Get schedule
   * @return schedule
  **/
  @ApiModelProperty(value = "")
  public DataMovementSchedule getSchedule() {
    return schedule;
  }

  public void setSchedule(DataMovementSchedule schedule) {
    this.schedule = schedule;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match; null or any other type, including a subclass, gives false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataMovementModifyOperations dataMovementModifyOperations = (DataMovementModifyOperations) o;
    // Delegates to each nested type's own equals, so two requests holding distinct but equal
    // option objects compare equal only if those types override equals.
    return Objects.equals(this.operation, dataMovementModifyOperations.operation) &&
        Objects.equals(this.startOptions, dataMovementModifyOperations.startOptions) &&
        Objects.equals(this.stopOptions, dataMovementModifyOperations.stopOptions) &&
        Objects.equals(this.recallPath, dataMovementModifyOperations.recallPath) &&
        Objects.equals(this.throttle, dataMovementModifyOperations.throttle) &&
        Objects.equals(this.schedule, dataMovementModifyOperations.schedule);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, startOptions, stopOptions, recallPath, throttle, schedule);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataMovementModifyOperations {\n");
    
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    startOptions: ").append(toIndentedString(startOptions)).append("\n");
    sb.append("    stopOptions: ").append(toIndentedString(stopOptions)).append("\n");
    sb.append("    recallPath: ").append(toIndentedString(recallPath)).append("\n");
    sb.append("    throttle: ").append(toIndentedString(throttle)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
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
    // Nested option objects print multi-line text; this shifts their inner lines four spaces so
    // they sit under their label in the outer block.
    return o.toString().replace("\n", "\n    ");
  }

}
