/*
 * Six length units; any code that uses ordinal() depends on this declaration order.
 */
package fr.pcsoft.wdjava.ui.svg;

/**
 * The units of a {@link Length}; any other unit counts as px.
 */
enum Unit
{
	px, in, cm, mm, pt, pc
}
