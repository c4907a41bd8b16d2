package eu.pelnovo.hypervclient.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * An SMB share to mount on the host for an instant restore.
 */
public class InstRestMountDto {
  @SerializedName("remotePath")
  private String remotePath = null;

  @SerializedName("userName")
  private String userName = null;

  @SerializedName("password")
  private String password = null;

  public InstRestMountDto remotePath(String remotePath) {
    this.remotePath = remotePath;
    return this;
  }

  @Schema(description = "")
  public String getRemotePath() {
    return remotePath;
  }

  public void setRemotePath(String remotePath) {
    this.remotePath = remotePath;
  }

  public InstRestMountDto userName(String userName) {
    this.userName = userName;
    return this;
  }

  @Schema(description = "")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public InstRestMountDto password(String password) {
    this.password = password;
    return this;
  }

  @Schema(description = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @Override
  public String toString() {
    return "class InstRestMountDto {"
        + " remotePath: " + remotePath
        + " userName: " + userName
        + " password: *"
        + " }";
  }
}
