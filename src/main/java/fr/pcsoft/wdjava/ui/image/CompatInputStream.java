package fr.pcsoft.wdjava.ui.image;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Flux de compatibilité pour le décodage d'une image lue sur le réseau avant KitKat :
 * skip() saute bien le nombre d'octets demandé, même quand le flux réseau en saute moins.
 */
public class CompatInputStream extends BufferedInputStream
{
	public CompatInputStream(InputStream in)
	{
		super(in);
	}

	@Override
	public long skip(long n) throws IOException
	{
		long total = 0;
		while(total < n)
		{
			long skipped = super.skip(n - total);
			if(skipped == 0)
			{
				if(read() < 0)
				{
					break;
				}
				skipped = 1;
			}
			total += skipped;
		}
		return total;
	}
}
