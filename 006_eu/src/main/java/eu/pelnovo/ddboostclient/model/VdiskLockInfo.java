/*
 * Carries the management lock state of a VDisk device as four nullable fields under the JSON keys
 * lock_state, user_text, timeout and lock_handle. Each field has a chained setter that returns
 * this, plus a plain getter and setter, and no value is checked or converted on the way through.
 * Equality, hashing and the text form all cover the same four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VDisk device managment lock info
 */
@ApiModel(description = "VDisk device managment lock info")
public class VdiskLockInfo {

    @SerializedName("lock_state")
    private Integer lockState = null;

    @SerializedName("user_text")
    private String userText = null;

    /**
     * Long rather than long lets a missing timeout stay null instead of reading as 0; this class
     * does not fix its unit.
     */
    @SerializedName("timeout")
    private Long timeout = null;

    @SerializedName("lock_handle")
    private Long lockHandle = null;

    /**
     * lockState is marked required on its getter, but this setter and the default constructor
     * accept null, so an instance can still be built without it.
     */
    public VdiskLockInfo lockState(Integer lockState) {
        this.lockState = lockState;
        return this;
    }

   /**
     * Get lockState
     *
     * @return lockState
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getLockState() {
        // Returns the boxed value, so assigning it to an int when lock_state was left out throws
        // NullPointerException.
        return lockState;
    }

    public void setLockState(Integer lockState) {
        this.lockState = lockState;
    }

    public VdiskLockInfo userText(String userText) {
        this.userText = userText;
        return this;
    }

   /**
     * Get userText
     *
     * @return userText
     **/
    @ApiModelProperty(value = "")
    public String getUserText() {
        return userText;
    }

    public void setUserText(String userText) {
        this.userText = userText;
    }

    public VdiskLockInfo timeout(Long timeout) {
        this.timeout = timeout;
        return this;
    }

   /**
     * Get timeout
     *
     * @return timeout
     **/
    @ApiModelProperty(value = "")
    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public VdiskLockInfo lockHandle(Long lockHandle) {
        this.lockHandle = lockHandle;
        return this;
    }

   /**
     * Get lockHandle
     *
     * @return lockHandle
     **/
    @ApiModelProperty(value = "")
    public Long getLockHandle() {
        return lockHandle;
    }

    public void setLockHandle(Long lockHandle) {
        this.lockHandle = lockHandle;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskLockInfo vdiskLockInfo = (VdiskLockInfo) o;
        // Objects.equals treats null as equal only to null, so two instances with lockState 1 are
        // still unequal if one has lockHandle 5 and the other has null.
        return Objects.equals(this.lockState, vdiskLockInfo.lockState) &&
            Objects.equals(this.userText, vdiskLockInfo.userText) &&
            Objects.equals(this.timeout, vdiskLockInfo.timeout) &&
            Objects.equals(this.lockHandle, vdiskLockInfo.lockHandle);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal instances always produce the same hash.
        return Objects.hash(lockState, userText, timeout, lockHandle);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskLockInfo {\n");

        sb.append("    lockState: ").append(toIndentedString(lockState)).append("\n");
        sb.append("    userText: ").append(toIndentedString(userText)).append("\n");
        sb.append("    timeout: ").append(toIndentedString(timeout)).append("\n");
        sb.append("    lockHandle: ").append(toIndentedString(lockHandle)).append("\n");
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
        // When userText contains a line break, four spaces are added after each break, so the
        // following line sits under the field label in toString.
        return o.toString().replace("\n", "\n    ");
    }
}
