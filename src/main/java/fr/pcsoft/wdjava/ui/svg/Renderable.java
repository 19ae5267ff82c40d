/*
 * Lets a node be released, attached under a group and give its image decoder.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * A node of an SVG document.
 */
interface Renderable
{
	void release();

	void setParentGroup(SvgGroup parentGroup) throws SvgException;

	ImageDecoder getImageDecoder();
}
