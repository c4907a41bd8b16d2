package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * UserInfos (the members that the node reads or sets).
 */
@ApiModel(description = "UserInfos")
public class UserInfos {
  
  @SerializedName("user")
  private List<UserInfo> user = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  public UserInfos user(List<UserInfo> user) {
    this.user = user;
    return this;
  }

  public UserInfos addUserItem(UserInfo userItem) {
    if (this.user == null) {
      this.user = new ArrayList<UserInfo>();
    }
    this.user.add(userItem);
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  @ApiModelProperty(value = "")
  public List<UserInfo> getUser() {
    return user;
  }

  public void setUser(List<UserInfo> user) {
    this.user = user;
  }

  public UserInfos pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

   /**
   * Get pagingInfo
   * @return pagingInfo
  **/
  @ApiModelProperty(value = "")
  public Paging getPagingInfo() {
    return pagingInfo;
  }

  public void setPagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserInfos userInfos = (UserInfos) o;
    return Objects.equals(this.user, userInfos.user) &&
        Objects.equals(this.pagingInfo, userInfos.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(user, pagingInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserInfos {\n");
    
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
