/*
 * Holds an SVG length as a float value with a unit, px unless one is given, and converts it to
 * pixels for a given dpi; resetUnit puts the unit back to px and leaves the value as it is.
 */
package fr.pcsoft.wdjava.ui.svg;

public final class Length
{
	// Unité SVG 'par défaut'
	private float value=0 ;
	private Unit unit=Unit.px;


	public Length(float value)
	{
		this.value = value;
	}

	public Length(float value,Unit unit)
	{
		this.value = value;
		this.unit = unit;
	}

	/**
	 * Converts through inches: in is value*dpi, cm divides that by 2.54, mm by 25.4, pt by 72 and
	 * pc by 6, so 72pt at 160 dpi gives 160; px and every other unit return the value unchanged.
	 */
	public final float toPixels(float dpi) 
	{
				
		float pixels ;
		switch(unit)
		{
		case in: 
			pixels=value*dpi;
			break;
		case cm: 
			pixels=(value*dpi)/2.54f;
			break;
		case mm: 
			pixels=(value*dpi)/25.4f;
			break;
		case pt:
			pixels=(value*dpi)/72;
			break;
		case pc: 
			pixels=(value*dpi)/6;
			break;
		default : 
			pixels=value;
			break;
		}
		return pixels;
	}
	
	public void resetUnit()
	{
		this.unit = Unit.px;
	}

	public final Unit getUnit()
	{
		return this.unit;
	}

	public final float getValue()
	{
		return this.value;
	}
}
