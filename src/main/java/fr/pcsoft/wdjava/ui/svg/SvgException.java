package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

/**
 * Svg parsing Exception.
 *
 */
public final class SvgException extends SAXException
{
	/**
	 * Constructs an Exception from specified message.
	 * @param msg message.
	 */
	public SvgException(String msg)
	{
		super(msg);
	}
}
