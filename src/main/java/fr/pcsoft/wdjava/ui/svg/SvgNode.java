/*
 * Base for SVG tree nodes. It keeps a link to the parent SvgGroup, which setParentGroup sets and
 * release clears, and it gets its image decoder by asking that parent. A node without a parent has
 * no image decoder.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

public abstract class SvgNode implements Renderable
{
	private static final String ERROR_MESSAGE= decodeString(toDecodeChars(""));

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
				k=106;
				break;
			case 1:
				k=28;
				break;
			case 2:
				k=66;
				break;
			case 3:
				k=36;
				break;
			default:
				k=118;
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
			i[0]^=118;
		}
		return i;
	}
	/**
	 * Node's parent.
	 */
	private SvgGroup parentGroup = null;

	/**
	 * Cleans memory.
	 */
	@Override
	public void release()
	{
		this.parentGroup=null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParentGroup(SvgGroup parentGroup) throws SvgException 
	{
		// A node is meant to get its parent once, and the debug check fires when a parent is
		// already set; release clears the link so the node can be attached again.
		DebugAssert.check(this.parentGroup==null,ERROR_MESSAGE);
		this.parentGroup = parentGroup;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImageDecoder getImageDecoder()
	{
		// Returns null for a node that has not been attached to a group.
		return (parentGroup!=null)?parentGroup.getImageDecoder():null;
	}

	/**
	 * @return parent group.
	 */
	public final SvgGroup getParentGroup() 
	{
		return this.parentGroup;
	}
}
