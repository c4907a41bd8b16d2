package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Why the OS server refused the metadata of one object.
 */
public class MetadataError {

  @JsonProperty("errorCode")
  private Integer errorCode = null;

  @JsonProperty("message")
  private String message = null;

  public MetadataError errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  public MetadataError message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetadataError other = (MetadataError) o;
    return Objects.equals(this.errorCode, other.errorCode) &&
        Objects.equals(this.message, other.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errorCode, message);
  }

  @Override
  public String toString() {
    return "class MetadataError {"
        + " errorCode: " + errorCode
        + " message: " + message
        + " }";
  }
}
