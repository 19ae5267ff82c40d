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

	public final float toPixels(float dpi) 
	{
				
		float ra ;
		switch(unit)
		{
		case in: 
			ra=value*dpi;
			break;
		case cm: 
			ra=(value*dpi)/2.54f;
			break;
		case mm: 
			ra=(value*dpi)/25.4f;
			break;
		case pt:
			ra=(value*dpi)/72;
			break;
		case pc: 
			ra=(value*dpi)/6;
			break;
		default : 
			ra=value;
			break;
		}
		return ra;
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
