/*
 * Every operation takes a key plus a width and height, so one source can hold one entry per size.
 */
package fr.pcsoft.wdjava.ui.image;

/**
 * A cache of images, by key and size.
 */
public interface BitmapCache<T>
{
	T get(String key, int width, int height);

	void put(String key, T value, int width, int height);

	void remove(String key, int width, int height);
}
