package fr.pcsoft.wdjava.ui.image;

/**
 * Un cache d'images, par clé et par taille.
 */
public interface BitmapCache<T>
{
	T get(String key, int width, int height);

	void put(String key, T value, int width, int height);

	void remove(String key, int width, int height);
}
