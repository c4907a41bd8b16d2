/*
 * Holds one encryption key record that Gson reads from or writes to JSON, with each field bound to
 * a snake_case key through @SerializedName and described for Swagger through @ApiModel. Each
 * property can be written three ways: a fluent method that returns this for chaining, a plain
 * setter, and, for the two lists, an add method that grows the list one item at a time. All of
 * these write the same field, so the last call wins. equals, hashCode and toString all read the
 * same twelve fields, so adding a field means updating all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Filesys Encryption Keys Information")
public class KeysInfo {

    /**
     * Every field starts as null, meaning the value was not set; the annotation fixes the JSON
     * key, so renaming the Java field leaves the wire format unchanged.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("cp_name")
    private String cpName = null;

    @SerializedName("key_id")
    private String keyId = null;

    @SerializedName("key_muid")
    private String keyMuid = null;

    @SerializedName("key_state")
    private String keyState = null;

    /**
     * Boxed Long rather than long, so a missing value can stay null instead of becoming 0.
     */
    @SerializedName("key_size_post_comp")
    private Long keySizePostComp = null;

    /**
     * Keeps several status strings in their given order; it stays null until it is set or until
     * addKeyStatusItem creates it.
     */
    @SerializedName("key_status")
    private List<String> keyStatus = null;

    @SerializedName("key_plugin")
    private String keyPlugin = null;

    @SerializedName("key_create_epoch")
    private Long keyCreateEpoch = null;

    @SerializedName("key_start_epoch")
    private Long keyStartEpoch = null;

    @SerializedName("key_end_epoch")
    private Long keyEndEpoch = null;

    /**
     * Links to related resources; like keyStatus it may be null, empty, or hold any number of
     * entries.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Fluent form of setId: it writes the same field and returns this, so calls chain, e.g. new
     * KeysInfo().id("k1").keyId("k2").
     */
    public KeysInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty(value = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public KeysInfo cpName(String cpName) {
        this.cpName = cpName;
        return this;
    }

    /**
     * Get cpName
     *
     * @return cpName
     **/
    @ApiModelProperty(value = "")
    public String getCpName() {
        return cpName;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public KeysInfo keyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * Get keyId
     *
     * @return keyId
     **/
    @ApiModelProperty(value = "")
    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public KeysInfo keyMuid(String keyMuid) {
        this.keyMuid = keyMuid;
        return this;
    }

    /**
     * Get keyMuid
     *
     * @return keyMuid
     **/
    @ApiModelProperty(value = "")
    public String getKeyMuid() {
        return keyMuid;
    }

    public void setKeyMuid(String keyMuid) {
        this.keyMuid = keyMuid;
    }

    public KeysInfo keyState(String keyState) {
        this.keyState = keyState;
        return this;
    }

    /**
     * Get keyState
     *
     * @return keyState
     **/
    @ApiModelProperty(value = "")
    public String getKeyState() {
        return keyState;
    }

    public void setKeyState(String keyState) {
        this.keyState = keyState;
    }

    public KeysInfo keySizePostComp(Long keySizePostComp) {
        this.keySizePostComp = keySizePostComp;
        return this;
    }

    /**
     * Get keySizePostComp
     *
     * @return keySizePostComp
     **/
    @ApiModelProperty(value = "")
    public Long getKeySizePostComp() {
        return keySizePostComp;
    }

    public void setKeySizePostComp(Long keySizePostComp) {
        this.keySizePostComp = keySizePostComp;
    }

    /**
     * Stores the caller's list as given, without a copy, so later changes to that list show
     * through this object.
     */
    public KeysInfo keyStatus(List<String> keyStatus) {
        this.keyStatus = keyStatus;
        return this;
    }

    /**
     * Creates an empty ArrayList only when the field is null, then appends; two calls on a fresh
     * object leave both items in call order. A list set earlier must support add, or its add
     * throws.
     */
    public KeysInfo addKeyStatusItem(String keyStatusItem) {
        if (this.keyStatus == null) {
            this.keyStatus = new ArrayList<>();
        }
        this.keyStatus.add(keyStatusItem);
        return this;
    }

    /**
     * Get keyStatus
     *
     * @return keyStatus
     **/
    @ApiModelProperty(value = "")
    public List<String> getKeyStatus() {
        // Returns the stored list itself, so a caller who edits it changes this object and the
        // result of equals and hashCode.
        return keyStatus;
    }

    public void setKeyStatus(List<String> keyStatus) {
        this.keyStatus = keyStatus;
    }

    public KeysInfo keyPlugin(String keyPlugin) {
        this.keyPlugin = keyPlugin;
        return this;
    }

    /**
     * Get keyPlugin
     *
     * @return keyPlugin
     **/
    @ApiModelProperty(value = "")
    public String getKeyPlugin() {
        return keyPlugin;
    }

    public void setKeyPlugin(String keyPlugin) {
        this.keyPlugin = keyPlugin;
    }

    public KeysInfo keyCreateEpoch(Long keyCreateEpoch) {
        this.keyCreateEpoch = keyCreateEpoch;
        return this;
    }

    /**
     * Get keyCreateEpoch
     *
     * @return keyCreateEpoch
     **/
    @ApiModelProperty(value = "")
    public Long getKeyCreateEpoch() {
        return keyCreateEpoch;
    }

    public void setKeyCreateEpoch(Long keyCreateEpoch) {
        this.keyCreateEpoch = keyCreateEpoch;
    }

    public KeysInfo keyStartEpoch(Long keyStartEpoch) {
        this.keyStartEpoch = keyStartEpoch;
        return this;
    }

    /**
     * Get keyStartEpoch
     *
     * @return keyStartEpoch
     **/
    @ApiModelProperty(value = "")
    public Long getKeyStartEpoch() {
        return keyStartEpoch;
    }

    public void setKeyStartEpoch(Long keyStartEpoch) {
        this.keyStartEpoch = keyStartEpoch;
    }

    public KeysInfo keyEndEpoch(Long keyEndEpoch) {
        this.keyEndEpoch = keyEndEpoch;
        return this;
    }

    /**
     * Get keyEndEpoch
     *
     * @return keyEndEpoch
     **/
    @ApiModelProperty(value = "")
    public Long getKeyEndEpoch() {
        return keyEndEpoch;
    }

    public void setKeyEndEpoch(Long keyEndEpoch) {
        this.keyEndEpoch = keyEndEpoch;
    }

    public KeysInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Uses the same lazy creation as addKeyStatusItem, here for the link list.
     */
    public KeysInfo addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        // Equal at once when it is the same instance; getClass instead of instanceof means a
        // subclass instance never equals a KeysInfo.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeysInfo keysInfo = (KeysInfo) o;
        // Objects.equals treats two nulls as equal; the lists compare element by element in order,
        // so [a, b] and [b, a] differ.
        return Objects.equals(this.id, keysInfo.id) &&
                Objects.equals(this.cpName, keysInfo.cpName) &&
                Objects.equals(this.keyId, keysInfo.keyId) &&
                Objects.equals(this.keyMuid, keysInfo.keyMuid) &&
                Objects.equals(this.keyState, keysInfo.keyState) &&
                Objects.equals(this.keySizePostComp, keysInfo.keySizePostComp) &&
                Objects.equals(this.keyStatus, keysInfo.keyStatus) &&
                Objects.equals(this.keyPlugin, keysInfo.keyPlugin) &&
                Objects.equals(this.keyCreateEpoch, keysInfo.keyCreateEpoch) &&
                Objects.equals(this.keyStartEpoch, keysInfo.keyStartEpoch) &&
                Objects.equals(this.keyEndEpoch, keysInfo.keyEndEpoch) &&
                Objects.equals(this.link, keysInfo.link);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects give equal hash codes;
        // null fields are accepted.
        return Objects.hash(id, cpName, keyId, keyMuid, keyState, keySizePostComp, keyStatus, keyPlugin, keyCreateEpoch, keyStartEpoch, keyEndEpoch, link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // One field per line, each indented four spaces, closed by a brace on its own line.
        sb.append("class KeysInfo {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    cpName: ").append(toIndentedString(cpName)).append("\n");
        sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
        sb.append("    keyMuid: ").append(toIndentedString(keyMuid)).append("\n");
        sb.append("    keyState: ").append(toIndentedString(keyState)).append("\n");
        sb.append("    keySizePostComp: ").append(toIndentedString(keySizePostComp)).append("\n");
        sb.append("    keyStatus: ").append(toIndentedString(keyStatus)).append("\n");
        sb.append("    keyPlugin: ").append(toIndentedString(keyPlugin)).append("\n");
        sb.append("    keyCreateEpoch: ").append(toIndentedString(keyCreateEpoch)).append("\n");
        sb.append("    keyStartEpoch: ").append(toIndentedString(keyStartEpoch)).append("\n");
        sb.append("    keyEndEpoch: ").append(toIndentedString(keyEndEpoch)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, so a nested value "a\nb" is
        // printed as "a\n    b" and lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
