/*
 * Models one CIM property, meaning a name, a value, a CIM type, a flag and a modified marker,
 * mapped to and from JSON by Gson under the keys given in @SerializedName. The two nested enums
 * each carry their JSON text and a Gson adapter that writes that text and reads it back through
 * fromValue. Equality, hashing and toString all cover the same five fields.
 */
package eu.pelnovo.hypervclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class CimProperty {
  @SerializedName("Name")
  private String name = null;

  @SerializedName("Value")
  private Object value = null;

  @JsonAdapter(CimTypeEnum.Adapter.class)
  public enum CimTypeEnum {
    UNKNOWN("Unknown"),
    
    BOOLEAN("Boolean"),
    
    UINT8("UInt8"),
    
    SINT8("SInt8"),
    
    UINT16("UInt16"),
    
    SINT16("SInt16"),
    
    UINT32("UInt32"),
    
    SINT32("SInt32"),
    
    UINT64("UInt64"),
    
    SINT64("SInt64"),
    
    REAL32("Real32"),
    
    REAL64("Real64"),
    
    CHAR16("Char16"),
    
    DATETIME("DateTime"),
    
    STRING("String"),
    
    REFERENCE("Reference"),
    
    INSTANCE("Instance"),
    
    BOOLEANARRAY("BooleanArray"),
    
    UINT8ARRAY("UInt8Array"),
    
    SINT8ARRAY("SInt8Array"),
    
    UINT16ARRAY("UInt16Array"),
    
    SINT16ARRAY("SInt16Array"),
    
    UINT32ARRAY("UInt32Array"),
    
    SINT32ARRAY("SInt32Array"),
    
    UINT64ARRAY("UInt64Array"),
    
    SINT64ARRAY("SInt64Array"),
    
    REAL32ARRAY("Real32Array"),
    
    REAL64ARRAY("Real64Array"),
    
    CHAR16ARRAY("Char16Array"),
    
    DATETIMEARRAY("DateTimeArray"),
    
    STRINGARRAY("StringArray"),
    
    REFERENCEARRAY("ReferenceArray"),
    
    INSTANCEARRAY("InstanceArray");

    /**
     * JSON text for the constant, matched case-sensitively by fromValue.
     */
    private String value;

    CimTypeEnum(String value) {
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
     * Linear search over all constants by exact JSON text; unknown text or null gives null rather
     * than an exception. For example, "UInt32" gives UINT32, but "uint32" gives null.
     */
    public static CimTypeEnum fromValue(String text) {
      for (CimTypeEnum b : CimTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<CimTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CimTypeEnum enumeration) throws IOException {
        // Writes the JSON text, not the constant name; UINT32 is written as "UInt32".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CimTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string, so a JSON number or boolean in this position is read by
        // Gson's string conversion rules or rejected by the reader.
        String value =  jsonReader.nextString();
        return CimTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * No setter exists for this field, so within this class it is set only by Gson from the CimType
   * key.
   */
  @SerializedName("CimType")
  private CimTypeEnum cimType = null;

  @JsonAdapter(FlagsEnum.Adapter.class)
  public enum FlagsEnum {
    NONE("None"),
    
    CLASS("Class"),
    
    METHOD("Method"),
    
    PROPERTY("Property"),
    
    PARAMETER("Parameter"),
    
    ASSOCIATION("Association"),
    
    INDICATION("Indication"),
    
    REFERENCE("Reference"),
    
    ANY("Any"),
    
    ENABLEOVERRIDE("EnableOverride"),
    
    DISABLEOVERRIDE("DisableOverride"),
    
    RESTRICTED("Restricted"),
    
    TOSUBCLASS("ToSubclass"),
    
    TRANSLATABLE("Translatable"),
    
    KEY("Key"),
    
    IN("In"),
    
    OUT("Out"),
    
    REQUIRED("Required"),
    
    STATIC("Static"),
    
    ABSTRACT("Abstract"),
    
    TERMINAL("Terminal"),
    
    EXPENSIVE("Expensive"),
    
    STREAM("Stream"),
    
    READONLY("ReadOnly"),
    
    NOTMODIFIED("NotModified"),
    
    NULLVALUE("NullValue"),
    
    BORROW("Borrow"),
    
    ADOPT("Adopt");

    private String value;

    FlagsEnum(String value) {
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
     * Same exact-text lookup as CimTypeEnum.fromValue; for example "ReadOnly" gives READONLY, and
     * unknown text gives null.
     */
    public static FlagsEnum fromValue(String text) {
      for (FlagsEnum b : FlagsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<FlagsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FlagsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FlagsEnum read(final JsonReader jsonReader) throws IOException {
        // An unrecognised flag string becomes a null field value instead of failing the parse.
        String value =  jsonReader.nextString();
        return FlagsEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Holds a single flag value, not a set of flags.
   */
  @SerializedName("Flags")
  private FlagsEnum flags = null;

  @SerializedName("IsValueModified")
  private Boolean isValueModified = null;

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }


  /**
   * Fluent form of setValue; returns this so calls can be chained.
   */
  public CimProperty value(Object value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @ApiModelProperty(value = "")
  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }


   /**
   * Get cimType
   * @return cimType
  **/
  @ApiModelProperty(value = "")
  public CimTypeEnum getCimType() {
    return cimType;
  }


   /**
   * Get flags
   * @return flags
  **/
  @ApiModelProperty(value = "")
  public FlagsEnum getFlags() {
    return flags;
  }


  /**
   * Fluent form of setIsValueModified, returning this for chaining.
   */
  public CimProperty isValueModified(Boolean isValueModified) {
    this.isValueModified = isValueModified;
    return this;
  }

   /**
   * Get isValueModified
   * @return isValueModified
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsValueModified() {
    return isValueModified;
  }

  public void setIsValueModified(Boolean isValueModified) {
    this.isValueModified = isValueModified;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance never equals an instance of a subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CimProperty cimProperty = (CimProperty) o;
    return Objects.equals(this.name, cimProperty.name) &&
        Objects.equals(this.value, cimProperty.value) &&
        Objects.equals(this.cimType, cimProperty.cimType) &&
        Objects.equals(this.flags, cimProperty.flags) &&
        Objects.equals(this.isValueModified, cimProperty.isValueModified);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields compared in equals, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(name, value, cimType, flags, isValueModified);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CimProperty {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    cimType: ").append(toIndentedString(cimType)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    sb.append("    isValueModified: ").append(toIndentedString(isValueModified)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line text to sit under this object's field labels; for example "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
