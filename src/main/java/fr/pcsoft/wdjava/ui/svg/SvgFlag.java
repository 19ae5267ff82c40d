/*
 * Wraps an int as a style value: of(0) always returns the shared ZERO_FLAG, while any other value
 * gets a new object, so two flags with the same nonzero value are distinct instances.
 */
package fr.pcsoft.wdjava.ui.svg;

final class SvgFlag implements StyleValue
{
	static final SvgFlag ZERO_FLAG = new SvgFlag(0);
	int v=0;

	private SvgFlag(int v)
	{
		this.v = v;
	}

	public final static SvgFlag of(int v)
	{
		return v==0?ZERO_FLAG:new SvgFlag(v);
	}

	final int getValue()
	{
		return this.v;
	}

	@Override
	public void dispose() 
	{
		// Rien à remettre à NULL sinon ...
	}
}
