/*
 * Closes a stream when it is not null and swallows the IOException that close may throw.
 */
package fr.pcsoft.wdjava.core.charset;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class StreamHelper {

	private StreamHelper() {
	}

	/** Closes the stream when there is one, without passing an error on. */
	public static void closeQuietly(Closeable flux) {
		if (flux != null) {
			try {
				flux.close();
			} catch (IOException e) {
				// closing a stream that is done with has nothing left to report
			}
		}
	}
}
