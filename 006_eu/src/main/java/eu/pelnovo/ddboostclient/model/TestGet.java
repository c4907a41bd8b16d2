/*
 * Models a test resource with one field of each kind the mapping handles: a string, an Integer, a
 * Boolean, a string id, a list of strings, a TestEnum, a nested RestLinkRep and a list of
 * RestLinkRep. Every field uses its Java name as the JSON key, defaults to null, and has a
 * chainable setter, a void setter and a getter. The two lists also get add methods that create
 * them on first use. equals, hashCode and toString all cover the eight fields in declaration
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
 * test get model
 */
@ApiModel(description = "test get model")
public class TestGet {
  @SerializedName("testStr")
  private String testStr = null;

  @SerializedName("testInt")
  private Integer testInt = null;

  @SerializedName("testBool")
  private Boolean testBool = null;

  @SerializedName("testId")
  private String testId = null;

  @SerializedName("testSimpleArray")
  private List<String> testSimpleArray = null;

  @SerializedName("testEnum")
  private TestEnum testEnum = null;

  @SerializedName("testObject")
  private RestLinkRep testObject = null;

  @SerializedName("testComplexArray")
  private List<RestLinkRep> testComplexArray = null;

  public TestGet testStr(String testStr) {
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

  public TestGet testInt(Integer testInt) {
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

  public TestGet testBool(Boolean testBool) {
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
    // Returns the boxed value, so if (x.isTestBool()) throws NullPointerException when the field
    // was never set.
    return testBool;
  }

  public void setTestBool(Boolean testBool) {
    this.testBool = testBool;
  }

  public TestGet testId(String testId) {
    this.testId = testId;
    return this;
  }

  /**
   * Get testId
   *
   * @return testId
   **/
  @ApiModelProperty(value = "")
  public String getTestId() {
    return testId;
  }

  public void setTestId(String testId) {
    this.testId = testId;
  }

  public TestGet testSimpleArray(List<String> testSimpleArray) {
    // Stores the caller's list reference, so later changes to that list show up in this object and
    // in equals.
    this.testSimpleArray = testSimpleArray;
    return this;
  }

  public TestGet addTestSimpleArrayItem(String testSimpleArrayItem) {
    if (testSimpleArray == null) {
      // Created on the first add, so addTestSimpleArrayItem("a").addTestSimpleArrayItem("b")
      // yields ["a", "b"]. A list set earlier through testSimpleArray is appended to instead, and
      // that fails if the list does not support add.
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

  public TestGet testEnum(TestEnum testEnum) {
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

  public TestGet testObject(RestLinkRep testObject) {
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

  public TestGet testComplexArray(List<RestLinkRep> testComplexArray) {
    this.testComplexArray = testComplexArray;
    return this;
  }

  public TestGet addTestComplexArrayItem(RestLinkRep testComplexArrayItem) {
    if (testComplexArray == null) {
      // Uses the same lazy creation as the simple list; items, including null and duplicates, are
      // appended in call order.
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
    // Returns the live list, not a copy.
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
    TestGet testGet = (TestGet) o;
    // Lists compare element by element in order through List.equals, so [a, b] and [b, a] differ,
    // and null differs from an empty list.
    return Objects.equals(this.testStr, testGet.testStr) &&
        Objects.equals(this.testInt, testGet.testInt) &&
        Objects.equals(this.testBool, testGet.testBool) &&
        Objects.equals(this.testId, testGet.testId) &&
        Objects.equals(this.testSimpleArray, testGet.testSimpleArray) &&
        Objects.equals(this.testEnum, testGet.testEnum) &&
        Objects.equals(this.testObject, testGet.testObject) &&
        Objects.equals(this.testComplexArray, testGet.testComplexArray);
  }

  @Override
  public int hashCode() {
    // Must name the same fields as equals; Objects.hash over them keeps equal objects at equal
    // codes.
    return Objects.hash(testStr, testInt, testBool, testId, testSimpleArray, testEnum, testObject, testComplexArray);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TestGet {\n");

    sb.append("    testStr: ").append(toIndentedString(testStr)).append("\n");
    sb.append("    testInt: ").append(toIndentedString(testInt)).append("\n");
    sb.append("    testBool: ").append(toIndentedString(testBool)).append("\n");
    sb.append("    testId: ").append(toIndentedString(testId)).append("\n");
    // A list prints through its own toString, such as [a, b], with any newlines inside elements
    // indented by toIndentedString.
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
    return o.toString().replace("\n", "\n    ");
  }

}
