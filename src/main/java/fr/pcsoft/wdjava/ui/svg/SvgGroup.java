package fr.pcsoft.wdjava.ui.svg;

import java.util.ArrayList;

/**
 * A group of nodes (svg, g); the root group belongs to its document.
 */
final class SvgGroup extends SvgNode
{
	final ArrayList<SvgNode> children = new ArrayList<SvgNode>();
	private final ImageDecoder document;

	/**
	 * @param document the document of a root group, null for a nested group.
	 */
	SvgGroup(ImageDecoder document)
	{
		this.document = document;
	}

	void add(SvgNode child) throws SvgException
	{
		child.setParentGroup(this);
		children.add(child);
	}

	@Override
	public ImageDecoder getImageDecoder()
	{
		return document != null ? document : super.getImageDecoder();
	}

	@Override
	public void release()
	{
		for(SvgNode child : children)
		{
			child.release();
		}
		children.clear();
		super.release();
	}
}
