package fr.pcsoft.wdjava.ui.svg;

class TextPainter implements TextConsumer 
{
	final TextRenderer p;
	private float x,y;

	public TextPainter(TextRenderer p, float tx, float ty) {
		this.p = p;
		x = tx;
		y = ty;
	}

	public final float getX() {
		return this.x;
	}

	public final void setPosition(float tx,float ty) 
	{
		this.x=tx;
		this.y=ty;
	}

	@Override
	public void consumeText(String str) 
	{
		if(p.style.paintInfo.visible)
		{
			if(p.style.fillEnabled)
			{
				p.canvas.drawText(str,x,y,p.style.fillPaint);
			}
			if(p.style.strokeEnabled)
			{
				p.canvas.drawText(str,x,y,p.style.strokePaint);
			}
		}
		x+=p.style.fillPaint.measureText(str);
	}

	public final float getY() 
	{
		return this.y;
	}

}
