/*
 * ImageDecoder.setAttribute compares the constant names with SVG attribute names exactly, so they
 * must match character for character.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * The geometry attributes of the SVG elements, named as in SVG.
 */
enum Attribute
{
	x, y, width, height, rx, ry, points, pathLength, d
}
