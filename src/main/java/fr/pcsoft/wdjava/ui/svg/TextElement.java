package fr.pcsoft.wdjava.ui.svg;

final class TextElement extends SvgNode implements TextHolder
{
	private RenderContext rc;
	private String text;
	/**
	 * Constructor
	 */
	public TextElement(String text)
	{
		this.text = text;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setRenderContext(RenderContext rc)
	{
		this.rc=rc;
	}

	/**
	 * Replaces the text of this element.
	 */
	public final void setText(String data) 
	{
		this.text = data;
	}

	/**
	 * Appends text to this element.
	 */
	public final void appendText(String data) 
	{
		if(this.text!=null)
		{
			this.text+=data;
		}
		else
		{
			this.text = data;
		}
	}


	/**
	 * Returns text of this element.
	 * @return text.
	 */
	public final String getText()
	{
		return this.text;
	}

	@Override
	public RenderContext getRenderContext()
	{
		return rc;
	}
}
