/*
 * Both lookups return null for every native colour, which callers must treat as "no predefined
 * shade".
 */
package fr.pcsoft.wdjava.ui.color;

/**
 * The predefined lighter and darker shades: there are none, so ColorUtil computes every shade (±64 a channel).
 */
final class ColorPalette
{
	static ColorValue getLighter(int nNativeColor)
	{
		return null;
	}

	static ColorValue getDarker(int nNativeColor)
	{
		return null;
	}
}
