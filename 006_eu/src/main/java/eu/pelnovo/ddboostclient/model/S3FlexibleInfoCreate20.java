/*
 * Describes the settings for creating an S3 flexible profile: provider name, region, endpoint and
 * storage class, each mapped by Gson to the JSON key in its SerializedName annotation. Values go
 * in through chaining setters that return this or through void setters, and come out through
 * getters. No method validates or links the fields. Only the provider name is marked required in
 * the API documentation, and equals, hashCode and toString all use the same four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "S3_flexible profile creation information.")
public class S3FlexibleInfoCreate20 {

  /**
   * Maps to the JSON key s3_provider_name; the other keys match their field names except
   * storage_class.
   */
  @SerializedName("s3_provider_name")
  private String s3ProviderName = null;

  @SerializedName("region")
  private String region = null;

  @SerializedName("endpoint")
  private String endpoint = null;

  @SerializedName("storage_class")
  private S3FlexibleClass storageClass = null;

  /**
   * Returns this so a whole profile can be built in one expression, for example new
   * S3FlexibleInfoCreate20().s3ProviderName(p).region(r).
   */
  public S3FlexibleInfoCreate20 s3ProviderName(String s3ProviderName) {
    this.s3ProviderName = s3ProviderName;
    return this;
  }

  /**
   * Get s3ProviderName
   *
   * @return s3ProviderName
   **/
  @ApiModelProperty(required = true, value = "")
  public String getS3ProviderName() {
    return s3ProviderName;
  }

  /**
   * Accepts null as well as any string, because the required flag on the getter is not checked
   * here.
   */
  public void setS3ProviderName(String s3ProviderName) {
    this.s3ProviderName = s3ProviderName;
  }

  public S3FlexibleInfoCreate20 region(String region) {
    this.region = region;
    return this;
  }

  /**
   * Get region
   *
   * @return region
   **/
  @ApiModelProperty(value = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public S3FlexibleInfoCreate20 endpoint(String endpoint) {
    this.endpoint = endpoint;
    return this;
  }

  /**
   * Get endpoint
   *
   * @return endpoint
   **/
  @ApiModelProperty(value = "")
  public String getEndpoint() {
    return endpoint;
  }

  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public S3FlexibleInfoCreate20 storageClass(S3FlexibleClass storageClass) {
    this.storageClass = storageClass;
    return this;
  }

  /**
   * Get storageClass
   *
   * @return storageClass
   **/
  @ApiModelProperty(value = "")
  public S3FlexibleClass getStorageClass() {
    return storageClass;
  }

  public void setStorageClass(S3FlexibleClass storageClass) {
    this.storageClass = storageClass;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An instance of a subclass or of any other class never compares equal, because the runtime
    // classes must match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    S3FlexibleInfoCreate20 s3FlexibleInfoCreate20 = (S3FlexibleInfoCreate20) o;
    // Compares all four fields with Objects.equals, so two profiles that both leave region and
    // endpoint null still match on those fields.
    return Objects.equals(this.s3ProviderName, s3FlexibleInfoCreate20.s3ProviderName)
           && Objects.equals(this.region, s3FlexibleInfoCreate20.region)
           && Objects.equals(this.endpoint, s3FlexibleInfoCreate20.endpoint)
           && Objects.equals(this.storageClass, s3FlexibleInfoCreate20.storageClass);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal profiles hash alike.
    return Objects.hash(s3ProviderName, region, endpoint, storageClass);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class S3FlexibleInfoCreate20 {\n");

    sb.append("    s3ProviderName: ").append(toIndentedString(s3ProviderName)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    endpoint: ").append(toIndentedString(endpoint)).append("\n");
    sb.append("    storageClass: ").append(toIndentedString(storageClass)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null gives the text null; otherwise each line break is followed by four spaces, so a
    // multi-line storage class value nests under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
