package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets S3FlexibleClass
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(S3FlexibleClass.Adapter.class)
public enum S3FlexibleClass {
  
  ;

  private String value;

  S3FlexibleClass(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static S3FlexibleClass fromValue(String text) {
    for (S3FlexibleClass b : S3FlexibleClass.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<S3FlexibleClass> {
    @Override
    public void write(final JsonWriter jsonWriter, final S3FlexibleClass enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public S3FlexibleClass read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return S3FlexibleClass.fromValue(String.valueOf(value));
    }
  }
}
