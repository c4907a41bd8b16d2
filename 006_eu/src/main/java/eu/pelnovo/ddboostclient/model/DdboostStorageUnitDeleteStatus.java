package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets DdboostStorageUnitDeleteStatus
 */
@JsonAdapter(DdboostStorageUnitDeleteStatus.Adapter.class)
public enum DdboostStorageUnitDeleteStatus {
  
  DELETED("deleted");

  private String value;

  DdboostStorageUnitDeleteStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DdboostStorageUnitDeleteStatus fromValue(String text) {
    for (DdboostStorageUnitDeleteStatus b : DdboostStorageUnitDeleteStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DdboostStorageUnitDeleteStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final DdboostStorageUnitDeleteStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DdboostStorageUnitDeleteStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DdboostStorageUnitDeleteStatus.fromValue(String.valueOf(value));
    }
  }
}
