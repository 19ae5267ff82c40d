package fr.pcsoft.wdjava.core.charset;

/**
 * Les appareils que DeviceInfo.isDeviceMatch sait reconnaître.
 */
public enum DeviceType {
	APPNEXUS,
	META4,
	NEXUS,
	INCREDIBLE,
	MOTOROLA_DEFY,
	MOTOROLA_EX226
}
