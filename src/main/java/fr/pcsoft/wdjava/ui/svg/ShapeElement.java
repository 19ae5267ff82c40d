/*
 * Stores the x, y, width, height, rx and ry lengths that setLengthAttribute receives for a shape,
 * and rejects negative width, height, rx or ry with an SvgException. Unknown attributes are not
 * stored and only fail a debug assertion. release resets the unit of each stored Length to px and
 * then drops the reference.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class ShapeElement extends SvgElement
{
	/**
	 * setLengthAttribute uses index 0 for a negative height, 2 for a negative width, 3 for a
	 * negative rx or ry, and 1 as the prefix placed before an unsupported attribute name.
	 */
	private static final String [] MESSAGES = new String[]{
		decodeString(toDecodeChars("")),
		decodeString(toDecodeChars("")),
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
				k=5;
				break;
			case 1:
				k=21;
				break;
			case 2:
				k=36;
				break;
			case 3:
				k=121;
				break;
			default:
				k=72;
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
			i[0]^=72;
		}
		return i;
	}
	/**
	 * abscissa.
	 */
	Length xLength;
	/**
	 * ordinate.
	 */
	Length yLength;
	/**
	 * Width.
	 */
	Length widthLength;
	/**
	 * Height.
	 */
	Length heightLength;
	/**
	 * Horizontal corner radius of a Rect
	 */
	Length rxLength;

	/**
	 * Vertical corner radius of a Rect
	 */
	Length ryLength;
	
	@Override
	public void release() 
	{
		super.release();
		// Each Length is set back to px before its reference is dropped; its value is kept.
		if(xLength!=null)
		{
			xLength.resetUnit();
			xLength=null;
		}
		if(yLength!=null)
		{
			yLength.resetUnit();
			yLength=null;
		}
		if(widthLength!=null)
		{
			widthLength.resetUnit();
			widthLength=null;
		}
		if(heightLength!=null)
		{
			heightLength.resetUnit();
			heightLength=null;
		}
		if(rxLength!=null)
		{
			rxLength.resetUnit();
			rxLength=null;
		}
		if(ryLength!=null)
		{
			ryLength.resetUnit();
			ryLength=null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setLengthAttribute(Attribute attr,Length len) throws SvgException 
	{
		// The Length is stored before its sign is checked, so with width -5 widthLength already
		// holds that length when the SvgException carrying MESSAGES[2] is thrown.
		switch (attr) 
		{
		case x:
			xLength = len;
			break;
		case y:
			yLength = len;
			break;
		case width:
			widthLength = len;
			if(len.getValue()<0) throw new SvgException(MESSAGES[2]);
			break;
		case height:
			heightLength = len;
			if(len.getValue()<0) throw new SvgException(MESSAGES[0]);
			break;
		case rx:
			rxLength = len;
			if(len.getValue()<0) throw new SvgException(MESSAGES[3]);
			break;
		case ry:
			ryLength = len;
			if(len.getValue()<0) throw new SvgException(MESSAGES[3]);
			break;
		default:
			DebugAssert.fail(MESSAGES[1]+attr.name());
			break;
		}
	}
}
