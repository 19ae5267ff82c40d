package fr.pcsoft.wdjava.ui.color;

/**
 * Les teintes prédéfinies, plus claire et plus sombre, des couleurs spéciales.
 * Les couleurs ordinaires n'en ont pas : ColorUtil.lighter/darker les calculent (±64 par canal).
 */
final class ColorPalette
{
	static ColorValue getLighter(int nNativeColor)
	{
		return getShade(nNativeColor);
	}

	static ColorValue getDarker(int nNativeColor)
	{
		return getShade(nNativeColor);
	}

	// Transparent reste transparent, quelle que soit la teinte demandée
	private static ColorValue getShade(int nNativeColor)
	{
		return nNativeColor == ColorValue.TRANSPARENT.getValue() ? ColorValue.TRANSPARENT : null;
	}
}
