/*
 * Keeps a group's children in insertion order. A child is linked to the group first, so a child
 * whose setParentGroup throws is never listed.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.ArrayList;

/**
 * A group of nodes (svg, g).
 */
final class SvgGroup extends SvgNode
{
	final ArrayList<SvgNode> children = new ArrayList<SvgNode>();

	void add(SvgNode child) throws SvgException
	{
		child.setParentGroup(this);
		children.add(child);
	}
}
