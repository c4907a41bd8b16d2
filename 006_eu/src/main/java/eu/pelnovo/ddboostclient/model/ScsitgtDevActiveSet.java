package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ScsitgtDevActiveSet
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(ScsitgtDevActiveSet.Adapter.class)
public enum ScsitgtDevActiveSet {
  
  ;

  private String value;

  ScsitgtDevActiveSet(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static ScsitgtDevActiveSet fromValue(String text) {
    for (ScsitgtDevActiveSet b : ScsitgtDevActiveSet.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ScsitgtDevActiveSet> {
    @Override
    public void write(final JsonWriter jsonWriter, final ScsitgtDevActiveSet enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ScsitgtDevActiveSet read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ScsitgtDevActiveSet.fromValue(String.valueOf(value));
    }
  }
}
