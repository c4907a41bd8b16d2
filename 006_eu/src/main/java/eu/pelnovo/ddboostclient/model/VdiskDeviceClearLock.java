/*
 * Holds the two inputs for releasing a device management lock: a numeric lock handle and a force
 * flag, sent under the JSON keys lock_handle and force_unlock. Both are optional and boxed, so
 * either may be left null, and the class does not check which combination is valid.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Parameters to release a device management lock
 */
@ApiModel(description = "Parameters to release a device management lock")

public class VdiskDeviceClearLock {
  /**
   * The handle is a Long rather than a long, so an absent handle is null instead of 0.
   */
  @SerializedName("lock_handle")
  private Long lockHandle = null;

  @SerializedName("force_unlock")
  private Boolean forceUnlock = null;

  public VdiskDeviceClearLock lockHandle(Long lockHandle) {
    this.lockHandle = lockHandle;
    return this;
  }

   /**
   * Get lockHandle
   * @return lockHandle
  **/
  @ApiModelProperty(value = "")
  public Long getLockHandle() {
    return lockHandle;
  }

  public void setLockHandle(Long lockHandle) {
    this.lockHandle = lockHandle;
  }

  public VdiskDeviceClearLock forceUnlock(Boolean forceUnlock) {
    this.forceUnlock = forceUnlock;
    return this;
  }

   /**
   * If lock handle not provided, force_unlock flag will allow unlock
   * @return forceUnlock
  **/
  @ApiModelProperty(value = "If lock handle not provided, force_unlock flag will allow unlock")
  public Boolean isForceUnlock() {
    // Returns null when the flag was never set, and unboxing that null to boolean throws
    // NullPointerException.
    return forceUnlock;
  }

  public void setForceUnlock(Boolean forceUnlock) {
    this.forceUnlock = forceUnlock;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdiskDeviceClearLock vdiskDeviceClearLock = (VdiskDeviceClearLock) o;
    // Both values compare null-safely, so two requests with no handle and no flag are equal.
    return Objects.equals(this.lockHandle, vdiskDeviceClearLock.lockHandle) &&
        Objects.equals(this.forceUnlock, vdiskDeviceClearLock.forceUnlock);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lockHandle, forceUnlock);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskDeviceClearLock {\n");

    sb.append("    lockHandle: ").append(toIndentedString(lockHandle)).append("\n");
    sb.append("    forceUnlock: ").append(toIndentedString(forceUnlock)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null for an unset handle or flag.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
