/*
 * Pairs one local IP string with a list of remote IP strings, which Gson maps to local_data_ip and
 * remote_data_ip. Callers fill it with plain setters, chainable methods or single-item adds, and
 * equals, hashCode and toString each use both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Tenant Unit's data IP information")
public class DataIP {

    @SerializedName("local_data_ip")
    private String localDataIp = null;

    @SerializedName("remote_data_ip")
    private List<String> remoteDataIp = null;

  public DataIP localDataIp(String localDataIp) {
    this.localDataIp = localDataIp;
    return this;
  }

    /**
    * Get localDataIp
    * @return localDataIp
   **/
  @ApiModelProperty(value = "")
  public String getLocalDataIp() {
    return localDataIp;
  }

  public void setLocalDataIp(String localDataIp) {
    this.localDataIp = localDataIp;
  }


  /**
   * Stores the given list by reference and replaces any items added before. Null clears it, so the
   * next addRemoteDataIpItem starts a new ArrayList.
   */
  public DataIP remoteDataIp(List<String> remoteDataIp) {
    this.remoteDataIp = remoteDataIp;
    return this;
  }

  /**
   * Creates the list lazily, so the first add on a new instance yields a one-element ArrayList.
   * Duplicates are kept because nothing checks for them.
   */
  public DataIP addRemoteDataIpItem(String remoteDataIpItem) {
    if (this.remoteDataIp == null) {
      this.remoteDataIp = new ArrayList<>();
    }
    this.remoteDataIp.add(remoteDataIpItem);
    return this;
  }

   /**
   * Get remoteDataIp
   * @return remoteDataIp
  **/
  @ApiModelProperty(value = "")
  public List<String> getRemoteDataIp() {
    return remoteDataIp;
  }

  public void setRemoteDataIp(List<String> remoteDataIp) {
    this.remoteDataIp = remoteDataIp;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataIP dataIP = (DataIP) o;
    // The order of remote addresses matters, because the lists compare element by element.
    return Objects.equals(this.localDataIp, dataIP.localDataIp) &&
        Objects.equals(this.remoteDataIp, dataIP.remoteDataIp);
  }

  @Override
  public int hashCode() {
    return Objects.hash(localDataIp, remoteDataIp);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataIP {\n");
    
    sb.append("    localDataIp: ").append(toIndentedString(localDataIp)).append("\n");
    sb.append("    remoteDataIp: ").append(toIndentedString(remoteDataIp)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
