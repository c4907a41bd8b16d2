/*
 * Lists twelve AWS regions, each paired with a lowercase string with underscores that is used in
 * JSON. The nested Gson adapter writes that string and maps it back through fromValue, the same
 * scheme AsupOps uses.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Defines AwsRegion
 */
@JsonAdapter(AwsRegion.Adapter.class)
public enum AwsRegion {

  SA_EAST_1("sa_east_1"),

  AP_SOUTH_1("ap_south_1"),

  AP_SOUTHEAST_1("ap_southeast_1"),

  EU_WEST_1("eu_west_1"),

  EU_WEST_2("eu_west_2"),

  AP_SOUTHEAST_2("ap_southeast_2"),

  US_WEST_2("us_west_2"),

  AP_NORTHEAST_2("ap_northeast_2"),

  AP_NORTHEAST_1("ap_northeast_1"),

  US_WEST_1("us_west_1"),

  EU_CENTRAL_1("eu_central_1"),

  US_EAST_1("us_east_1");

  private String value;

  AwsRegion(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Only the exact underscore form matches. For example, "eu_west_1" gives EU_WEST_1, while
   * "eu-west-1" or "EU_WEST_1" gives null.
   */
  public static AwsRegion fromValue(String text) {
    for (AwsRegion b : AwsRegion.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AwsRegion> {
    @Override
    public void write(final JsonWriter jsonWriter, final AwsRegion enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AwsRegion read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // An unknown region string becomes a null field instead of a parse error.
      return AwsRegion.fromValue(String.valueOf(value));
    }
  }
}
