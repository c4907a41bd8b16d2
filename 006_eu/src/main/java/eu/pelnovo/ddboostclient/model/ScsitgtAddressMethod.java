package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ScsitgtAddressMethod
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(ScsitgtAddressMethod.Adapter.class)
public enum ScsitgtAddressMethod {
  
  ;

  private String value;

  ScsitgtAddressMethod(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static ScsitgtAddressMethod fromValue(String text) {
    for (ScsitgtAddressMethod b : ScsitgtAddressMethod.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ScsitgtAddressMethod> {
    @Override
    public void write(final JsonWriter jsonWriter, final ScsitgtAddressMethod enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ScsitgtAddressMethod read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ScsitgtAddressMethod.fromValue(String.valueOf(value));
    }
  }
}
