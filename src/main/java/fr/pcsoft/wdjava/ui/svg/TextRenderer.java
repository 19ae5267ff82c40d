/*
 * Pairs a canvas, fixed at construction, with a style that can be replaced between texts.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Canvas;

/**
 * What a {@link TextPainter} draws with: the canvas and the style of the text.
 */
final class TextRenderer
{
	final Canvas canvas;
	RenderContext style;

	TextRenderer(Canvas canvas)
	{
		this.canvas = canvas;
	}
}
