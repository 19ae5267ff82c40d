/*
 * Each constant names one device model or family to test for.
 */
package fr.pcsoft.wdjava.core.charset;

/**
 * The devices that DeviceInfo.isDeviceMatch recognises.
 */
public enum DeviceType {
	APPNEXUS,
	META4,
	NEXUS,
	INCREDIBLE,
	MOTOROLA_DEFY,
	MOTOROLA_EX226
}
