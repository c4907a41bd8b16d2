package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets CloudProvider20
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(CloudProvider20.Adapter.class)
public enum CloudProvider20 {
  
  ;

  private String value;

  CloudProvider20(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static CloudProvider20 fromValue(String text) {
    for (CloudProvider20 b : CloudProvider20.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<CloudProvider20> {
    @Override
    public void write(final JsonWriter jsonWriter, final CloudProvider20 enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public CloudProvider20 read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return CloudProvider20.fromValue(String.valueOf(value));
    }
  }
}
