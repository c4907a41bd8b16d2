/*
 * Gson-mapped reply to a multi-factor authentication step. It holds an attempt id, the username,
 * and the list of integer method ids offered for that attempt. The JSON keys are camelCase and
 * match the field names. The id list stays null until it is set or built through
 * addAuthMethodIdsItem. equals, hashCode and toString all use the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MfaResponseInfo 
{
  @SerializedName("attemptId")
  private String attemptId = null;

  @SerializedName("username")
  private String username = null;

  /**
   * The element type is Integer, so a JSON array such as [1, 3] becomes a two-element list.
   */
  @SerializedName("authMethodIds")
  private List<Integer> authMethodIds = null;

  public MfaResponseInfo attemptId(String attemptId) {
    this.attemptId = attemptId;
    return this;
  }

  /**
   * Authentication attempt identifier, used by subsequent authentication calls.
   * @return attemptId
  **/
  @ApiModelProperty("Authentication attempt identifier, used by subsequent authentication calls.")
  public String getAttemptId() {
    return attemptId;
  }

  public void setAttemptId(String attemptId) {
    this.attemptId = attemptId;
  }

  public MfaResponseInfo username(String username) {
    this.username = username;
    return this;
  }

  /**
   * Get username
   * @return username
  **/
  @ApiModelProperty("")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * Stores the caller's list reference, so later additions through addAuthMethodIdsItem also
   * change that caller's list.
   */
  public MfaResponseInfo authMethodIds(List<Integer> authMethodIds) {
    this.authMethodIds = authMethodIds;
    return this;
  }

  public MfaResponseInfo addAuthMethodIdsItem(Integer authMethodIdsItem) {
    // The list is created on the first add only. For example, addAuthMethodIdsItem(2) on a fresh
    // object yields [2].
    if (this.authMethodIds == null) {
      this.authMethodIds = new ArrayList<Integer>();
    }
    this.authMethodIds.add(authMethodIdsItem);
    return this;
  }

  /**
   * Authentication method identifier supported by DD MFA for this authentication attempt.
   * @return authMethodIds
  **/
  @ApiModelProperty("Authentication method identifier supported by DD MFA for this authentication attempt.")
  public List<Integer> getAuthMethodIds() {
    return authMethodIds;
  }

  public void setAuthMethodIds(List<Integer> authMethodIds) {
    this.authMethodIds = authMethodIds;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MfaResponseInfo mfaResponseInfo = (MfaResponseInfo) o;
    // Id lists compare in order, so [1, 3] and [3, 1] make two replies unequal. Two nulls count as
    // equal.
    return Objects.equals(this.attemptId, mfaResponseInfo.attemptId) &&
        Objects.equals(this.username, mfaResponseInfo.username) &&
        Objects.equals(this.authMethodIds, mfaResponseInfo.authMethodIds);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal replies always hash alike.
    return Objects.hash(attemptId, username, authMethodIds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MfaResponseInfo {\n");
    
    sb.append("    attemptId: ").append(toIndentedString(attemptId)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    // Prints the list through its own toString, for example "    authMethodIds: [1, 3]".
    sb.append("    authMethodIds: ").append(toIndentedString(authMethodIds)).append("\n");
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
    // Adds four spaces after each newline so nested output lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
