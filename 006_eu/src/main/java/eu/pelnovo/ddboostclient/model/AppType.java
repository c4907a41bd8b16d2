/*
 * Maps application types to wire strings, several of which use hyphens where the constant names
 * use underscores. Gson serializes through the nested Adapter using those strings.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets appType
 */
@JsonAdapter(AppType.Adapter.class)
public enum AppType  {
  
  ALL("all"),
  
  AWS_FEDERAL("aws-federal"),
  
  DDBOOST("ddboost"),
  
  SUPPORT("support"),
  
  KEYSECURE("keysecure"),
  
  SYSTEM("system"),
  
  LOGIN_AUTH("login-auth"),
  
  HTTPS("https"),
  
  LDAP("ldap"),
  
  RKM("rkm"),
  
  CLOUD("cloud");

  private String value;

  AppType(String value) {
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
   * Compares only against the wire string, so "aws-federal" gives AWS_FEDERAL but "AWS_FEDERAL" or
   * "aws_federal" gives null.
   */
  public static AppType fromValue(String text) {
    for (AppType b : AppType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AppType> {
    @Override
    public void write(final JsonWriter jsonWriter, final AppType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AppType read(final JsonReader jsonReader) throws IOException {
      // Any text that matches no wire string becomes null through fromValue.
      String value = jsonReader.nextString();
      return AppType.fromValue(String.valueOf(value));
    }
  }
}
