package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets HypervisorAWSRegion
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(HypervisorAWSRegion.Adapter.class)
public enum HypervisorAWSRegion {
  
  ;

  private String value;

  HypervisorAWSRegion(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static HypervisorAWSRegion fromValue(String text) {
    for (HypervisorAWSRegion b : HypervisorAWSRegion.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<HypervisorAWSRegion> {
    @Override
    public void write(final JsonWriter jsonWriter, final HypervisorAWSRegion enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public HypervisorAWSRegion read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return HypervisorAWSRegion.fromValue(String.valueOf(value));
    }
  }
}
