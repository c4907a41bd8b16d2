package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Guid of an asynchronous job of the OS server (null when nothing runs on).
 */
public class AsyncJobGuidResponse {

  @JsonProperty("asyncJobGuid")
  private String asyncJobGuid = null;

  public AsyncJobGuidResponse asyncJobGuid(String asyncJobGuid) {
    this.asyncJobGuid = asyncJobGuid;
    return this;
  }

  public String getAsyncJobGuid() {
    return asyncJobGuid;
  }

  public void setAsyncJobGuid(String asyncJobGuid) {
    this.asyncJobGuid = asyncJobGuid;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsyncJobGuidResponse other = (AsyncJobGuidResponse) o;
    return Objects.equals(this.asyncJobGuid, other.asyncJobGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(asyncJobGuid);
  }

  @Override
  public String toString() {
    return "class AsyncJobGuidResponse {"
        + " asyncJobGuid: " + asyncJobGuid
        + " }";
  }
}
