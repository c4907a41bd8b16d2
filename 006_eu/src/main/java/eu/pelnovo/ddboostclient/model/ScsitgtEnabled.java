package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ScsitgtEnabled
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(ScsitgtEnabled.Adapter.class)
public enum ScsitgtEnabled {
  
  ;

  private String value;

  ScsitgtEnabled(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static ScsitgtEnabled fromValue(String text) {
    for (ScsitgtEnabled b : ScsitgtEnabled.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ScsitgtEnabled> {
    @Override
    public void write(final JsonWriter jsonWriter, final ScsitgtEnabled enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ScsitgtEnabled read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ScsitgtEnabled.fromValue(String.valueOf(value));
    }
  }
}
