package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Une image affichée pixel pour pixel, sans mise à l'échelle selon la densité de l'écran.
 */
public class PlainBitmapDrawable extends BitmapDrawable
{
	public PlainBitmapDrawable(Bitmap bmp)
	{
		super(WDAppManager.getResources(), bmp);
		setTargetDensity(bmp.getDensity());
	}
}
