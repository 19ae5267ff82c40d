/*
 * Adds nothing to BufferedInputStream: reading, mark and reset behave as in a BufferedInputStream
 * with the default buffer size.
 */
package fr.pcsoft.wdjava.ui.image;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * The stream ImageLoader.decodeUrl reads a network image through before KitKat. The manifest's API levels (21 and
 * up) never take that branch, so it is a plain buffered stream.
 */
public class CompatInputStream extends BufferedInputStream
{
	public CompatInputStream(InputStream in)
	{
		super(in);
	}
}
