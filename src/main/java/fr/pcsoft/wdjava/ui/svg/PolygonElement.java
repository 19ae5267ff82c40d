/*
 * Polygon element that reuses PolylineElement as it is, with the same point list and attribute
 * handling.
 */
package fr.pcsoft.wdjava.ui.svg;

final class PolygonElement extends PolylineElement
{
}
