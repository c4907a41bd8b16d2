/*
 * Lists the modify operations a filesystem request can name, and pairs each constant with the
 * lowercase string used in JSON. Gson goes through the nested Adapter, so each constant is written
 * as that string and each string read back is matched to its constant.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets FilesysModifyOps
 */
@JsonAdapter(FilesysModifyOps.Adapter.class)
public enum FilesysModifyOps {
  
  
  
  
  
  
  
  
  
  
  
  
  CLEAN_START("clean_start"),
  
  CLEAN_STOP("clean_stop"),
  
  CLEAN_THROTTLE_SET("clean_throttle_set"),
  
  CLEAN_SCHEDULE_SET("clean_schedule_set"),
  
  CLEAN_FREQUENCY_SET("clean_frequency_set"),
  
  CLEAN_THROTTLE_RESET("clean_throttle_reset"),
  
  CLEAN_SCHEDULE_RESET("clean_schedule_reset"),
  
  CLEAN_FREQUENCY_RESET("clean_frequency_reset"),
  
  CREATE("create"),
  
  DESTROY("destroy"),
  
  ENABLE("enable"),
  
  DISABLE("disable"),
  
  SET_OPTIONS("set_options");

  private String value;

  FilesysModifyOps(String value) {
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
   * Scans the constants in order and compares the wire string exactly, including case.
   * "clean_start" gives CLEAN_START, but "CLEAN_START" or an unknown text gives null.
   */
  public static FilesysModifyOps fromValue(String text) {
    for (FilesysModifyOps b : FilesysModifyOps.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<FilesysModifyOps> {
    @Override
    public void write(final JsonWriter jsonWriter, final FilesysModifyOps enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public FilesysModifyOps read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // Because fromValue returns null on a miss, an unrecognised operation string is read as a
      // null field and no exception is thrown.
      return FilesysModifyOps.fromValue(String.valueOf(value));
    }
  }
}
