/*
 * Targets the bitmap's own density, so the drawable's intrinsic size equals its pixel size instead
 * of being rescaled for the screen.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * An image shown pixel for pixel, not scaled to the screen's density.
 */
public class PlainBitmapDrawable extends BitmapDrawable
{
	public PlainBitmapDrawable(Bitmap bmp)
	{
		super(WDAppManager.getResources(), bmp);
		// The bitmap must not be null, since its density is read here.
		setTargetDensity(bmp.getDensity());
	}
}
