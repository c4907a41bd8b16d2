/*
 * Describes a storage provider and one of its storage pools as six independent string fields that
 * Jackson maps by the keys in their JsonProperty annotations. Objects are filled by chaining the
 * fluent methods, each of which returns this, or through the bean setters; both paths write the
 * same field. The equals, hashCode and toString methods each walk all six fields in the same
 * declared order, so a new field must be added to each of them. Nothing ties the fields together:
 * any subset may be null, and no value is checked against another.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ArchivedStorageWorkflowContext {
  
  @JsonProperty("storageProviderGuid")
  private String storageProviderGuid = null;

  @JsonProperty("storageProviderName")
  private String storageProviderName = null;

  @JsonProperty("storageProviderHost")
  private String storageProviderHost = null;

  /**
   * The pool GUID and the pool UUID are separate fields; setting one never fills the other, and
   * equals compares each on its own.
   */
  @JsonProperty("storagePoolGuid")
  private String storagePoolGuid = null;

  @JsonProperty("storagePoolUuid")
  private String storagePoolUuid = null;

  @JsonProperty("storagePoolName")
  private String storagePoolName = null;

  /**
   * Fluent form of setStorageProviderGuid: it performs the same assignment and then returns this
   * instance, so a chain such as .storageProviderGuid("g").storagePoolName("p") builds the object
   * in one expression.
   */
  public ArchivedStorageWorkflowContext storageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
    return this;
  }

  /**
   * Get storageProviderGuid
   * @return storageProviderGuid
  **/
@Schema(description = "")
  public String getStorageProviderGuid() {
    return storageProviderGuid;
  }

  /**
   * The plain setter returns nothing; it is the form that bean tools, including Jackson, can call.
   */
  public void setStorageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
  }

  public ArchivedStorageWorkflowContext storageProviderName(String storageProviderName) {
    this.storageProviderName = storageProviderName;
    return this;
  }

  /**
   * Get storageProviderName
   * @return storageProviderName
  **/
@Schema(description = "")
  public String getStorageProviderName() {
    return storageProviderName;
  }

  public void setStorageProviderName(String storageProviderName) {
    this.storageProviderName = storageProviderName;
  }

  public ArchivedStorageWorkflowContext storageProviderHost(String storageProviderHost) {
    this.storageProviderHost = storageProviderHost;
    return this;
  }

  /**
   * Get storageProviderHost
   * @return storageProviderHost
  **/
@Schema(description = "")
  public String getStorageProviderHost() {
    return storageProviderHost;
  }

  public void setStorageProviderHost(String storageProviderHost) {
    this.storageProviderHost = storageProviderHost;
  }

  public ArchivedStorageWorkflowContext storagePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
    return this;
  }

  /**
   * Get storagePoolGuid
   * @return storagePoolGuid
  **/
@Schema(description = "")
  public String getStoragePoolGuid() {
    return storagePoolGuid;
  }

  public void setStoragePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
  }

  public ArchivedStorageWorkflowContext storagePoolUuid(String storagePoolUuid) {
    this.storagePoolUuid = storagePoolUuid;
    return this;
  }

  /**
   * Get storagePoolUuid
   * @return storagePoolUuid
  **/
@Schema(description = "")
  public String getStoragePoolUuid() {
    return storagePoolUuid;
  }

  public void setStoragePoolUuid(String storagePoolUuid) {
    this.storagePoolUuid = storagePoolUuid;
  }

  public ArchivedStorageWorkflowContext storagePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
    return this;
  }

  /**
   * Get storagePoolName
   * @return storagePoolName
  **/
@Schema(description = "")
  public String getStoragePoolName() {
    return storagePoolName;
  }

  public void setStoragePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
  }


  /**
   * Identity short-circuits first; after that, a null argument or any different runtime class,
   * including a subclass, gives false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchivedStorageWorkflowContext archivedStorageWorkflowContext = (ArchivedStorageWorkflowContext) o;
    // Compares field by field with Objects.equals, which treats two nulls as equal and stops at
    // the first mismatch, so the cost grows with how many leading fields match.
    return Objects.equals(this.storageProviderGuid, archivedStorageWorkflowContext.storageProviderGuid) &&
        Objects.equals(this.storageProviderName, archivedStorageWorkflowContext.storageProviderName) &&
        Objects.equals(this.storageProviderHost, archivedStorageWorkflowContext.storageProviderHost) &&
        Objects.equals(this.storagePoolGuid, archivedStorageWorkflowContext.storagePoolGuid) &&
        Objects.equals(this.storagePoolUuid, archivedStorageWorkflowContext.storagePoolUuid) &&
        Objects.equals(this.storagePoolName, archivedStorageWorkflowContext.storagePoolName);
  }

  /**
   * Hashes the same six fields that equals compares, so equal objects always share a hash; when
   * all six are null, the result is 31 to the sixth power, 887503681.
   */
  @Override
  public int hashCode() {
    return Objects.hash(storageProviderGuid, storageProviderName, storageProviderHost, storagePoolGuid, storagePoolUuid, storagePoolName);
  }


  @Override
  public String toString()  {
    // Builds a multi-line text with one labelled line per field, in declaration order, between an
    // opening line naming the class and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchivedStorageWorkflowContext {\n");
    
    sb.append("    storageProviderGuid: ").append(toIndentedString(storageProviderGuid)).append("\n");
    sb.append("    storageProviderName: ").append(toIndentedString(storageProviderName)).append("\n");
    sb.append("    storageProviderHost: ").append(toIndentedString(storageProviderHost)).append("\n");
    sb.append("    storagePoolGuid: ").append(toIndentedString(storagePoolGuid)).append("\n");
    sb.append("    storagePoolUuid: ").append(toIndentedString(storagePoolUuid)).append("\n");
    sb.append("    storagePoolName: ").append(toIndentedString(storagePoolName)).append("\n");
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
    // Replacing each newline with a newline plus four spaces indents the continuation lines of a
    // value, so "a\nb" prints as "a\n    b" under its label; null becomes the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
