/*
 * Contract with a single method that sends one OpenStack system notification object and returns
 * nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSystemNotification;

public interface OpenstackSystemNotificationRepository {

    void sendNotification(OpenstackSystemNotification notification);
}
