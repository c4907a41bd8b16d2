/*
 * Maps alert classes to the exact strings used on the wire. Gson reads and writes this enum
 * through the nested Adapter, using those strings rather than the constant names. fromValue turns
 * a wire string back into a constant by scanning all values.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets AlertClass
 */
@JsonAdapter(AlertClass.Adapter.class)
public enum AlertClass  {
  
  FIRMWARE("Firmware"),
  
  CAPACITY("capacity"),
  
  CIFS("Cifs"),
  
  REPLICATION("Replication"),
  
  SYSTEMMAINTENANCE("SystemMaintenance"),
  
  SYSLOG("Syslog"),
  
  STORAGE("Storage"),
  
  ENVIRONMENT("Environment"),
  
  CLUSTER("Cluster"),
  
  INFRASTRUCTURE("infrastructure"),
  
  FILESYSTEM("Filesystem"),
  
  HARDWAREFAILURE("HardwareFailure"),
  
  DATAAVAILABILITY("dataAvailability"),
  
  SECURITY("Security"),
  
  HA("ha"),
  
  CLOUD("Cloud"),
  
  NETWORK("Network");

  private String value;

  AlertClass(String value) {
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
   * The match is exact and case-sensitive, and the wire strings mix casing: "capacity" gives
   * CAPACITY, but "Capacity" or "CAPACITY" gives null.
   */
  public static AlertClass fromValue(String text) {
    for (AlertClass b : AlertClass.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AlertClass> {
    @Override
    public void write(final JsonWriter jsonWriter, final AlertClass enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AlertClass read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // An unknown string becomes null, not an error; String.valueOf returns a non-null string
      // unchanged.
      return AlertClass.fromValue(String.valueOf(value));
    }
  }
}
