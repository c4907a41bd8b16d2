package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ScsitgtFcp2Retry
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(ScsitgtFcp2Retry.Adapter.class)
public enum ScsitgtFcp2Retry {
  
  ;

  private String value;

  ScsitgtFcp2Retry(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static ScsitgtFcp2Retry fromValue(String text) {
    for (ScsitgtFcp2Retry b : ScsitgtFcp2Retry.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ScsitgtFcp2Retry> {
    @Override
    public void write(final JsonWriter jsonWriter, final ScsitgtFcp2Retry enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ScsitgtFcp2Retry read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ScsitgtFcp2Retry.fromValue(String.valueOf(value));
    }
  }
}
