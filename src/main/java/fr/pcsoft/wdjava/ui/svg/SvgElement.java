/*
 * Base for drawn elements. Its float, length and path setters report the attribute's name through
 * DebugAssert.fail, so a subclass overrides only the setters its geometry uses.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Path;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

/**
 * A drawn element: each kind takes its own geometry attributes.
 */
abstract class SvgElement extends SvgNode
{
	RenderContext style;

	public void setFloatAttribute(Attribute attr, float value) throws SvgException
	{
		DebugAssert.fail(UNSUPPORTED + attr.name());
	}

	public void setLengthAttribute(Attribute attr, Length len) throws SvgException
	{
		DebugAssert.fail(UNSUPPORTED + attr.name());
	}

	public void setPathAttribute(Attribute attr, Path path) throws SvgException
	{
		DebugAssert.fail(UNSUPPORTED + attr.name());
	}

	private static final String UNSUPPORTED = "Unsupported SVG attribute: ";
}
