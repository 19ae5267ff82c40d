/*
 * Holds the Android Path built from an SVG path's d attribute and hands it out through getPath.
 * The CMD_ constants are the path command letters, uppercase for absolute coordinates and
 * lowercase for relative ones. pathLength is only checked to be non-negative and is not stored,
 * and any other float or path attribute fails a debug assertion. release drops the Path reference.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;
import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class SvgPathElement extends SvgElement
{
	public final static char CMD_CUBIC_TO_REL = 'c';
	public final static char CMD_CUBIC_TO_ABS = 'C';
	public final static char CMD_MOVE_TO_ABS = 'M';
	public final static char CMD_MOVE_TO_REL = 'm';
	public final static char CMD_HORIZONTAL_TO_ABS = 'H';
	public final static char CMD_HORIZONTAL_TO_REL = 'h';
	public final static char CMD_VERTICAL_TO_ABS = 'V';
	public final static char CMD_VERTICAL_TO_REL = 'v';
	public final static char CMD_LINE_TO_ABS = 'L';
	public final static char CMD_LINE_TO_REL = 'l';
	public final static char CMD_CLOSE_PATH_ABS = 'Z';
	public final static char CMD_CLOSE_PATH_REL = 'z';
	public final static char CMD_QUAD_TO_ABS = 'Q';
	public final static char CMD_QUAD_TO_REL = 'q';
	public final static char CMD_SMOOTH_CUBIC_TO_ABS = 'S';
	public final static char CMD_SMOOTH_CUBIC_TO_REL = 's';
	public final static char CMD_SMOOTH_QUAD_TO_ABS = 'T';
	public final static char CMD_SMOOTH_QUAD_TO_REL = 't';
	public final static char CMD_ARC_TO_ABS = 'A';
	public final static char CMD_ARC_TO_REL = 'a';

	/**
	 * Index 0 is the message for a negative pathLength; index 1 is the prefix placed before an
	 * unsupported attribute name.
	 */
	private static final String [] PATH_ERRORS = new String[]{
			decodeString(toDecodeChars("")),
			decodeString(toDecodeChars(""))
	};

	/**
	 * XORs each char in place with one of five constants chosen by index mod 5, then interns the
	 * result.
	 */
	private static String decodeString(char [] p) {
		int i,pl = p.length;
		for(i=0;pl>i;i++)
		{
			char c=p[i];
			int k;
			switch(i%5)
			{
			case 0:
				k=73;
				break;
			case 1:
				k=69;
				break;
			case 2:
				k=75;
				break;
			case 3:
				k=92;
				break;
			default:
				k=50;
				break;
			}
			p[i]=(char) (c^k);
		}
		return new String(p).intern();
	}

	private static char [] toDecodeChars(String p) 
	{
		char [] i = p.toCharArray();
		if(i.length == 1)
		{
			i[0]^=50;
		}
		return i;
	}

	/**
	 * Path object which backs this element.
	 */
	private Path path = null;


	@Override
	public void release() 
	{
		super.release();
		path = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFloatAttribute(Attribute attr,float val) throws SvgException 
	{
		// Only the sign is validated: 0 passes, -1 throws an SvgException, and neither value is
		// kept.
		if(attr!=Attribute.pathLength)
		{
			DebugAssert.fail(PATH_ERRORS[1]+attr.name());
		}
		else
		{
			if(val<0)
			{
				throw new SvgException(PATH_ERRORS[0]);
			}
		}
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPathAttribute(Attribute attr,Path path) throws SvgException
	{
		// The Path is kept by reference, so later changes to that object show in getPath.
		if(attr==Attribute.d)
		{
			this.path=path;
		}
		else
		{
			DebugAssert.fail(PATH_ERRORS[1]+attr.name());
		}
	}


	/**
	 * @return the path determined by 'd' attribute.
	 */
	public final Path getPath() {
		// Null until d has been set, and null again after release.
		return path;
	}
}
