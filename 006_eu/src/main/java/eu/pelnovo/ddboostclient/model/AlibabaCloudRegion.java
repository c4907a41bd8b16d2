/*
 * Maps Alibaba Cloud object storage regions to wire strings, each "oss_" followed by the region in
 * lowercase with underscores. Gson uses the nested Adapter, so JSON carries these strings rather
 * than the constant names.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets alibabaCloudRegion
 */
@JsonAdapter(AlibabaCloudRegion.Adapter.class)
public enum AlibabaCloudRegion  {
  
  CN_QINGDAO("oss_cn_qingdao"),
  
  CN_BEIJING("oss_cn_beijing"),
  
  CN_ZHANGJIAKOU("oss_cn_zhangjiakou"),
  
  CN_HUHEHAOTE("oss_cn_huhehaote"),
  
  CN_HANGZHOU("oss_cn_hangzhou"),
  
  CN_SHANGHAI("oss_cn_shanghai"),
  
  CN_SHENZHEN("oss_cn_shenzhen"),
  
  CN_HONGKONG("oss_cn_hongkong"),
  
  AP_SOUTHEAST_1("oss_ap_southeast_1"),
  
  AP_SOUTHEAST_2("oss_ap_southeast_2"),
  
  AP_SOUTHEAST_3("oss_ap_southeast_3"),
  
  AP_SOUTHEAST_5("oss_ap_southeast_5"),
  
  AP_SOUTH_1("oss_ap_south_1"),
  
  AP_NORTHEAST_1("oss_ap_northeast_1"),
  
  US_WEST_1("oss_us_west_1"),
  
  US_EAST_1("oss_us_east_1"),
  
  EU_CENTRAL_1("oss_eu_central_1"),
  
  ME_EAST_1("oss_me_east_1");

  private String value;

  AlibabaCloudRegion(String value) {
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
   * Exact-match scan over all constants: "oss_eu_central_1" gives EU_CENTRAL_1, while
   * "eu_central_1" or "EU_CENTRAL_1" gives null.
   */
  public static AlibabaCloudRegion fromValue(String text) {
    for (AlibabaCloudRegion b : AlibabaCloudRegion.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  /**
   * write emits getValue() and read goes through fromValue, so a region string in JSON that
   * matches no constant is read as null, not rejected.
   */
  public static class Adapter extends TypeAdapter<AlibabaCloudRegion> {
    @Override
    public void write(final JsonWriter jsonWriter, final AlibabaCloudRegion enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AlibabaCloudRegion read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return AlibabaCloudRegion.fromValue(String.valueOf(value));
    }
  }
}
