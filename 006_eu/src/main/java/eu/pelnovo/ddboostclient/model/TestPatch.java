/*
 * Models a patch body for the test resource. It has the same string, Integer, Boolean,
 * string-list, TestEnum, RestLinkRep and RestLinkRep-list fields as TestGet but no testId, and
 * each is keyed in JSON by its Java name. Fields start null and stay null until set. Chainable
 * setters return this, plain setters and getters share the same fields, and the two lists grow
 * lazily through their add methods. equals, hashCode and toString cover the seven fields in one
 * order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * test patch model
 */
@ApiModel(description = "test patch model")
public class TestPatch {
  @SerializedName("testStr")
  private String testStr = null;

  @SerializedName("testInt")
  private Integer testInt = null;

  @SerializedName("testBool")
  private Boolean testBool = null;

  @SerializedName("testSimpleArray")
  private List<String> testSimpleArray = null;

  @SerializedName("testEnum")
  private TestEnum testEnum = null;

  @SerializedName("testObject")
  private RestLinkRep testObject = null;

  @SerializedName("testComplexArray")
  private List<RestLinkRep> testComplexArray = null;

  public TestPatch testStr(String testStr) {
    this.testStr = testStr;
    return this;
  }

  /**
   * Get testStr
   *
   * @return testStr
   **/
  @ApiModelProperty(value = "")
  public String getTestStr() {
    return testStr;
  }

  public void setTestStr(String testStr) {
    this.testStr = testStr;
  }

  public TestPatch testInt(Integer testInt) {
    this.testInt = testInt;
    return this;
  }

  /**
   * Get testInt
   *
   * @return testInt
   **/
  @ApiModelProperty(value = "")
  public Integer getTestInt() {
    return testInt;
  }

  public void setTestInt(Integer testInt) {
    this.testInt = testInt;
  }

  public TestPatch testBool(Boolean testBool) {
    this.testBool = testBool;
    return this;
  }

  /**
   * Get testBool
   *
   * @return testBool
   **/
  @ApiModelProperty(value = "")
  public Boolean isTestBool() {
    // Returns the boxed Boolean, which is null until set, so a test such as
    // Boolean.TRUE.equals(p.isTestBool()) avoids unboxing null.
    return testBool;
  }

  public void setTestBool(Boolean testBool) {
    this.testBool = testBool;
  }

  public TestPatch testSimpleArray(List<String> testSimpleArray) {
    // Keeps the given reference, so the caller and this object share one list.
    this.testSimpleArray = testSimpleArray;
    return this;
  }

  public TestPatch addTestSimpleArrayItem(String testSimpleArrayItem) {
    if (testSimpleArray == null) {
      // The first add creates an ArrayList: addTestSimpleArrayItem("x") on a new object gives
      // ["x"], and a second call with "y" makes ["x", "y"].
      testSimpleArray = new ArrayList<>();
    }
    testSimpleArray.add(testSimpleArrayItem);
    return this;
  }

  /**
   * Get testSimpleArray
   *
   * @return testSimpleArray
   **/
  @ApiModelProperty(value = "")
  public List<String> getTestSimpleArray() {
    return testSimpleArray;
  }

  public void setTestSimpleArray(List<String> testSimpleArray) {
    this.testSimpleArray = testSimpleArray;
  }

  public TestPatch testEnum(TestEnum testEnum) {
    this.testEnum = testEnum;
    return this;
  }

  /**
   * Get testEnum
   *
   * @return testEnum
   **/
  @ApiModelProperty(value = "")
  public TestEnum getTestEnum() {
    return testEnum;
  }

  public void setTestEnum(TestEnum testEnum) {
    this.testEnum = testEnum;
  }

  public TestPatch testObject(RestLinkRep testObject) {
    this.testObject = testObject;
    return this;
  }

  /**
   * Get testObject
   *
   * @return testObject
   **/
  @ApiModelProperty(value = "")
  public RestLinkRep getTestObject() {
    return testObject;
  }

  public void setTestObject(RestLinkRep testObject) {
    this.testObject = testObject;
  }

  public TestPatch testComplexArray(List<RestLinkRep> testComplexArray) {
    this.testComplexArray = testComplexArray;
    return this;
  }

  public TestPatch addTestComplexArrayItem(RestLinkRep testComplexArrayItem) {
    if (testComplexArray == null) {
      // Uses lazy creation as above; if a list was set before, items go onto that list, and it
      // must support add.
      testComplexArray = new ArrayList<>();
    }
    testComplexArray.add(testComplexArrayItem);
    return this;
  }

  /**
   * Get testComplexArray
   *
   * @return testComplexArray
   **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getTestComplexArray() {
    // Hands out the internal list, so edits through it change this object and its hash code.
    return testComplexArray;
  }

  public void setTestComplexArray(List<RestLinkRep> testComplexArray) {
    this.testComplexArray = testComplexArray;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TestPatch testPatch = (TestPatch) o;
    // A null-tolerant, field-by-field comparison; because of the getClass check above, a TestPatch
    // never equals a TestGet even when the values match.
    return Objects.equals(this.testStr, testPatch.testStr) &&
        Objects.equals(this.testInt, testPatch.testInt) &&
        Objects.equals(this.testBool, testPatch.testBool) &&
        Objects.equals(this.testSimpleArray, testPatch.testSimpleArray) &&
        Objects.equals(this.testEnum, testPatch.testEnum) &&
        Objects.equals(this.testObject, testPatch.testObject) &&
        Objects.equals(this.testComplexArray, testPatch.testComplexArray);
  }

  @Override
  public int hashCode() {
    // Lists the same seven fields as equals, in the same order, so equal objects hash alike.
    return Objects.hash(testStr, testInt, testBool, testSimpleArray, testEnum, testObject, testComplexArray);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with the class header and ends with a closing brace, with one "name: value"
    // line per field and "null" for unset fields.
    sb.append("class TestPatch {\n");

    sb.append("    testStr: ").append(toIndentedString(testStr)).append("\n");
    sb.append("    testInt: ").append(toIndentedString(testInt)).append("\n");
    sb.append("    testBool: ").append(toIndentedString(testBool)).append("\n");
    sb.append("    testSimpleArray: ").append(toIndentedString(testSimpleArray)).append("\n");
    sb.append("    testEnum: ").append(toIndentedString(testEnum)).append("\n");
    sb.append("    testObject: ").append(toIndentedString(testObject)).append("\n");
    sb.append("    testComplexArray: ").append(toIndentedString(testComplexArray)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A value whose toString spans lines, such as "p\nq", becomes "p\n    q", so its later lines
    // line up under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
