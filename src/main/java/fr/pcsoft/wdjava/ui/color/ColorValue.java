package fr.pcsoft.wdjava.ui.color;

/**
 * Une couleur Android (ARGB 0xAARRGGBB).
 * Les codes spéciaux du langage (0x00BBGGRR pour les couleurs ordinaires) ont chacun leur instance prédéfinie.
 */
public class ColorValue
{
	/**
	 * -1 : transparent.
	 */
	public static final ColorValue TRANSPARENT = new ColorValue(0x00000000);
	/**
	 * Les codes dont l'octet haut n'est pas nul (0xFF000001, 0xF?000000, ...) : la couleur par défaut ou automatique,
	 * c'est-à-dire celle du thème, que le champ garde.
	 */
	public static final ColorValue DEFAULT = new ColorValue(0x00000000);

	private final int value;

	public ColorValue(int nativeArgb)
	{
		this.value = nativeArgb;
	}

	public ColorValue(int red, int green, int blue, int alpha)
	{
		this((alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff));
	}

	/**
	 * @return l'instance prédéfinie d'un code spécial, <code>null</code> pour une couleur ordinaire (0x00BBGGRR).
	 */
	public static ColorValue lookup(int wlColor)
	{
		if(wlColor == -1)
			return TRANSPARENT;
		return (wlColor & 0xff000000) != 0 ? DEFAULT : null;
	}

	/**
	 * @return la couleur Android (ARGB).
	 */
	public int getValue()
	{
		return this.value;
	}
}
