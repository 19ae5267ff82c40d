/*
 * Lets a text node store and return the render context it draws with.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * A node that holds text, drawn with its own render context.
 */
interface TextHolder
{
	void setRenderContext(RenderContext rc);

	RenderContext getRenderContext();
}
