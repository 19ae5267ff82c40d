/*
 * Collects a polyline's points attribute as a flat float list: each setFloatAttribute call for
 * points appends one value, and any other float attribute only fails a debug assertion. release
 * sets the list to null, so points must not be set after release.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.charset.FloatList;
import fr.pcsoft.wdjava.core.debug.DebugAssert;

class PolylineElement extends SvgElement 
{
	private static final String UNSUPPORTED_PREFIX= decodeString(toDecodeChars(""));

	/**
	 * XORs each char in place with one of five constants chosen by index mod 5, then interns the
	 * resulting string.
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
				k=57;
				break;
			case 1:
				k=125;
				break;
			case 2:
				k=67;
				break;
			case 3:
				k=14;
				break;
			default:
				k=105;
				break;
			}
			p[i]=(char) (c^k);
		}
		return new String(p).intern();
	}

	/**
	 * A one-char input is XORed with the last of the five constants before decodeString runs.
	 */
	private static char [] toDecodeChars(String p) 
	{
		char [] i = p.toCharArray();
		if(i.length == 1)
		{
			i[0]^=105;
		}
		return i;
	}
	/**
	 * Starts with capacity 8 and grows by one value per points call, kept in call order.
	 */
	FloatList points = new FloatList(8);

	@Override
	public void release() 
	{
		super.release();
		points = null;
	}

	@Override
	public void setFloatAttribute(Attribute attr,float v) throws SvgException 
	{
		if(attr==Attribute.points)
		{
			points.add(v);
		}
		else
		{
			DebugAssert.fail(UNSUPPORTED_PREFIX+attr.name());
		}
	}

}
