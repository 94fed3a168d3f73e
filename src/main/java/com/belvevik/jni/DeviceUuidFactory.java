/*
 * Turns the device's Build fields into a fixed UUID.
 */
package com.belvevik.jni;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUuidFactory {
	/**
	 * A name-based UUID of the device's build fields: the same on every call on one device.
	 */
	static public UUID getDeviceUuid() {
		// Joined with no separator, so "ab"+"c" and "a"+"bc" hash alike.
		String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
				+ Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
		return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8));
	}
}
