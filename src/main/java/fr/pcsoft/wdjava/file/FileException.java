/*
 * File error carrying an optional detail text or a numeric code.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.errors.WDDetailedException;

/**
 * The error of an operation on a file.
 */
@SuppressWarnings("serial")
public class FileException extends WDDetailedException {
	/**
	 * Stays 0 unless the code constructor is used.
	 */
	private int code = 0;

	public FileException(String sMessage) {
		super(sMessage);
	}

	public FileException(String sMessage, String sDetail) {
		super(sMessage, sDetail);
	}

	public FileException(int nCode, String sMessage) {
		super(sMessage);
		code = nCode;
	}

	@Override
	public int getCode() {
		return code;
	}
}
