/*
 * Declares one operation: record a warning described by an AddWarnCommand.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.systemnotificationclient;

public interface SystemNotificationClient {

    void addWarn(AddWarnCommand command);

}
