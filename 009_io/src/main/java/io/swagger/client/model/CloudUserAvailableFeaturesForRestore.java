/*
 * Wraps a single map from string keys to Boolean flags so Jackson can read and write it as the
 * JSON object under featuresToRestore. The map stays null until featuresToRestore() or
 * setFeaturesToRestore() supplies one, or until putFeaturesToRestoreItem() creates a HashMap.
 * equals, hashCode and toString all delegate to that map.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * CloudUserAvailableFeaturesForRestore
 */

public class CloudUserAvailableFeaturesForRestore {
  @JsonProperty("featuresToRestore")
  private Map<String, Boolean> featuresToRestore = null;

  public CloudUserAvailableFeaturesForRestore featuresToRestore(Map<String, Boolean> featuresToRestore) {
    this.featuresToRestore = featuresToRestore;
    return this;
  }

  /**
   * Putting a key that is already present replaces its earlier value, so putting "a" as true and
   * then as false leaves a=false. The HashMap created here also accepts a null key or a null
   * value.
   */
  public CloudUserAvailableFeaturesForRestore putFeaturesToRestoreItem(String key, Boolean featuresToRestoreItem) {
    if (this.featuresToRestore == null) {
      this.featuresToRestore = new HashMap<String, Boolean>();
    }
    this.featuresToRestore.put(key, featuresToRestoreItem);
    return this;
  }

   /**
   * Get featuresToRestore
   * @return featuresToRestore
  **/
  @Schema(description = "")
  public Map<String, Boolean> getFeaturesToRestore() {
    return featuresToRestore;
  }

  public void setFeaturesToRestore(Map<String, Boolean> featuresToRestore) {
    this.featuresToRestore = featuresToRestore;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudUserAvailableFeaturesForRestore cloudUserAvailableFeaturesForRestore = (CloudUserAvailableFeaturesForRestore) o;
    // Map equality ignores entry order, so two maps holding the same pairs inserted in different
    // orders compare equal; a null map differs from an empty one.
    return Objects.equals(this.featuresToRestore, cloudUserAvailableFeaturesForRestore.featuresToRestore);
  }

  @Override
  public int hashCode() {
    return Objects.hash(featuresToRestore);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudUserAvailableFeaturesForRestore {\n");
    
    // A HashMap does not keep insertion order, so the printed entries may appear in a different
    // order than they were put.
    sb.append("    featuresToRestore: ").append(toIndentedString(featuresToRestore)).append("\n");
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
