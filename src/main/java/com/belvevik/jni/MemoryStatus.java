/*
 * Reports free external storage in bytes.
 */
package com.belvevik.jni;

import android.os.Environment;
import android.os.StatFs;

public class MemoryStatus {
	/**
	 * Bytes available on external storage, or -1 when it is not mounted.
	 */
	static public long getAvailableExternalMemorySize() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return -1;
		}
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// The math stays in long throughout; for example, 512 available blocks of 4096 bytes gives
		// 2097152.
		return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
	}
}
