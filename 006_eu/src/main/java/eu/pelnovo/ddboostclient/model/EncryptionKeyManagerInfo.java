/*
 * Describes the encryption key manager state of a file system as a Gson-mapped bean: which manager
 * is in use, its status, a nested KeyManagerInfo, last and next key rotation values, an
 * action-needed string and a list of RestLinkRep links. Each field is written under the snake_case
 * key in its annotation and starts null, so a key absent from the JSON leaves its field null.
 * Fields are set through setters or chaining methods that return this; only link has an add
 * method, which creates the list on first use. equals, hashCode and toString all walk the same
 * seven fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filesys Encryption Key Manager Information
 */
@ApiModel(description = "Filesys Encryption Key Manager Information")
public class EncryptionKeyManagerInfo {
    /**
     * Plain strings rather than an enum type, so any text read from JSON is kept without
     * validation.
     */
    @SerializedName("key_manager")
    private String keyManager = null;

    @SerializedName("key_manager_status")
    private String keyManagerStatus = null;

    @SerializedName("key_manager_info")
    private KeyManagerInfo keyManagerInfo = null;

    /**
     * The rotation values are Long rather than long, so a missing key leaves null instead of zero;
     * unboxing one into a long without a null check throws NullPointerException.
     */
    @SerializedName("last_key_rotation_date")
    private Long lastKeyRotationDate = null;

    @SerializedName("next_key_rotation_date")
    private Long nextKeyRotationDate = null;

    @SerializedName("action_needed")
    private String actionNeeded = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public EncryptionKeyManagerInfo keyManager(String keyManager) {
        this.keyManager = keyManager;
        return this;
    }

    /**
     * Get keyManager
     *
     * @return keyManager
     */
    @ApiModelProperty(value = "")
    public String getKeyManager() {
        return keyManager;
    }

    public void setKeyManager(String keyManager) {
        this.keyManager = keyManager;
    }

    public EncryptionKeyManagerInfo keyManagerStatus(String keyManagerStatus) {
        this.keyManagerStatus = keyManagerStatus;
        return this;
    }

    /**
     * Get keyManagerStatus
     *
     * @return keyManagerStatus
     */
    @ApiModelProperty(value = "")
    public String getKeyManagerStatus() {
        return keyManagerStatus;
    }

    public void setKeyManagerStatus(String keyManagerStatus) {
        this.keyManagerStatus = keyManagerStatus;
    }

    /**
     * Stores the nested object by reference; its own equals and toString are what this object
     * relies on when it is compared or printed.
     */
    public EncryptionKeyManagerInfo keyManagerInfo(KeyManagerInfo keyManagerInfo) {
        this.keyManagerInfo = keyManagerInfo;
        return this;
    }

    /**
     * Get keyManagerInfo
     *
     * @return keyManagerInfo
     */
    @ApiModelProperty(value = "")
    public KeyManagerInfo getKeyManagerInfo() {
        return keyManagerInfo;
    }

    public void setKeyManagerInfo(KeyManagerInfo keyManagerInfo) {
        this.keyManagerInfo = keyManagerInfo;
    }

    public EncryptionKeyManagerInfo lastKeyRotationDate(Long lastKeyRotationDate) {
        this.lastKeyRotationDate = lastKeyRotationDate;
        return this;
    }

    /**
     * Get lastKeyRotationDate
     *
     * @return lastKeyRotationDate
     */
    @ApiModelProperty(value = "")
    public Long getLastKeyRotationDate() {
        return lastKeyRotationDate;
    }

    public void setLastKeyRotationDate(Long lastKeyRotationDate) {
        this.lastKeyRotationDate = lastKeyRotationDate;
    }

    public EncryptionKeyManagerInfo nextKeyRotationDate(Long nextKeyRotationDate) {
        this.nextKeyRotationDate = nextKeyRotationDate;
        return this;
    }

    /**
     * Get nextKeyRotationDate
     *
     * @return nextKeyRotationDate
     */
    @ApiModelProperty(value = "")
    public Long getNextKeyRotationDate() {
        return nextKeyRotationDate;
    }

    public void setNextKeyRotationDate(Long nextKeyRotationDate) {
        this.nextKeyRotationDate = nextKeyRotationDate;
    }

    public EncryptionKeyManagerInfo actionNeeded(String actionNeeded) {
        this.actionNeeded = actionNeeded;
        return this;
    }

    /**
     * Get actionNeeded
     *
     * @return actionNeeded
     */
    @ApiModelProperty(value = "")
    public String getActionNeeded() {
        return actionNeeded;
    }

    public void setActionNeeded(String actionNeeded) {
        this.actionNeeded = actionNeeded;
    }

    public EncryptionKeyManagerInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Creates the list on the first call, so new
     * EncryptionKeyManagerInfo().addLinkItem(a).addLinkItem(b) yields a two-element list; after
     * setLink or link the item is appended to the caller's list instead.
     */
    public EncryptionKeyManagerInfo addLinkItem(RestLinkRep linkItem) {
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
     */
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        // Returns the stored list, or null if none was set or added; the list is not copied.
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EncryptionKeyManagerInfo encryptionKeyManagerInfo = (EncryptionKeyManagerInfo) o;
        // Compares all seven fields; the link comparison depends on list order and on
        // RestLinkRep's equals.
        return Objects.equals(this.keyManager, encryptionKeyManagerInfo.keyManager) &&
                Objects.equals(this.keyManagerStatus, encryptionKeyManagerInfo.keyManagerStatus) &&
                Objects.equals(this.keyManagerInfo, encryptionKeyManagerInfo.keyManagerInfo) &&
                Objects.equals(this.lastKeyRotationDate, encryptionKeyManagerInfo.lastKeyRotationDate) &&
                Objects.equals(this.nextKeyRotationDate, encryptionKeyManagerInfo.nextKeyRotationDate) &&
                Objects.equals(this.actionNeeded, encryptionKeyManagerInfo.actionNeeded) &&
                Objects.equals(this.link, encryptionKeyManagerInfo.link);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same seven fields that equals compares keeps hash codes consistent
        // with equals.
        return Objects.hash(keyManager, keyManagerStatus, keyManagerInfo, lastKeyRotationDate, nextKeyRotationDate, actionNeeded, link);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class EncryptionKeyManagerInfo {\n");

        sb.append("    keyManager: ").append(toIndentedString(keyManager)).append("\n");
        sb.append("    keyManagerStatus: ").append(toIndentedString(keyManagerStatus)).append("\n");
        sb.append("    keyManagerInfo: ").append(toIndentedString(keyManagerInfo)).append("\n");
        sb.append("    lastKeyRotationDate: ").append(toIndentedString(lastKeyRotationDate)).append("\n");
        sb.append("    nextKeyRotationDate: ").append(toIndentedString(nextKeyRotationDate)).append("\n");
        sb.append("    actionNeeded: ").append(toIndentedString(actionNeeded)).append("\n");
        // The list's text passes through toIndentedString, so any multi-line element output lines
        // up under the link label.
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
