package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets RetentionLockStatus20
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(RetentionLockStatus20.Adapter.class)
public enum RetentionLockStatus20 {
  
  ;

  private String value;

  RetentionLockStatus20(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static RetentionLockStatus20 fromValue(String text) {
    for (RetentionLockStatus20 b : RetentionLockStatus20.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<RetentionLockStatus20> {
    @Override
    public void write(final JsonWriter jsonWriter, final RetentionLockStatus20 enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public RetentionLockStatus20 read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return RetentionLockStatus20.fromValue(String.valueOf(value));
    }
  }
}
