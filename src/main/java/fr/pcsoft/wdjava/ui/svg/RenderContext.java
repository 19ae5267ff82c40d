/*
 * Holds one node's paint state: the fill and stroke Paints, their on/off flags and visibility. The
 * copy constructor gives a child its own copies of the parent's paints, so the child's attributes
 * never change the parent.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Paint;

/**
 * The drawing state of a node, inherited from its parent and changed by its own presentation attributes.
 */
final class RenderContext
{
	static final class PaintInfo
	{
		boolean visible = true;
	}

	final PaintInfo paintInfo = new PaintInfo();
	boolean fillEnabled = true;
	boolean strokeEnabled = false;
	final Paint fillPaint;
	final Paint strokePaint;
	/**
	 * Position of a text.
	 */
	float x, y;

	/**
	 * The initial state: black fill, no stroke (1 px when set), 16 px text.
	 */
	RenderContext()
	{
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setTextSize(16);
		// Copied from the fill paint after it is set up, so the stroke also gets anti-aliasing and
		// the 16 px text size.
		strokePaint = new Paint(fillPaint);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1);
	}

	/**
	 * x and y are not taken from the parent, so a child starts them at 0.
	 */
	RenderContext(RenderContext parent)
	{
		paintInfo.visible = parent.paintInfo.visible;
		fillEnabled = parent.fillEnabled;
		strokeEnabled = parent.strokeEnabled;
		fillPaint = new Paint(parent.fillPaint);
		strokePaint = new Paint(parent.strokePaint);
	}
}
