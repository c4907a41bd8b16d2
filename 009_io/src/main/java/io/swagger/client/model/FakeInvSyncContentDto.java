package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Base content for step. The property "type" names the subtype (its simple name).
 */
@Schema(description = "Base content for step")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
@JsonSubTypes({
  @JsonSubTypes.Type(value = FixedFakeInvSyncProjectApiContentDto.class, name = "FixedFakeInvSyncProjectApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncNicApiContentDto.class, name = "FixedFakeInvSyncNicApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncAccessKeyApiContentDto.class, name = "FixedFakeInvSyncAccessKeyApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncDataCenterApiContentDto.class, name = "FixedFakeInvSyncDataCenterApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncHypervisorStorageApiContentDto.class, name = "FixedFakeInvSyncHypervisorStorageApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncClusterApiContentDto.class, name = "FixedFakeInvSyncClusterApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncAuthDomainApiContentDto.class, name = "FixedFakeInvSyncAuthDomainApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncVmFlavorApiContentDto.class, name = "FixedFakeInvSyncVmFlavorApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncNetworkApiContentDto.class, name = "FixedFakeInvSyncNetworkApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncVmApiContentDto.class, name = "FixedFakeInvSyncVmApiContentDto"),
  @JsonSubTypes.Type(value = FixedFakeInvSyncHypervisorApiContentDto.class, name = "FixedFakeInvSyncHypervisorApiContentDto")
})
public abstract class FakeInvSyncContentDto {

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    return o != null && getClass() == o.getClass();
  }

  @Override
  public int hashCode() {
    return getClass().hashCode();
  }

  @Override
  public String toString() {
    return "class FakeInvSyncContentDto {\n}";
  }

}
