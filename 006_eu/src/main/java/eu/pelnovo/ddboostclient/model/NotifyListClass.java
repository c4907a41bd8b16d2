/*
 * Lists the notification classes, each constant paired with a wire string. getValue and toString
 * return that string, fromValue looks a constant up by it, and the nested Gson adapter uses both
 * directions for JSON.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Specify a particular class or &#39;all&#39; for all classes
 */

@JsonAdapter(NotifyListClass.Adapter.class)
public enum NotifyListClass {
  
  ALL("all"),
  
  CIFS("cifs"),
  
  STORAGE("storage"),
  
  CLUSTER("cluster"),
  
  NETWORK("network"),
  
  SECURITY("security"),
  
  FILESYSTEM("filesystem"),
  
  ENVIRONMENT("environment"),
  
  REPLICATION("replication"),
  
  /**
   * The wire string is camel-case, so fromValue("hardwarefailure") finds no match.
   */
  HARDWAREFAILURE("hardwareFailure"),
  
  SYSTEMMAINTENANCE("systemMaintenance"),
  
  SYSLOG("syslog"),
  
  FIRMWARE("firmware"),
  
  HA("ha"),
  
  CLOUD("cloud");

  private String value;

  NotifyListClass(String value) {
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
   * Scans every constant with a case-sensitive equals. Any text with no match, including null,
   * yields null rather than an exception.
   */
  public static NotifyListClass fromValue(String text) {
    for (NotifyListClass b : NotifyListClass.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<NotifyListClass> {
    @Override
    public void write(final JsonWriter jsonWriter, final NotifyListClass enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public NotifyListClass read(final JsonReader jsonReader) throws IOException {
      // A JSON string that matches no wire value becomes null instead of failing the parse.
      String value = jsonReader.nextString();
      return NotifyListClass.fromValue(String.valueOf(value));
    }
  }
}
