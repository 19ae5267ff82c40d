/*
 * Draws successive text runs with the renderer's canvas and style. It starts at the given position
 * and advances x by each run's measured width, so the next run follows on the same baseline. y
 * changes only through setPosition.
 */
package fr.pcsoft.wdjava.ui.svg;

class TextPainter implements TextConsumer 
{
	final TextRenderer renderer;
	private float x,y;

	public TextPainter(TextRenderer renderer, float tx, float ty) {
		this.renderer = renderer;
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
		if(renderer.style.paintInfo.visible)
		{
			if(renderer.style.fillEnabled)
			{
				renderer.canvas.drawText(str,x,y,renderer.style.fillPaint);
			}
			if(renderer.style.strokeEnabled)
			{
				renderer.canvas.drawText(str,x,y,renderer.style.strokePaint);
			}
		}
		// x advances even when the style is not visible, so hidden runs still take up space; the
		// width is always measured with fillPaint, even for stroke-only text.
		x+=renderer.style.fillPaint.measureText(str);
	}

	public final float getY() 
	{
		return this.y;
	}

}
