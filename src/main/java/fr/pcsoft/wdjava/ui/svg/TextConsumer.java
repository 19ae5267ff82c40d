package fr.pcsoft.wdjava.ui.svg;

/**
 * Interface for text consumers.
 *
 */
interface TextConsumer
{
	void consumeText(String str);
}
