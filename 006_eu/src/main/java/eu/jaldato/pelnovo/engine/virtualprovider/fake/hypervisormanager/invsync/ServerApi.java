/*
 * Abstracts the IdMapping lookup by hypervisor GUID and type so it can be swapped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

interface ServerApi {
    IdMapping idMapping(String hvGuid, String type);
}
