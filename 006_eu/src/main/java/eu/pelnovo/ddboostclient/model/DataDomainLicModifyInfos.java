/*
 * Holds two lists of license key strings, one to add and one to delete, which Gson maps to the
 * JSON keys keys_add and keys_delete. Each list can be set whole, through a setter or a chainable
 * method, or grown one item at a time. equals, hashCode and toString cover both lists.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "DataDomain license modify info")
public class DataDomainLicModifyInfos {

    /**
     * The JSON name is snake_case while the Java field is camelCase, so renaming the field leaves
     * the wire format alone, but editing the annotation changes it.
     */
    @SerializedName("keys_add")
    private List<String> keysAdd = null;

    @SerializedName("keys_delete")
    private List<String> keysDelete = null;

  
    /**
    * PowerProtect DD license keys to add
    * @return keysAdd
   **/
  @ApiModelProperty(value = "PowerProtect DD license keys to add")
  public List<String> getKeysAdd() {
    return keysAdd;
  }

  public void setKeysAdd(List<String> keysAdd) {
    this.keysAdd = keysAdd;
  }

  public DataDomainLicModifyInfos keysAdd(List<String> keysAdd) {
  this.keysAdd = keysAdd;
  return this;
  }

  /**
   * Creates an ArrayList on first use because the field starts null, so
   * addKeysAddItem(a).addKeysAddItem(b) on a new instance yields [a, b]. A list given earlier
   * through keysAdd() or setKeysAdd() is appended to directly, and duplicates are kept.
   */
  public DataDomainLicModifyInfos addKeysAddItem(String keysAddItem) {
    if (this.keysAdd == null) {
      this.keysAdd = new ArrayList<>();
    }
    this.keysAdd.add(keysAddItem);
    return this;
  }


    /**
    * PowerProtect DD license keys to delete
    * @return keysDelete
   **/
  @ApiModelProperty(value = "PowerProtect DD license keys to delete")
  public List<String> getKeysDelete() {
    return keysDelete;
  }

  public void setKeysDelete(List<String> keysDelete) {
    this.keysDelete = keysDelete;
  }

  public DataDomainLicModifyInfos keysDelete(List<String> keysDelete) {
  this.keysDelete = keysDelete;
  return this;
  }

  /**
   * Mirrors addKeysAddItem for the delete list. Nothing stops the same key from appearing in both
   * lists.
   */
  public DataDomainLicModifyInfos addKeysDeleteItem(String keysDeleteItem) {
    if (this.keysDelete == null) {
      this.keysDelete = new ArrayList<>();
    }
    this.keysDelete.add(keysDeleteItem);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataDomainLicModifyInfos dataDomainLicModifyInfos = (DataDomainLicModifyInfos) o;
    // Lists are equal only when they hold the same keys in the same order, so [a, b] and [b, a]
    // make two instances unequal.
    return Objects.equals(this.keysAdd, dataDomainLicModifyInfos.keysAdd) &&
        Objects.equals(this.keysDelete, dataDomainLicModifyInfos.keysDelete);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keysAdd, keysDelete);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataDomainLicModifyInfos {\n");
    
    sb.append("    keysAdd: ").append(toIndentedString(keysAdd)).append("\n");
    sb.append("    keysDelete: ").append(toIndentedString(keysDelete)).append("\n");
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
