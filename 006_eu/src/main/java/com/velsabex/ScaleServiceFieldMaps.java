/*
 * Declares a flat set of package-private static final int arrays, named mostly in pairs by
 * operation with an Args and a Result suffix. The class declares no methods, so other code in the
 * package reads these tables directly by index. Every table is fixed when the class is initialized
 * and then shared by all readers for as long as the class stays loaded. The only order of calls
 * the code needs is that initialization finishes before the first read, and the JVM guarantees
 * this on first access to any field.
 */
package com.velsabex;

// Switch lookup tables for the _Fields enums of the ScaleService argument and
// result structs, indexed by enum ordinal.
class ScaleServiceFieldMaps {
	/**
	 * These fields are final and declared without an initializer, so each must be assigned exactly
	 * once by a static initializer of this class. The JVM runs that initializer on the first read
	 * of any field, under the class-initialization lock, so every thread then sees the finished
	 * arrays, including their element values.
	 */
	static final int[] sessionCreateArgsFields;
	/**
	 * Only the reference is final: any class in the package can still overwrite the int elements.
	 * Such a write changes the answer for every later reader, because all of them share this one
	 * array.
	 */
	static final int[] sessionCreateResultFields;
	static final int[] oIDCSessionCreateArgsFields;
	static final int[] oIDCSessionCreateResultFields;
	/**
	 * A read passes an int index into the array. An index below zero, or at or beyond the array's
	 * length, throws ArrayIndexOutOfBoundsException rather than returning a default, so each table
	 * must be at least as long as the largest index any reader passes.
	 */
	static final int[] sessionReadArgsFields;
	static final int[] sessionReadResultFields;
	/**
	 * The fields have no access modifier, so they are visible only inside com.velsabex. Code outside
	 * the package cannot read or alter the tables directly.
	 */
	static final int[] sessionUpdateArgsFields;
	static final int[] sessionUpdateResultFields;
	static final int[] sessionDeleteArgsFields;
	static final int[] sessionDeleteResultFields;
	/**
	 * Elements that the initializer does not set keep the int default of 0. For example, new
	 * int[3] holds {0,0,0}; after index 1 is set to 1 it reads {0,1,0}, and a read at index 3
	 * throws. A reader therefore cannot tell an unset slot from one set to 0 unless every stored
	 * value is nonzero.
	 */
	static final int[] taskStatusReadArgsFields;
	static final int[] taskStatusReadResultFields;
	static final int[] taskTagStatusReadArgsFields;
	static final int[] taskTagStatusReadResultFields;
	static final int[] taskTagStatusDeleteArgsFields;
	static final int[] taskTagStatusDeleteResultFields;
	static final int[] alertSMTPConfigCreateArgsFields;
	static final int[] alertSMTPConfigCreateResultFields;
	static final int[] alertSMTPConfigReadArgsFields;
	static final int[] alertSMTPConfigReadResultFields;
	static final int[] alertSMTPConfigUpdateArgsFields;
	static final int[] alertSMTPConfigUpdateResultFields;
	static final int[] alertSMTPConfigDeleteArgsFields;
	static final int[] alertSMTPConfigDeleteResultFields;
	static final int[] alertEmailTargetReplaceArgsFields;
	static final int[] alertEmailTargetReplaceResultFields;
	static final int[] alertEmailTargetCreateArgsFields;
	static final int[] alertEmailTargetCreateResultFields;
	static final int[] alertEmailTargetReadArgsFields;
	static final int[] alertEmailTargetReadResultFields;
	static final int[] alertEmailTargetUpdateArgsFields;
	static final int[] alertEmailTargetUpdateResultFields;
	static final int[] alertEmailTargetDeleteArgsFields;
	static final int[] alertEmailTargetDeleteResultFields;
	static final int[] alertEmailTargetTestArgsFields;
	static final int[] alertEmailTargetTestResultFields;
	static final int[] alertTagReadArgsFields;
	static final int[] alertTagReadResultFields;
	static final int[] alertTagUpdateArgsFields;
	static final int[] alertTagUpdateResultFields;
	static final int[] alertSyslogTargetCreateArgsFields;
	static final int[] alertSyslogTargetCreateResultFields;
	static final int[] alertSyslogTargetReadArgsFields;
	static final int[] alertSyslogTargetReadResultFields;
	static final int[] alertSyslogTargetUpdateArgsFields;
	static final int[] alertSyslogTargetUpdateResultFields;
	static final int[] alertSyslogTargetDeleteArgsFields;
	static final int[] alertSyslogTargetDeleteResultFields;
	static final int[] alertSyslogTargetTestArgsFields;
	static final int[] alertSyslogTargetTestResultFields;
	static final int[] alertInstanceReadArgsFields;
	static final int[] alertInstanceReadResultFields;
	/**
	 * Because these fields are static final, ordinary code can never reassign them to a new array.
	 * A changed table takes effect only when the class is recompiled and loaded again.
	 */
	static final int[] registrationCreateArgsFields;
	static final int[] registrationCreateResultFields;
	static final int[] registrationReadArgsFields;
	static final int[] registrationReadResultFields;
	static final int[] registrationUpdateArgsFields;
	static final int[] registrationUpdateResultFields;
	static final int[] registrationDeleteArgsFields;
	static final int[] registrationDeleteResultFields;
	static final int[] clusterCreateArgsFields;
	static final int[] clusterCreateResultFields;
	static final int[] clusterReadArgsFields;
	static final int[] clusterReadResultFields;
	static final int[] clusterUpdateArgsFields;
	static final int[] clusterUpdateResultFields;
	static final int[] clusterDeleteArgsFields;
	static final int[] clusterDeleteResultFields;
	static final int[] isRESTAPIEnabledArgsFields;
	static final int[] isRESTAPIEnabledResultFields;
	static final int[] clusterRegistrationDataReadArgsFields;
	static final int[] clusterRegistrationDataReadResultFields;
	static final int[] monitoringConfigCreateArgsFields;
	static final int[] monitoringConfigCreateResultFields;
	static final int[] monitoringConfigReadArgsFields;
	static final int[] monitoringConfigReadResultFields;
	static final int[] monitoringConfigUpdateArgsFields;
	static final int[] monitoringConfigUpdateResultFields;
	static final int[] monitoringConfigDeleteArgsFields;
	static final int[] monitoringConfigDeleteResultFields;
	static final int[] dNSConfigCreateArgsFields;
	static final int[] dNSConfigCreateResultFields;
	static final int[] dNSConfigReadArgsFields;
	static final int[] dNSConfigReadResultFields;
	static final int[] dNSConfigUpdateArgsFields;
	static final int[] dNSConfigUpdateResultFields;
	static final int[] dNSConfigDeleteArgsFields;
	static final int[] dNSConfigDeleteResultFields;
	static final int[] timeSourceCreateArgsFields;
	static final int[] timeSourceCreateResultFields;
	static final int[] timeSourceReadArgsFields;
	static final int[] timeSourceReadResultFields;
	static final int[] timeSourceUpdateArgsFields;
	static final int[] timeSourceUpdateResultFields;
	static final int[] timeSourceDeleteArgsFields;
	static final int[] timeSourceDeleteResultFields;
	static final int[] timeZoneCreateArgsFields;
	static final int[] timeZoneCreateResultFields;
	static final int[] timeZoneReadArgsFields;
	static final int[] timeZoneReadResultFields;
	static final int[] timeZoneUpdateArgsFields;
	static final int[] timeZoneUpdateResultFields;
	static final int[] timeZoneDeleteArgsFields;
	static final int[] timeZoneDeleteResultFields;
	static final int[] timeZoneListArgsFields;
	static final int[] timeZoneListResultFields;
	static final int[] nodeCreateArgsFields;
	static final int[] nodeCreateResultFields;
	static final int[] nodeReadArgsFields;
	static final int[] nodeReadResultFields;
	static final int[] nodeUpdateArgsFields;
	static final int[] nodeUpdateResultFields;
	static final int[] nodeDeleteArgsFields;
	static final int[] nodeDeleteResultFields;
	static final int[] nodeVMExclusionArgsFields;
	static final int[] nodeVMExclusionResultFields;
	static final int[] nodeVMExclusionStopArgsFields;
	static final int[] nodeVMExclusionStopResultFields;
	static final int[] nodeCertificateUpdateArgsFields;
	static final int[] nodeCertificateUpdateResultFields;
	static final int[] nodeDesiredDispositionUpdateArgsFields;
	static final int[] nodeDesiredDispositionUpdateResultFields;
	static final int[] driveReadArgsFields;
	static final int[] driveReadResultFields;
	static final int[] driveUpdateArgsFields;
	static final int[] driveUpdateResultFields;
	/**
	 * Reading any single table, such as one of the shutdown pair, initializes the whole class. The
	 * cost of building every table is therefore paid all at once on the first access, not spread
	 * over later lookups.
	 */
	static final int[] clusterShutdownArgsFields;
	static final int[] clusterShutdownResultFields;
	static final int[] nodeShutdownArgsFields;
	static final int[] nodeShutdownResultFields;
	static final int[] conditionReadArgsFields;
	static final int[] conditionReadResultFields;
	static final int[] checkedValueReadArgsFields;
	static final int[] checkedValueReadResultFields;
	static final int[] checkedValueRefreshArgsFields;
	static final int[] checkedValueRefreshResultFields;
	static final int[] stateReadArgsFields;
	static final int[] stateReadResultFields;
	static final int[] stateMachineReadArgsFields;
	static final int[] stateMachineReadResultFields;
	static final int[] stateMachineHistoryReadArgsFields;
	static final int[] stateMachineHistoryReadResultFields;
	static final int[] configKeyCreateArgsFields;
	static final int[] configKeyCreateResultFields;
	static final int[] configKeyReadArgsFields;
	static final int[] configKeyReadResultFields;
	static final int[] configKeyUpdateArgsFields;
	static final int[] configKeyUpdateResultFields;
	static final int[] configKeyDeleteArgsFields;
	static final int[] configKeyDeleteResultFields;
	static final int[] icosUpdateReadArgsFields;
	static final int[] icosUpdateReadResultFields;
	static final int[] icosUpdateApplyArgsFields;
	static final int[] icosUpdateApplyResultFields;
	static final int[] logStreamCreateArgsFields;
	static final int[] logStreamCreateResultFields;
	static final int[] logStreamReadArgsFields;
	static final int[] logStreamReadResultFields;
	static final int[] logStreamDeleteArgsFields;
	static final int[] logStreamDeleteResultFields;
	static final int[] logStreamUpdateArgsFields;
	static final int[] logStreamUpdateResultFields;
	static final int[] timelineReadArgsFields;
	static final int[] timelineReadResultFields;
	static final int[] pollReadArgsFields;
	static final int[] pollReadResultFields;
	static final int[] isoReadArgsFields;
	static final int[] isoReadResultFields;
	static final int[] isoCreateArgsFields;
	static final int[] isoCreateResultFields;
	static final int[] isoDeleteArgsFields;
	static final int[] isoDeleteResultFields;
	static final int[] isoUpdateArgsFields;
	static final int[] isoUpdateResultFields;
	/**
	 * Renaming or removing one of these fields breaks only callers inside com.velsabex, and the
	 * compiler reports those breaks; code in other packages cannot name these fields at all.
	 */
	static final int[] userCreateArgsFields;
	static final int[] userCreateResultFields;
	static final int[] userDeleteArgsFields;
	static final int[] userDeleteResultFields;
	static final int[] userReadArgsFields;
	static final int[] userReadResultFields;
	static final int[] userPermissionReadArgsFields;
	static final int[] userPermissionReadResultFields;
	static final int[] userSessionDeleteArgsFields;
	static final int[] userSessionDeleteResultFields;
	static final int[] userUpdateArgsFields;
	static final int[] userUpdateResultFields;
	static final int[] roleCreateArgsFields;
	static final int[] roleCreateResultFields;
	static final int[] roleReadArgsFields;
	static final int[] roleReadResultFields;
	static final int[] roleUpdateArgsFields;
	static final int[] roleUpdateResultFields;
	static final int[] roleDeleteArgsFields;
	static final int[] roleDeleteResultFields;
	static final int[] permissionDescriptionReadArgsFields;
	static final int[] permissionDescriptionReadResultFields;
	static final int[] userPasswordUpdateArgsFields;
	static final int[] userPasswordUpdateResultFields;
	/**
	 * Short of reflection, a table cannot be released to free memory, because its final reference
	 * holds the array for as long as the class stays loaded.
	 */
	static final int[] virDomainBlockDeviceCreateArgsFields;
	static final int[] virDomainBlockDeviceCreateResultFields;
	static final int[] virDomainSnapshotBlockDeviceCreateArgsFields;
	static final int[] virDomainSnapshotBlockDeviceCreateResultFields;
	/**
	 * A table added after this one must follow the same static final int[] form and get its single
	 * assignment in the class's static initializer; a blank static final field that is never
	 * definitely assigned is a compile error.
	 */
	static final int[] virDomainBlockDeviceReadArgsFields;
}
