package eu.jaldato.pelnovo.api.entity.notificationpolicy;

import eu.jaldato.pelnovo.api.entity.enums.notificationpolicy.NotificationPushSettingType;

import jakarta.persistence.Embeddable;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Transient;

import java.io.Serializable;

import lombok.Generated;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@Embeddable
@EnhancementInfo(includesDirtyChecking = true, includesAssociationManagement = false, version = "7.2.25.Final")
public class NotificationPushSetting implements Serializable, ManagedComposite, PersistentAttributeInterceptable,
        CompositeTracker {

    @Enumerated(EnumType.STRING)
    NotificationPushSettingType type;

    String keyName;

    String value;

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    @Generated
    public NotificationPushSettingType getType() {
        return $$_hibernate_read_type();
    }

    @Generated
    public String getKeyName() {
        return $$_hibernate_read_keyName();
    }

    @Generated
    public String getValue() {
        return $$_hibernate_read_value();
    }

    @Generated
    public void setType(final NotificationPushSettingType type) {
        $$_hibernate_write_type(type);
    }

    @Generated
    public void setKeyName(final String keyName) {
        $$_hibernate_write_keyName(keyName);
    }

    @Generated
    public void setValue(final String value) {
        $$_hibernate_write_value(value);
    }

    @Generated
    public NotificationPushSetting() {}

    @Override
    @Generated
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NotificationPushSetting setting)) {
            return false;
        }
        if (!setting.canEqual(this)) {
            return false;
        }
        NotificationPushSettingType type = getType();
        NotificationPushSettingType otherType = setting.getType();
        if (type == null ? otherType != null : !type.equals(otherType)) {
            return false;
        }
        String keyName = getKeyName();
        String otherKeyName = setting.getKeyName();
        if (keyName == null ? otherKeyName != null : !keyName.equals(otherKeyName)) {
            return false;
        }
        String value = getValue();
        String otherValue = setting.getValue();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            return false;
        }
        return true;
    }

    @Generated
    protected boolean canEqual(final Object other) {
        return other instanceof NotificationPushSetting;
    }

    @Override
    @Generated
    public int hashCode() {
        int result = 1;
        NotificationPushSettingType type = getType();
        result = result * 59 + (type == null ? 43 : type.hashCode());
        String keyName = getKeyName();
        result = result * 59 + (keyName == null ? 43 : keyName.hashCode());
        String value = getValue();
        return result * 59 + (value == null ? 43 : value.hashCode());
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Override
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(name, owner);
    }

    @Override
    public void $$_hibernate_clearOwner(String name) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(name);
        }
    }

    // Field access goes through the attribute interceptor when one is set; writes notify composite owners.
    public NotificationPushSettingType $$_hibernate_read_type() {
        if ($$_hibernate_getInterceptor() != null) {
            type = (NotificationPushSettingType) $$_hibernate_getInterceptor().readObject(this, "type", type);
        }
        return type;
    }

    public void $$_hibernate_write_type(NotificationPushSettingType type) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.type = (NotificationPushSettingType) $$_hibernate_getInterceptor()
                    .writeObject(this, "type", this.type, type);
            return;
        }
        this.type = type;
    }

    public String $$_hibernate_read_keyName() {
        if ($$_hibernate_getInterceptor() != null) {
            keyName = (String) $$_hibernate_getInterceptor().readObject(this, "keyName", keyName);
        }
        return keyName;
    }

    public void $$_hibernate_write_keyName(String keyName) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.keyName = (String) $$_hibernate_getInterceptor().writeObject(this, "keyName", this.keyName, keyName);
            return;
        }
        this.keyName = keyName;
    }

    public String $$_hibernate_read_value() {
        if ($$_hibernate_getInterceptor() != null) {
            value = (String) $$_hibernate_getInterceptor().readObject(this, "value", value);
        }
        return value;
    }

    public void $$_hibernate_write_value(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.value = (String) $$_hibernate_getInterceptor().writeObject(this, "value", this.value, value);
            return;
        }
        this.value = value;
    }

}
